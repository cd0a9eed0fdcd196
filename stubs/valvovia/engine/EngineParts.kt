// Stand-ins for Ktor server engine internals (renamed into valvovia): the application's start time, and the JVM
// shutdown hook that stops the engine.
package valvovia.engine

class StartupTimer {
    var starting = true
    var startMillis = 0L
}

class ShutdownHookRunnable(private val stop: () -> Unit) : Thread("KtorShutdownHook") {
    override fun run() = stop()
}
