/*
 * Stand-in for the app's backend API (stubs/, no part of the app). A small HTTP server on this machine that keeps
 * its state in memory for the life of the process and answers the paths the app calls, in the app's
 * {code, message, data} envelope (code 0 is success). Tests and the start command start it in-process and point
 * Constants.BASE_URL at it, and hand its public key to the app's RSAUtils.publicKeyBase64 (com.sg.start.ServerKey
 * sets it inside Robolectric's sandbox from this system property):
 *     val server = ApiServer().start(); System.setProperty("selvanex.baseUrl", server.baseUrl)
 *     System.setProperty("selvanex.serverPublicKey", server.publicKey)
 * Bodies sent with X-Hlmci: 1 come RSA-encrypted for that key; the server decrypts them with its private key.
 * The AI parts answer from templates filled with what the app sent; videos and images are small placeholders
 * generated here and served under files/. Payments stay unpaid: only a test's own call to markOrderPaid pays one.
 * Seed data: seed.json beside this file (a test resource).
 */
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import javax.crypto.Cipher

class ApiServer {
    private var http: HttpServer? = null

    /** "http://127.0.0.1:PORT/" once started. */
    var baseUrl: String = ""
        private set

    /** Files served under files/: uploads and generated placeholders, by path below files/. */
    internal val files = ConcurrentHashMap<String, Pair<String, ByteArray>>()
    internal val store = Store(this)

    /** The server's own RSA key pair (4096 bits, as the app's RSAUtils makes them): the app encrypts for its public half. */
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(4096) }.generateKeyPair()

    /** The public key as RSAUtils.publicKeyBase64 takes it: X.509 DER in Base64. */
    val publicKey: String = Base64.getEncoder().encodeToString(keys.public.encoded)

    fun start(port: Int = 0): ApiServer {
        System.setProperty("sun.net.httpserver.nodelay", "true") // else each answer waits ~40 ms on delayed ACKs
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.executor = Executors.newCachedThreadPool { Thread(it, "api-server").apply { isDaemon = true } }
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        synchronized(store) { store.load() }
        return this
    }

    fun stop() {
        http?.stop(0)
        (http?.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        http = null
    }

    /** The only way an order becomes paid: a test's own call. Grants what the product gives. */
    fun markOrderPaid(orderNo: String) = synchronized(store) { store.markPaid(orderNo) }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trim('/').removePrefix("animation/")
            when {
                path.startsWith("files/") -> serveFile(ex, path.removePrefix("files/"))
                path.endsWith("panel_mind_generate") || path.endsWith("panel_mind_optimize") -> {
                    val r = Req(ex, keys.private)
                    val events = synchronized(store) {
                        try {
                            if (path.endsWith("optimize")) store.polish(r) else store.generate(r)
                        } catch (e: ApiErr) {
                            listOf(envelope(e.code, e.message, mapOf("status" to "error", "error" to e.message)))
                        }
                    }
                    ex.responseHeaders.add("Content-Type", "text/event-stream")
                    ex.sendResponseHeaders(200, 0)
                    events.forEach {
                        ex.responseBody.write("data: $it\n\n".toByteArray())
                        ex.responseBody.flush()
                        Thread.sleep(20)
                    }
                }
                else -> {
                    val r = Req(ex, keys.private)
                    val name = PREFIXES.fold(path) { p, s -> p.removePrefix(s) }
                    var status = 200
                    val body = try {
                        envelope(0, "success", synchronized(store) { store.route(name, r) } ?: emptyMap<String, Any?>())
                    } catch (e: ApiErr) {
                        if (e.code == 404) status = 404
                        envelope(e.code, e.message, null)
                    }
                    r.out.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
                    send(ex, status, "application/json; charset=utf-8", body.toByteArray())
                }
            }
        } catch (e: Throwable) {
            runCatching { send(ex, 500, "text/plain", e.toString().toByteArray()) }
        } finally {
            ex.close()
        }
    }

    private fun serveFile(ex: HttpExchange, name: String) {
        val (type, data) = files[name] ?: Media.generate(name) ?: return send(ex, 404, "text/plain", ByteArray(0))
        val range = Regex("bytes=(\\d+)-(\\d*)").find(ex.requestHeaders.getFirst("Range").orEmpty())
        if (range == null || data.isEmpty()) return send(ex, 200, type, data)
        val from = range.groupValues[1].toInt().coerceAtMost(data.size)
        val to = (range.groupValues[2].toIntOrNull() ?: (data.size - 1)).coerceAtMost(data.size - 1)
        ex.responseHeaders.add("Content-Range", "bytes $from-$to/${data.size}")
        send(ex, 206, type, data.copyOfRange(from, to + 1))
    }

    private fun send(ex: HttpExchange, status: Int, type: String, data: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.responseHeaders.add("Accept-Ranges", "bytes")
        ex.sendResponseHeaders(status, if (data.isEmpty()) -1 else data.size.toLong())
        if (data.isNotEmpty()) ex.responseBody.write(data)
    }

    private companion object {
        val PREFIXES = listOf("account/api/v1/", "aimodel/api/v1/capacity/", "applet/api/v1/")
    }
}

