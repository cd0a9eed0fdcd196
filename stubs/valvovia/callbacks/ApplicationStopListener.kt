// Stand-in for a Ktor server engine lambda (renamed into valvovia): once the application stops, the JVM shutdown hook
// that would stop it is no longer needed.
package valvovia.callbacks

import io.ktor.server.application.Application

class ApplicationStopListener(private val hook: Thread, val kind: Int) : (Application) -> Unit {
    override fun invoke(application: Application) {
        try {
            Runtime.getRuntime().removeShutdownHook(hook)
        } catch (shuttingDown: IllegalStateException) {
            // the JVM is already shutting down: the hook runs anyway
        }
    }
}
