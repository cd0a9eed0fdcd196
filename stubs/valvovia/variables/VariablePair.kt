// Stand-in for a DivKit internal renamed into valvovia: a variable's path and name.
package valvovia.variables

data class VariablePair(val first: String, val second: String)
