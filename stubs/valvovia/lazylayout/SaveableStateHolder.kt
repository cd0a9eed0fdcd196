// Stand-in for foundation's lazy saveable-state holder (renamed into valvovia): the keys of items composed before.
package valvovia.lazylayout

class SaveableStateHolder {
    val registeredKeys: MutableSet<Any?> = HashSet()
}
