// Stand-in for a library's internal error tags: which of its handlers an exception came from.
package valvovia.errors

enum class ErrorKind { PRIMARY, SECONDARY, TERTIARY }
