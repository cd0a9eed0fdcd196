package valvovia.p30

import java.io.File

/** The part of the file's name after its last dot, or "" when the name has none. */
fun File.getExtension(): String = name.substringAfterLast('.', "")
