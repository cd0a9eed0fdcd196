// Stand-in for DivKit's Variable (DivKit is not on Maven Central): a named value that a div reads and sets.
package com.yandex.div.data

class Variable(val name: String, var value: String)
