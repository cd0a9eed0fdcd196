// Stand-in for Compose runtime's observed scope map (renamed into valvovia): the scopes whose read state changed and
// the step that each is handed to.
package valvovia.observation

class ObserverEntry(val onChanged: (Any) -> Unit) {
    val scopes: MutableList<Any> = ArrayList()
}
