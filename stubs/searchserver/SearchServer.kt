// Stand-in for the outside goods search service that SearchRepository calls. On 127.0.0.1 it answers
// GET /{platform}/item_search/?q=... with {"items":{"item":[...]}}: the goods of catalogue.json whose title
// holds q (all of them for an empty q), whatever the platform; and it serves their pictures.
package searchserver

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class SearchServer(private val folder: File = File("stubs/searchserver")) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl = "http://127.0.0.1:${server.address.port}/"
    private val catalogue: List<Map<String, Any>> = Gson().fromJson(
        File(folder, "catalogue.json").readText(), object : TypeToken<List<Map<String, Any>>>() {}.type
    )

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path.trim('/').split('/')
            val picture = File(folder, "pictures/${path.last()}")
            val body = when {
                path.size == 2 && path[1] == "item_search" -> search(query(exchange.requestURI.rawQuery, "q")).toByteArray()
                path.size == 2 && path[0] == "pictures" && picture.isFile -> picture.readBytes()
                else -> null
            }
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { if (body != null) it.write(body) }
        }
        server.start()
    }

    private fun query(rawQuery: String?, name: String) = rawQuery.orEmpty().split('&')
        .firstOrNull { it.startsWith("$name=") }?.let { URLDecoder.decode(it.substringAfter('='), "UTF-8") }.orEmpty()

    private fun search(q: String): String {
        val items = catalogue.filter { (it["title"] as String).contains(q) }
            .map { it + ("pic_url" to baseUrl + it["pic_url"]) }
        return Gson().toJson(mapOf("items" to mapOf("item" to items)))
    }

    fun stop() = server.stop(0)
}
