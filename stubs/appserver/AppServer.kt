// Small replacement of the app's server (which can't be had): an HTTP server on 127.0.0.1 that
// answers GET <path> with the file <data folder>/<path>.json (the query is not read).
package appserver

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class AppServer(private val dataDir: File = File(System.getProperty("app.server.data", "stubs/appserver/data")), port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The server's base address, e.g. http://127.0.0.1:PORT/ */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val file = File(dataDir, exchange.requestURI.path.trim('/') + ".json")
            val found = file.canonicalPath.startsWith(dataDir.canonicalPath + File.separator) && file.isFile
            val body = if (found) file.readBytes() else ByteArray(0)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) body.size.toLong() else -1)
            if (found) exchange.responseBody.use { it.write(body) }
            exchange.close()
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}

/** Runs the server on the port of the setting app.server.port (8088, the app's default address, if unset) */
fun main() {
    val server = AppServer(port = System.getProperty("app.server.port", "8088").toInt()).start()
    println("app server on ${server.baseUrl}")
}
