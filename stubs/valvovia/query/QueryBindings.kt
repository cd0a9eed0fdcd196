// Stand-in for Room's RoomSQLiteQuery (renamed into valvovia; the served Room runtime is replaced in
// stubs/androidx/room): a query's SQL and its arguments by position, each with its type code
// (1 long, 2 double, 3 string, 4 blob, 5 null).
package valvovia.query

class QueryBindings(val sql: String, argCount: Int) {
    val bindingTypes = IntArray(argCount + 1)
    val longBindings = LongArray(argCount + 1)
    val doubleBindings = DoubleArray(argCount + 1)
    val stringBindings = arrayOfNulls<String>(argCount + 1)
    val blobBindings = arrayOfNulls<ByteArray>(argCount + 1)
}
