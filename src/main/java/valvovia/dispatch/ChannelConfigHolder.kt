package valvovia.dispatch

/** One of the channel-list, config and onboarding use cases' steps: a function that the use cases hand on to their Rx steps. */
abstract class ChannelConfigHolder : (Any?) -> Any?
