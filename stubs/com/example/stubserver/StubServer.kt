/*
 * Stand-in for the product's back end, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver, bound to 127.0.0.1) answering every endpoint of AuthorizationApi,
 * ServerApi and IpAddressApi from state kept in memory (users, servers and their ips, plans,
 * orders, current ips, pings). Start alone with `main` (port from args, default 8080); tests use
 * StubServer.start(0) and read the state through its properties.
 */
package com.example.stubserver

import com.example.domain.SignatureFactory
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class StubServer private constructor(port: Int) {

    data class User(val id: String, val name: String, val email: String, val password: String, val lang: String, val pptpPassword: String)
    data class Server(val id: String, val ips: List<String>, val countryCode: String, val countryName: String, val city: String, val port: String = "4500", val ping: String = "40")
    data class Plan(val id: String, val subscriptionId: String, val name: String, val price: String, val priceRu: String, val days: String)
    data class Order(val id: String, val userId: String, val planId: String, val subscriptionId: String, val purchaseToken: String, val dateStart: String, val dateEnd: String)
    data class Ping(val serverId: String, val type: String, val uid: String, val os: String, val userEmail: String?)

    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val gson = Gson()
    private val ids = AtomicInteger(1000)

    /** The API token the app's forms send (ServerApi's default). */
    val apiToken = "YOUR_API_TOKEN"
    /** Registered users by lower-case email. */
    val users: MutableMap<String, User> = ConcurrentHashMap()
    val orders: MutableList<Order> = Collections.synchronizedList(mutableListOf())
    val pings: MutableList<Ping> = Collections.synchronizedList(mutableListOf())
    /** The ip each client was last set to through ip.php, by user email ("" when not signed in). */
    val currentIps: MutableMap<String, String> = ConcurrentHashMap()
    val servers = listOf(
        Server("1", listOf("203.0.113.11", "203.0.113.12", "203.0.113.13"), "DE", "Germany", "Frankfurt"),
        Server("2", listOf("203.0.113.21", "203.0.113.22"), "DE", "Germany", "Berlin"),
        Server("3", listOf("203.0.113.31", "203.0.113.32", "203.0.113.33"), "NL", "Netherlands", "Amsterdam"),
        Server("4", listOf("198.51.100.41", "198.51.100.42", "198.51.100.43"), "US", "United States", "New York"),
        Server("5", listOf("198.51.100.51", "198.51.100.52"), "FR", "France", "Paris"),
        Server("6", listOf("192.0.2.61", "192.0.2.62", "192.0.2.63"), "FI", "Finland", "Helsinki"),
    )
    val plans = listOf(
        Plan("1", "standard_subscribe", "Standard anonymity", "4.99", "399", "30"),
        Plan("3", "standard_subscribe_half_year", "Standard anonymity", "24.99", "1990", "180"),
        Plan("4", "standard_subscribe_year", "Standard anonymity", "44.99", "3590", "365"),
        Plan("5", "professional_subscription", "Professional anonymity", "7.99", "639", "30"),
        Plan("7", "professional_subscription_half_year", "Professional anonymity", "39.99", "3190", "180"),
        Plan("8", "professional_subscription_year", "Professional anonymity", "71.99", "5750", "365"),
        Plan("9", "max_subscription", "Crazy anonymity", "11.99", "959", "30"),
        Plan("11", "max_subscription_half_year", "Crazy anonymity", "59.99", "4790", "180"),
        Plan("12", "max_subscription_year", "Crazy anonymity", "107.99", "8630", "365"),
    )

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    fun stop() = http.stop(0)

    /** Registers a user as reg.php does, for tests that need one already signed up. */
    fun addUser(name: String, email: String, password: String, lang: String = "eng"): User =
        User(ids.incrementAndGet().toString(), name, email, password, lang, UUID.randomUUID().toString().replace("-", ""))
            .also { users[email.lowercase()] = it }

    init {
        http.createContext("/") { ex ->
            try {
                val (code, body) = handle(ex, ex.requestURI.path.removePrefix("/"), params(ex))
                val bytes = (if (body is String) body else gson.toJson(body)).toByteArray()
                ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                ex.sendResponseHeaders(code, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            } catch (e: Exception) {
                ex.sendResponseHeaders(500, -1)
            } finally {
                ex.close()
            }
        }
        http.start()
    }

    private fun handle(ex: HttpExchange, path: String, p: Map<String, String>): Pair<Int, Any> {
        val user = signedIn(ex)
        fun ok(vararg extra: Pair<String, Any?>) = 200 to mapOf("status" to "ok", *extra)
        fun error(message: String, code: Int = 200) = code to mapOf("status" to "error", "message" to message)
        val unauthorized = error("Unauthorized", 401)
        return when (path) {
            "" -> if (user != null) ok() else unauthorized
            "reg.php" -> {
                val (name, email, pass, lang) = listOf("name", "email", "pass", "lang").map { p[it].orEmpty() }
                when {
                    p["sign"] != SignatureFactory.createSignature(email, lang, name, pass) -> error("Неверная подпись")
                    name.isBlank() || email.isBlank() || pass.isBlank() -> error("Заполните все поля")
                    users.containsKey(email.lowercase()) -> error("Пользователь с таким email уже зарегистрирован")
                    else -> { addUser(name, email, pass, lang); ok() }
                }
            }
            "getuserid.php" -> user?.let { ok("user_id" to it.id) } ?: unauthorized
            "getpptp.php" -> user?.let { ok("pptp_pass" to it.pptpPassword) } ?: unauthorized
            "lostPass.php" -> {
                val email = p["email"].orEmpty()
                when {
                    p["sign"] != SignatureFactory.createSignature(email) -> error("Неверная подпись")
                    !users.containsKey(email.lowercase()) -> error("Пользователь не зарегистрирован")
                    else -> ok("message" to "Новый пароль отправлен на $email")
                }
            }
            "servers.php" -> if (user != null) ok("data" to servers.map(::serverJson)) else unauthorized
            "serversWIthKey.php" -> if (p["token"] == apiToken) ok("data" to servers.map(::serverJson)) else error("Wrong token", 403)
            "plans.php" -> if (p["token"] == apiToken) ok("data" to plans.map(::planJson)) else error("Wrong token", 403)
            "notificationandroid.php" -> {
                val (token, subscriptionId, expireDate, planId, userId) =
                    listOf("purchaseToken", "subscriptionId", "expireDate", "plan_id", "user_id").map { p[it].orEmpty() }
                when {
                    p["sign"] != SignatureFactory.createSignature(expireDate, planId, token, subscriptionId, userId) -> error("Неверная подпись")
                    users.values.none { it.id == userId } -> error("Пользователь не найден")
                    plans.none { it.id == planId } -> error("Тариф не найден")
                    else -> {
                        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
                        orders.add(Order(ids.incrementAndGet().toString(), userId, planId, subscriptionId, token, today, expireDate))
                        ok()
                    }
                }
            }
            "orders.php" -> user?.let { u ->
                val data = synchronized(orders) { orders.filter { it.userId == u.id } }.map { o ->
                    mapOf("ID" to o.id, "userID" to u.id, "userName" to u.name, "planName" to plans.first { it.id == o.planId }.name,
                        "userEmail" to u.email, "dateStart" to o.dateStart, "dateEnd" to o.dateEnd)
                }
                (if (data.isEmpty()) 200 to mapOf("status" to "error", "data" to data) else ok("data" to data))
            } ?: unauthorized
            "ip.php" -> {
                val who = user?.email.orEmpty()
                when (p["mode"]) {
                    "get" -> ok("data" to (currentIps[who] ?: ex.remoteAddress.address.hostAddress))
                    "set" -> p["ip"]?.takeIf { ip -> servers.any { ip in it.ips } }
                        ?.let { currentIps[who] = it; ok("data" to it) } ?: error("Unknown ip")
                    else -> error("Unknown mode")
                }
            }
            "geo2.php" -> 200 to mapOf("ip" to (currentIps[user?.email.orEmpty()] ?: ex.remoteAddress.address.hostAddress))
            "ping.php" -> {
                val serverId = p["id_server"].orEmpty()
                if (servers.none { it.id == serverId }) error("Unknown server")
                else { pings.add(Ping(serverId, p["type"].orEmpty(), p["uid"].orEmpty(), p["os"].orEmpty(), user?.email)); ok() }
            }
            else -> error("Not found", 404)
        }
    }

    private fun serverJson(s: Server) = mapOf(
        "id" to s.id, "ip" to s.ips.first(), "ips" to s.ips, "port" to s.port, "CC" to s.countryCode,
        "CN" to s.countryName, "city" to s.city, "domain" to "${s.countryCode.lowercase()}${s.id}.vpn.test",
        "ping" to s.ping, "available" to "1", "id_remote" to "${s.countryCode.lowercase()}${s.id}.vpn.test",
    )

    private fun planJson(p: Plan) = mapOf(
        "id" to p.id, "type" to "subscription", "subscription_id" to p.subscriptionId, "name" to p.name,
        "price" to p.price, "price_ru" to p.priceRu, "days" to p.days,
    )

    /** The user whose Basic Authorization header names a known email with its password. */
    private fun signedIn(ex: HttpExchange): User? {
        val header = ex.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Basic ") } ?: return null
        val (email, password) = String(Base64.getDecoder().decode(header.removePrefix("Basic ").trim()))
            .split(":", limit = 2).takeIf { it.size == 2 } ?: return null
        return users[email.lowercase()]?.takeIf { it.password == password }
    }

    /** Query fields, then form or multipart body fields. */
    private fun params(ex: HttpExchange): Map<String, String> {
        val fields = decodeForm(ex.requestURI.rawQuery.orEmpty()).toMutableMap()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val body = ex.requestBody.readBytes()
        if (type.startsWith("application/x-www-form-urlencoded")) fields += decodeForm(String(body))
        val boundary = Regex("boundary=\"?([^\";]+)").find(type)?.groupValues?.get(1)
        if (type.startsWith("multipart/") && boundary != null) {
            String(body, Charsets.ISO_8859_1).split("--$boundary").forEach { part ->
                val split = part.indexOf("\r\n\r\n")
                val name = Regex("name=\"([^\"]*)\"").find(part.substring(0, maxOf(split, 0)))?.groupValues?.get(1)
                if (split >= 0 && name != null) {
                    fields[name] = String(part.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
                }
            }
        }
        return fields
    }

    private fun decodeForm(s: String) = s.split("&").filter { it.isNotEmpty() }.associate {
        val kv = it.split("=", limit = 2)
        URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
    }

    companion object {
        /** Starts a server on 127.0.0.1 at [port] (0: a free port); see [url]. */
        fun start(port: Int = 0) = StubServer(port)

        @JvmStatic
        fun main(args: Array<String>) {
            println("Back-end stub listening at ${start(args.firstOrNull()?.toInt() ?: 8080).url}")
        }
    }
}
