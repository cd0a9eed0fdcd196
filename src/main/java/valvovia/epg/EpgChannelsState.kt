package valvovia.epg

/** One of the EPG channels screen's state steps: a function that the use cases hand on to their Rx steps. */
abstract class EpgChannelsState : (Any?) -> Any?