internal typealias Obj = MutableMap<String, Any?>

internal fun obj(vararg p: Pair<String, Any?>): Obj = linkedMapOf(*p)

internal class ApiErr(val code: Int, override val message: String) : Exception(message)

internal fun fail(code: Int, message: String): Nothing = throw ApiErr(code, message)

internal fun now() = System.currentTimeMillis()

internal fun Any?.int(): Int? = when (this) {
    is Number -> toInt()
    is String -> trim().toIntOrNull() ?: trim().toDoubleOrNull()?.toInt()
    is Boolean -> if (this) 1 else 0
    else -> null
}

internal fun Any?.str(): String? = this?.toString()

/** A list value; a comma-joined string counts as a list. */
internal fun Any?.list(): List<Any?> = when (this) {
    null -> emptyList()
    is List<*> -> this
    is String -> split(',').map { it.trim() }.filter { it.isNotEmpty() }
    else -> listOf(this)
}

@Suppress("UNCHECKED_CAST")
internal fun Any?.objs(): List<Obj> = list().filterIsInstance<MutableMap<*, *>>() as List<Obj>

internal fun <T> List<T>.page(page: Int, size: Int): List<T> = drop((page.coerceAtLeast(1) - 1) * size).take(size)

/**
 * JSON of a value built from maps, lists and scalars. Keys starting with '#' are the server's own; null members are
 * left out, so the app's beans take their defaults.
 */
internal fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.filter { it.value != null && !it.key.toString().startsWith("#") }
        .associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(v.map { toJson(it) })
    else -> JsonPrimitive(v.toString())
}

internal fun fromJson(e: JsonElement): Any? = when (e) {
    is JsonNull -> null
    is JsonPrimitive -> if (e.isString) e.content
    else e.booleanOrNull ?: e.content.toIntOrNull() ?: e.content.toLongOrNull() ?: e.content.toDoubleOrNull()
    is JsonObject -> e.entries.associateTo(linkedMapOf<String, Any?>()) { it.key to fromJson(it.value) }
    is JsonArray -> e.mapTo(mutableListOf()) { fromJson(it) }
}

internal fun parseJson(text: String): Any? = fromJson(Json.parseToJsonElement(text))

internal fun envelope(code: Int, message: String, data: Any?) =
    JsonObject(mapOf("code" to JsonPrimitive(code), "message" to JsonPrimitive(message), "data" to toJson(data))).toString()

/** One request: query, then the JSON, form or multipart fields of the body, in [p]; uploaded files in [files]. */
internal class Req(private val ex: HttpExchange, key: PrivateKey) {
    /** The raw body, as sent. */
    val body: ByteArray = ex.requestBody.readBytes()
    val p = mutableMapOf<String, Any?>()
    val files = mutableMapOf<String, MutableList<Pair<String, ByteArray>>>()
    val out = mutableMapOf<String, String>()
    var m: MatchResult? = null

