// Small replacement of the ads server (which can't be had): an HTTP server on 127.0.0.1 that
// answers GET <path> with the file <data folder>/<path>.json, to bearer-authorised requests only.
package adsserver

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class AdsServer(private val dataDir: File = File(System.getProperty("ads.server.data", "stubs/adsserver/data")), port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The server's base address, e.g. http://127.0.0.1:PORT */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            val file = File(dataDir, exchange.requestURI.path.trim('/') + ".json")
            val authorised = exchange.requestHeaders.getFirst("Authorization")?.substringAfter("Bearer", "")?.isNotBlank() == true
            val inFolder = file.canonicalPath.startsWith(dataDir.canonicalPath + File.separator)
            val (code, body) = when {
                !authorised -> 401 to ByteArray(0)
                !inFolder || !file.isFile -> 404 to ByteArray(0)
                else -> 200 to file.readBytes()
            }
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
            exchange.close()
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}

/** Runs the server on the port of the setting ads.server.port (8089 by default) */
fun main() {
    val server = AdsServer(port = System.getProperty("ads.server.port", "8089").toInt()).start()
    println("ads server on ${server.baseUrl}")
}
