package alnera.ru.ctv.ui.ext

/** Hands each state of a screen's view model to the screen that shows it. */
class UiStateObserver(private val render: (Any?) -> Unit) {
    companion object {
        @JvmStatic
        fun onStateChanged(observer: UiStateObserver, state: Any?): Any {
            observer.render(state)
            return Unit
        }
    }
}
