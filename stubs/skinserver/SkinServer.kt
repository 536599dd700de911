package skinserver

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Base64

/**
 * Stand-in for the skins server: serves its own catalogue (catalogue.json and the PNG skins in
 * skins/) on this machine: the API actions, the skin-id list file and the preview images; also the
 * guide's step pictures (teach/1.jpg to 7.jpg).
 */
class SkinServer private constructor(port: Int) {

    private class Skin(
        val id: String, val author: String, val date: String, val file: String,
        val likes: Int, @SerializedName("day_likes") val dayLikes: Int
    )

    private val gson = Gson()
    private val skins: List<Skin> = javaClass.getResourceAsStream("catalogue.json")!!.reader().use {
        gson.fromJson(it, Array<Skin>::class.java).toList()
    }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/api") { exchange -> answer(exchange) { api(query(exchange.requestURI)) } }
        server.createContext("/cacheskins/hdskins.txt") { exchange ->
            answer(exchange) { "text/plain" to skins.joinToString(" ") { it.id }.toByteArray() }
        }
        server.createContext("/hdskins/Preview/") { exchange ->
            answer(exchange) { "image/png" to image(exchange.requestURI.path.substringAfterLast('/')) }
        }
        server.createContext("/sfm/teach/") { exchange ->
            answer(exchange) { "image/jpeg" to step(exchange.requestURI.path.removePrefix("/sfm/teach/")) }
        }
        server.start()
    }

    private fun api(params: Map<String, String>): Pair<String, ByteArray> {
        fun int(name: String) = params[name]?.toIntOrNull() ?: throw IllegalArgumentException(name)
        val found = when (params["action"]) {
            // The app asks for its Top 100 with page = 100: the number of top skins it wants.
            "get_top_likes_new" -> skins.sortedByDescending { it.likes }.take(int("page"))
            "get_top_skins_by_day" ->
                skins.sortedByDescending { it.dayLikes }.drop(int("offset")).take(int("limit"))
            "get_skins_chunk" -> params["ids"].orEmpty().split(",").mapNotNull { id -> skins.find { it.id == id } }
            else -> throw IllegalArgumentException("action")
        }
        val body = found.map {
            mapOf(
                "id" to it.id, "author" to it.author, "date" to it.date, "preview" to it.file,
                "image" to Base64.getEncoder().encodeToString(image(it.file))
            )
        }
        return "application/json" to gson.toJson(body).toByteArray()
    }

    private fun image(file: String): ByteArray {
        require(skins.any { it.file == file }) { file }
        return javaClass.getResourceAsStream("skins/$file")!!.use { it.readBytes() }
    }

    private fun step(file: String): ByteArray {
        require(file.matches(Regex("[1-7]\\.jpg"))) { file }
        return javaClass.getResourceAsStream("teach/$file")!!.use { it.readBytes() }
    }

    private fun query(uri: URI): Map<String, String> = uri.rawQuery.orEmpty().split("&")
        .filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    // Answers 200 with the body, 404 for a file it does not hold and 400 for a bad request.
    private fun answer(exchange: HttpExchange, body: () -> Pair<String, ByteArray>) {
        val (status, type, bytes) = try {
            body().let { Triple(200, it.first, it.second) }
        } catch (e: IllegalArgumentException) {
            Triple(if (exchange.requestURI.path.startsWith("/api")) 400 else 404, "text/plain", byteArrayOf())
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
        exchange.close()
    }

    companion object {
        private val servers = HashMap<String, String>()

        /**
         * The address to call for [url]: the url itself, unless it names this machine, where this
         * stand-in is started once to serve it (port 0: on a free port) and its address returned.
         */
        @JvmStatic
        @Synchronized
        fun serve(url: String): String {
            val uri = URI(url)
            if (uri.host != "127.0.0.1" && uri.host != "localhost") return url
            return servers.getOrPut(url) {
                val server = SkinServer(maxOf(uri.port, 0)).server
                "http://127.0.0.1:${server.address.port}/"
            }
        }
    }
}
