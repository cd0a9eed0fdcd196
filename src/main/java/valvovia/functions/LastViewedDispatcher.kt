package valvovia.functions

/** One of the last viewed channel's steps: a function that the use cases hand on to their Rx steps. */
abstract class LastViewedDispatcher : (Any?) -> Any?