    init {
        p.putAll(form(ex.requestURI.rawQuery))
        // X-Hlmci: 1 bodies are the Base64 (with line breaks) of RSA/ECB/PKCS1Padding over the JSON, for this server's key.
        val raw = if (header("X-Hlmci") != "1") body else runCatching {
            Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, key) }.doFinal(Base64.getMimeDecoder().decode(body))
        }.getOrDefault(body)
        val type = header("Content-Type").orEmpty().lowercase()
        when {
            "multipart/" in type -> multipart(raw, header("Content-Type")!!.substringAfter("boundary=").substringBefore(';').trim('"'))
            "x-www-form-urlencoded" in type -> p.putAll(form(String(raw)))
            // The app's request interceptor relabels every plain body as JSON, so a form may come labelled so.
            else -> runCatching { (parseJson(String(raw)) as Map<*, *>).forEach { (k, v) -> p[k.toString()] = v } }
                .onFailure { if (Regex("^[^{\\[=&]+=").containsMatchIn(String(raw))) p.putAll(form(String(raw))) }
        }
    }

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun s(k: String): String? = p[k].str()
    fun i(k: String): Int? = p[k].int()
    fun g(n: Int): String = m!!.groupValues[n]

    private fun form(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    private fun multipart(raw: ByteArray, boundary: String) {
        val mark = "--$boundary".toByteArray()
        var pos = raw.indexOf(mark, 0)
        while (pos >= 0) {
            val start = pos + mark.size + 2
            val next = raw.indexOf(mark, start)
            if (next < 0) break
            val part = raw.copyOfRange(start, next - 2)
            val sep = part.indexOf("\r\n\r\n".toByteArray(), 0)
            val head = String(part, 0, sep.coerceAtLeast(0))
            val data = part.copyOfRange(sep + 4, part.size)
            val name = Regex("(?<![a-z])name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val type = Regex("(?i)content-type:\\s*([^\r\n;]+)").find(head)?.groupValues?.get(1)
            if (file != null || type != null && !type.startsWith("text/")) files.getOrPut(name) { mutableListOf() }.add((file ?: name) to data)
            else p[name] = String(data)
            pos = next
        }
    }

    private fun ByteArray.indexOf(what: ByteArray, from: Int): Int {
        for (i in from..size - what.size) if ((what.indices).all { this[i + it] == what[it] }) return i
        return -1
    }
}

/** Placeholder media made here: solid PNG images and short H.264 (I_PCM) MP4 clips. */
internal object Media {
    private val cache = ConcurrentHashMap<String, Pair<String, ByteArray>>()

    /** For a files/ name not stored: "x_160x90.png" is a 160x90 image, "x_5s.mp4" a 5-second clip. */
    fun generate(name: String): Pair<String, ByteArray>? = cache.getOrPut(name) {
        val color = 0x404040 or (name.hashCode() and 0x7F7F7F)
        val size = Regex("(\\d+)x(\\d+)").find(name)?.groupValues
        when (name.substringAfterLast('.').lowercase()) {
            "png", "jpg", "jpeg", "webp" -> "image/png" to png(size?.get(1)?.toInt() ?: 90, size?.get(2)?.toInt() ?: 160, color)
            "mp4" -> "video/mp4" to mp4(Regex("_(\\d+)s\\.").find(name)?.groupValues?.get(1)?.toInt() ?: 3, color)
            else -> return null
        }
    }

    fun png(w: Int, h: Int, rgb: Int): ByteArray {
        val raw = ByteArrayOutputStream()
        repeat(h) { y ->
            raw.write(0)
            repeat(w) { x ->
                val c = if ((x / 16 + y / 16) % 2 == 0) rgb else rgb + 0x202020
                raw.write(c shr 16 and 255); raw.write(c shr 8 and 255); raw.write(c and 255)
            }
        }
        fun chunk(type: String, d: ByteArray) = ByteBuffer.allocate(12 + d.size).putInt(d.size).put(type.toByteArray())
            .put(d).putInt(CRC32().apply { update(type.toByteArray()); update(d) }.value.toInt()).array()
        val zipped = ByteArrayOutputStream().also { o -> DeflaterOutputStream(o).use { it.write(raw.toByteArray()) } }
        return bytes(0x89, 0x50, 0x4E, 0x47, 13, 10, 26, 10) + chunk("IHDR", ints(w, h) + bytes(8, 2, 0, 0, 0)) +
            chunk("IDAT", zipped.toByteArray()) + chunk("IEND", ByteArray(0))
    }

    /** One 32x32 IDR frame a second, each macroblock sent as raw I_PCM samples. */
    fun mp4(seconds: Int, rgb: Int, w: Int = 32, h: Int = 32): ByteArray {
        val sps = nal(7, Bits().apply {
            u(66, 8); u(0xC0, 8); u(30, 8); ue(0); ue(0); ue(2); ue(1); u(0, 1)
            ue(w / 16 - 1); ue(h / 16 - 1); u(1, 1); u(1, 1); u(0, 1); u(0, 1)
        }.trailing())
        val pps = nal(8, Bits().apply { ue(0); ue(0); u(0, 1); u(0, 1); ue(0); ue(0); ue(0); u(0, 1); u(0, 2); se(0); se(0); se(0); u(0, 1); u(0, 1); u(0, 1) }.trailing())
        val luma = ((rgb shr 16 and 255) * 66 + (rgb shr 8 and 255) * 129 + (rgb and 255) * 25) / 256 + 16
        val samples = (0 until seconds.coerceIn(1, 30)).map { f ->
            val slice = nal(5, Bits().apply {
                ue(0); ue(7); ue(0); u(0, 4); ue(f % 2); u(0, 1); u(0, 1); se(0)
                repeat(w * h / 256) {
                    ue(25); align()
                    repeat(256) { u((luma + f * 12) % 220 + 16, 8) }
                    repeat(64) { u(0x70, 8) }
                    repeat(64) { u(0x90, 8) }
                }
            }.trailing())
            ints(slice.size) + slice
        }
        val ms = samples.size * 1000
        val matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        val avcC = bytes(1, 66, 0xC0, 30, 0xFF, 0xE1) + short(sps.size) + sps + bytes(1) + short(pps.size) + pps
        val stsd = box("stsd", ints(0, 1), box("avc1", ByteArray(6), short(1), ByteArray(16), short(w) + short(h),
            ints(0x480000, 0x480000, 0), short(1), ByteArray(32), short(0x18), short(0xFFFF), box("avcC", avcC)))
        val ftyp = box("ftyp", "isom".toByteArray(), ints(0x200), "isomiso2avc1mp41".toByteArray())
        fun moov(offset: Int) = box("moov",
            box("mvhd", ints(0, 0, 0, 1000, ms, 0x10000), short(0x100), ByteArray(10), matrix, ByteArray(24), ints(2)),
            box("trak",
                box("tkhd", ints(3, 0, 0, 1, 0, ms, 0, 0), ByteArray(8), matrix, ints(w shl 16, h shl 16)),
                box("mdia",
                    box("mdhd", ints(0, 0, 0, 1000, ms), bytes(0x55, 0xC4, 0, 0)),
                    box("hdlr", ints(0, 0), "vide".toByteArray(), ByteArray(12), "VideoHandler\u0000".toByteArray()),
                    box("minf",
                        box("vmhd", ints(1), ByteArray(8)),
                        box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))),
                        box("stbl", stsd, box("stts", ints(0, 1, samples.size, 1000)), box("stsc", ints(0, 1, 1, samples.size, 1)),
                            box("stsz", ints(0, 0, samples.size, *samples.map { it.size }.toIntArray())),
                            box("stco", ints(0, 1, offset)))))))
        val offset = ftyp.size + moov(0).size + 8
        return ftyp + moov(offset) + box("mdat", *samples.toTypedArray())
    }

    private class Bits {
        private val out = ByteArrayOutputStream()
        private var cur = 0
        private var n = 0
        fun bit(b: Int) {
            cur = cur shl 1 or b
            if (++n == 8) { out.write(cur); cur = 0; n = 0 }
        }
        fun u(v: Int, bits: Int) { for (i in bits - 1 downTo 0) bit(v shr i and 1) }
        fun ue(v: Int) {
            val len = 32 - Integer.numberOfLeadingZeros(v + 1)
            u(0, len - 1); u(v + 1, len)
        }
        fun se(v: Int) = ue(if (v > 0) 2 * v - 1 else -2 * v)
        fun align() { while (n != 0) bit(0) }
        fun trailing(): ByteArray { bit(1); align(); return out.toByteArray() }
    }

    /** NAL unit (nal_ref_idc 3) with emulation-prevention bytes. */
    private fun nal(type: Int, rbsp: ByteArray): ByteArray {
        val o = ByteArrayOutputStream()
        o.write(0x60 or type)
        var zeros = 0
        for (b in rbsp) {
            val v = b.toInt() and 255
            if (zeros >= 2 && v <= 3) { o.write(3); zeros = 0 }
            o.write(v)
            zeros = if (v == 0) zeros + 1 else 0
        }
        return o.toByteArray()
    }

    private fun box(type: String, vararg parts: ByteArray): ByteArray {
        val len = 8 + parts.sumOf { it.size }
        return ByteBuffer.allocate(len).putInt(len).put(type.toByteArray()).apply { parts.forEach { put(it) } }.array()
    }

    private fun ints(vararg v: Int) = ByteBuffer.allocate(v.size * 4).apply { v.forEach { putInt(it) } }.array()
    private fun short(v: Int) = bytes(v shr 8 and 255, v and 255)
    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }
}
