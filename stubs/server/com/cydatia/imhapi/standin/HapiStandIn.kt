// Stand-in for the app's API server (GraphQL at /graphql, REST at /api/), which can't be had here:
// an okhttp MockWebServer on loopback answering every operation the app sends, computed from
// in-memory accounts and the ticker data in tickers.json. Errors go out as
// errors[].extensions.code, as network/mapper/error/ErrorMapper reads them.
package com.cydatia.imhapi.standin

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

object HapiStandIn {
    /** The account every start has: onboarded, with cash, two positions, a watch list and a gift. */
    const val DEMO_EMAIL = "demo@hapi.example"
    const val DEMO_PASSWORD = "Demo1234!"

    private class ApiError(val code: String, message: String) : Exception(message)

    private class Position(var shares: Double, var avgEntry: Double)

    private class Account(
        val id: String, val email: String, var password: String, val country: String, val phone: String,
        val name: String?, val lastName: String?, var status: String
    ) {
        var cash = 0.0
        val positions = linkedMapOf<String, Position>()
        val orders = mutableListOf<MutableMap<String, Any?>>()
        val cashMovements = mutableListOf<Map<String, Any?>>()
        val dividends = mutableListOf<Map<String, Any?>>()
        val watchList = linkedSetOf<String>()
        val gifts = mutableListOf<MutableMap<String, Any?>>()
        val friends = mutableListOf<Map<String, Any?>>()
        var deviceToken: String? = null
    }

    private val gson = GsonBuilder().serializeNulls().create()
    private val secret = SecretKeySpec("hapi-stand-in".toByteArray(), "HmacSHA256")
    private val data: JsonObject by lazy {
        JsonParser.parseReader(javaClass.getResourceAsStream("tickers.json")!!.reader()).asJsonObject
    }
    private val tickers by lazy { data.getAsJsonArray("tickers").associate { it.asJsonObject["ticker"].asString to it.asJsonObject } }

    private var server: MockWebServer? = null
    private lateinit var baseUrl: String
    private val accounts = linkedMapOf<String, Account>()
    private val tokens = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val emailCodes = mutableMapOf<String, String>()
    private val verifiedEmails = mutableSetOf<String>()
    private val recoveryCodes = mutableMapOf<String, String>()
    private val recoveryTokens = mutableMapOf<String, String>()
    private var sequence = 0

    /**
     * Starts the server once (later calls return the same address), points the app's settings
     * "imhapi.host" and "imhapi.apiHost" at it and returns its base URL.
     */
    @Synchronized
    fun start(): String {
        if (server == null) {
            reset()
            server = MockWebServer().apply {
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest) = handle(request)
                }
                start()
            }
            baseUrl = server!!.url("/").toString()
        }
        System.setProperty("imhapi.host", baseUrl + "graphql")
        System.setProperty("imhapi.apiHost", baseUrl + "api/")
        return baseUrl
    }

    /** Back to the starting accounts (the demo account only), with no session or code issued. */
    @Synchronized
    fun reset() {
        listOf(accounts, tokens, refreshTokens, emailCodes, recoveryCodes, recoveryTokens).forEach { it.clear() }
        verifiedEmails.clear()
        val demo = Account(nextId("usr"), DEMO_EMAIL, DEMO_PASSWORD, "PE", "+51987654321", "Ana", "Demo", "ONBOARD_COMPLETED")
        accounts[demo.email] = demo
        deposit(DEMO_EMAIL, 10000.0)
        demo.positions["AAPL"] = Position(10.0, 170.0)
        demo.positions["TSLA"] = Position(5.0, 210.0)
        val now = System.currentTimeMillis()
        demo.dividends += mapOf("dividendId" to nextId("div"), "name" to "AAPL", "state" to "COMPLETED", "amount" to 10 * 0.24, "createdAt" to now, "updatedAt" to now)
        demo.cash += 10 * 0.24
        demo.watchList += listOf("MSFT", "NVDA")
        refer(demo, "friend@hapi.example")
    }

    /** The code the last sendEmailVerificationCode sent to this address. */
    @Synchronized
    fun emailCode(email: String): String? = emailCodes[email]

    /** The code the last recoveryPassword sent to this address. */
    @Synchronized
    fun recoveryCode(email: String): String? = recoveryCodes[email]

    /** The account's onboarding status, as the broker's compliance review would set it. */
    @Synchronized
    fun setStatus(email: String, status: String) {
        accounts.getValue(email).status = status
    }

    /** The push token the account's app last sent with updateDeviceToken. */
    @Synchronized
    fun deviceToken(email: String): String? = accounts[email]?.deviceToken

    /** A bank transfer into the account, as the banking site would record it. */
    @Synchronized
    fun deposit(email: String, amount: Double) {
        val account = accounts.getValue(email)
        account.cash += amount
        val now = System.currentTimeMillis()
        account.cashMovements += mapOf(
            "cashMovementId" to nextId("cm"), "type" to "IN", "state" to "COMPLETED",
            "amount" to amount, "createdAt" to now, "updatedAt" to now
        )
    }

    @Synchronized
    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        return when {
            path == "/graphql" -> graphQl(request)
            path == "/api/encrypt" && request.method == "POST" -> {
                val posted = JsonParser.parseString(request.body.readUtf8()).asJsonObject["data"]
                if (posted == null || posted.isJsonNull) MockResponse().setResponseCode(400)
                else MockResponse().setHeader("Content-Type", "text/plain").setBody(hex(hmac(posted.asString)))
            }
            path.startsWith("/documents/") -> MockResponse().setHeader("Content-Type", "application/pdf").setBody(pdf(path))
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun graphQl(request: RecordedRequest): MockResponse {
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val query = body["query"].asString
        val field = Regex("""\{\s*(\w+)""").find(query)!!.groupValues[1]
        @Suppress("UNCHECKED_CAST")
        val variables = gson.fromJson(body["variables"] ?: JsonObject(), Map::class.java) as Map<String, Any?>
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        val result = runCatching { mapOf("data" to mapOf(field to answer(field, variables["input"], token))) }
            .getOrElse {
                val error = it as? ApiError ?: ApiError("UNEXPECTED", it.toString())
                mapOf("data" to null, "errors" to listOf(mapOf("message" to error.message, "extensions" to mapOf("code" to error.code))))
            }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(result))
    }

    @Suppress("UNCHECKED_CAST")
    private fun answer(field: String, input: Any?, token: String?): Any? {
        val arg = input as? Map<String, Any?> ?: emptyMap()
        fun text(name: String) = arg[name] as? String ?: throw ApiError("BAD_REQUEST", "$name is required")
        when (field) {
            "login" -> {
                val account = accounts[text("email").trim()] ?: throw ApiError("0102010201", "The user doesn't exist")
                if (account.password != text("password")) throw ApiError("0102010202", "Invalid credentials")
                return session(account)
            }
            "refreshToken" -> {
                val id = refreshTokens.remove(text("refreshToken")) ?: throw ApiError("0102010401", "Invalid refresh token")
                return session(accounts.values.first { it.id == id })
            }
            "sendEmailVerificationCode" -> return success { emailCodes[text("email")] = code() }
            "validateEmailConfirmationCode" -> {
                if (emailCodes[text("email")] != text("code")) throw ApiError("INVALID_CODE", "The code is not valid")
                return success { verifiedEmails += text("email") }
            }
            "userStatus" -> return mapOf(
                "status" to (accounts[text("email")]?.status ?: if (text("email") in verifiedEmails) "EMAIL_VERIFIED" else "NOT_STARTED_YET")
            )
            "signUp" -> {
                val email = text("email")
                if (email in accounts) throw ApiError("0101010201", "The email is already registered")
                if (accounts.values.any { it.phone == text("phone") }) throw ApiError("0101010202", "The phone is already registered")
                if (email !in verifiedEmails) throw ApiError("0101010205", "The email is not verified")
                return success { accounts[email] = Account(nextId("usr"), email, text("password"), text("country"), text("phone"), null, null, "INCOMPLETE") }
            }
            "recoveryPassword" -> {
                if (text("email") !in accounts) throw ApiError("0102010601", "The user doesn't exist")
                return success { recoveryCodes[text("email")] = code() }
            }
            "validateRecoveryPassword" -> {
                if (text("email") !in accounts) throw ApiError("0102010801", "The user doesn't exist")
                if (recoveryCodes[text("email")] != text("code")) throw ApiError("0102010802", "The code is not valid")
                recoveryCodes.remove(text("email"))
                return mapOf("token" to UUID.randomUUID().toString().also { recoveryTokens[it] = text("email") })
            }
            "resetPassword" -> {
                if (recoveryTokens[text("token")] != text("email")) throw ApiError("0102011001", "The code is not valid")
                if (text("password").length < 8) throw ApiError("0102010901", "The password format is not valid")
                recoveryTokens.remove(text("token"))
                return success { accounts.getValue(text("email")).password = text("password") }
            }
        }
        val user = token?.let { tokens[it] }?.let { id -> accounts.values.first { it.id == id } }
            ?: throw ApiError("UNAUTHORIZED_401", "Unauthorized")
        return when (field) {
            "logout" -> success { tokens.remove(token); refreshTokens.values.remove(user.id) }
            "updateDeviceToken" -> success { user.deviceToken = text("token") }
            "updateSignUp" -> success { if (user.status == "INCOMPLETE") user.status = "COMPLETED_WITHOUT_KYC" }
            "userInfo" -> mapOf(
                "name" to user.name, "lastName" to user.lastName, "country" to user.country,
                "email" to user.email, "phone" to user.phone, "status" to user.status
            )
            "portfolio" -> mapOf(
                "portfolioPreviousClose" to user.cash + user.positions.entries.sumOf { it.value.shares * closes(it.key).last() },
                "cash" to user.cash, "buyingPower" to user.cash, "cashOnHold" to 0.0
            )
            "positions" -> mapOf("positions" to user.positions.map { (ticker, p) -> mapOf("ticker" to ticker, "avgEntry" to p.avgEntry, "shares" to p.shares) })
            "positionInfo" -> text("symbol").let { ticker(it); user.positions[it] }
                .let { mapOf("ticker" to text("symbol"), "shares" to (it?.shares ?: 0.0), "avgEntry" to (it?.avgEntry ?: 0.0)) }
            "portfolioTimeline" -> {
                val bars = user.positions.keys.associateWith { bars(it, text("timeFilter")) }
                mapOf("portfolioBars" to bars(null, text("timeFilter")).mapIndexed { i, bar ->
                    mapOf("t" to bar["t"], "c" to user.cash + user.positions.entries.sumOf { (t, p) -> p.shares * (bars.getValue(t)[i]["c"] as Double) })
                })
            }
            "createOrder" -> createOrder(user, arg).let { mapOf("orderId" to it["orderId"], "status" to it["status"], "createdAt" to it["createdAt"], "updatedAt" to it["updatedAt"]) }
            "orderInfo" -> user.orders.firstOrNull { it["orderId"] == text("orderId") } ?: throw ApiError("NOT_FOUND", "No such order")
            "history" -> {
                val from = arg["from"] as? Double ?: 0.0
                val to = arg["to"] as? Double ?: Double.MAX_VALUE
                val entries = when (text("type")) {
                    "ORDERS" -> user.orders.map { mapOf("order" to it, "cashMovement" to null, "dividend" to null) }
                    "CASH_MOVEMENTS" -> user.cashMovements.map { mapOf("order" to null, "cashMovement" to it, "dividend" to null) }
                    "DIVIDEND" -> user.dividends.map { mapOf("order" to null, "cashMovement" to null, "dividend" to it) }
                    else -> throw ApiError("BAD_REQUEST", "Unknown history type")
                }
                mapOf("histories" to entries.filter { e -> e.values.filterNotNull().all { ((it as Map<*, *>)["createdAt"] as Long).toDouble() in from..to } }
                    .sortedByDescending { e -> e.values.filterNotNull().sumOf { (it as Map<*, *>)["createdAt"] as Long } })
            }
            "tickerPriceDetail" -> {
                val t = ticker(text("ticker"))
                mapOf("tickerPrice" to price(t["ticker"].asString) + listOf("afterHoursPrice", "afterHoursChange", "afterHoursPercentage", "preHoursPrice", "preHoursChange", "preHoursPercentage", "status")
                    .associateWith { t[it]?.takeUnless { v -> v.isJsonNull }?.let { v -> if (v.asJsonPrimitive.isNumber) v.asDouble else v.asString } })
            }
            "tickersPrice" -> mapOf("tickersPrice" to (input as List<Map<String, Any?>>).map { price(ticker(it["ticker"] as String)["ticker"].asString) })
            // Newest first, as the server sends them (TickerPriceTimelineUseCase reverses them).
            "tickerPriceTimeline" -> mapOf("bars" to bars(ticker(text("ticker"))["ticker"].asString, text("timeFilter")).reversed())
            "tickerStatsDetail" -> fields(ticker(text("ticker")), "open", "high", "low", "wk52High", "wk52Low", "volume")
            "tickerAboutDetail" -> fields(ticker(text("ticker")), "ceo", "industry", "sector", "employees", "web", "description",
                "isFractionalAvailable", "isCrypto", "name", "availableActions")
            "similarTickers" -> mapOf("tickers" to ticker(text("ticker"))["similar"].asJsonArray.map { mapOf("ticker" to it.asString) })
            "nbbo" -> ticker(text("ticker"))["price"].asDouble.let {
                mapOf("lastPrice" to it, "lastTrade" to it, "bid" to "%.2f".format(it * 0.999), "ask" to "%.2f".format(it * 1.001))
            }
            "marketStatus" -> fields(data["market"].asJsonObject, "stockStatus", "cryptoStatus")
            "search" -> text("query").trim().let { q ->
                mapOf("tickers" to tickers.values.filter { q.isNotEmpty() && (it["ticker"].asString.startsWith(q, true) || it["name"].asString.contains(q, true)) }
                    .map { mapOf("ticker" to it["ticker"].asString, "name" to it["name"].asString) })
            }
            "isInWatchList" -> mapOf("isInWatchList" to (text("ticker") in user.watchList))
            "addTickerWatchList" -> success { user.watchList += ticker(text("ticker"))["ticker"].asString }
            "deleteTickerWatchList" -> success { user.watchList -= text("ticker") }
            "tickersWatchList" -> mapOf("tickers" to user.watchList.drop((arg["offset"] as Double).toInt())
                .take((arg["limit"] as Double).toInt()).map { mapOf("ticker" to it) })
            "investorDocuments" -> mapOf("documents" to documents(user, text("type")))
            "getReferredUrl" -> mapOf("url" to "${baseUrl}referral?code=${user.id}")
            "saveReferred" -> success {
                refer(accounts.values.firstOrNull { it.id == text("token") } ?: throw ApiError("NOT_FOUND", "Unknown referral code"), text("email"))
            }
            "getListOfGiftsByUser" -> mapOf(
                "unclaimed" to user.gifts.filter { it["state"] == "UNCLAIMED" }, "pending" to user.gifts.filter { it["state"] == "PENDING" },
                "claimed" to user.gifts.filter { it["state"] == "CLAIMED" }, "friends" to user.friends
            )
            "requestGift" -> {
                val gift = user.gifts.firstOrNull { it["_id"] == text("giftId") && it["state"] == "UNCLAIMED" }
                    ?: throw ApiError("NOT_FOUND", "No such gift to claim")
                // The gift buys fractional shares of the cheapest fractional stock.
                val stock = tickers.values.filter { it["isFractionalAvailable"].asBoolean && !it["isCrypto"].asBoolean }.minBy { it["price"].asDouble }
                val ticker = stock["ticker"].asString
                val shares = (gift["notional"] as Double) / stock["price"].asDouble
                addShares(user, ticker, shares, stock["price"].asDouble)
                gift.apply { putAll(mapOf("ticker" to ticker, "shares" to shares, "state" to "CLAIMED")) }
            }
            else -> throw ApiError("BAD_REQUEST", "Unknown field $field")
        }
    }

    /** A friend signed up with the referrer's code: the referrer gets a gift of 10 dollars in stock. */
    private fun refer(referrer: Account, email: String) {
        val now = System.currentTimeMillis()
        referrer.friends += mapOf("email" to email, "createdAt" to now)
        referrer.gifts += mutableMapOf("_id" to nextId("gift"), "name" to "Referral gift", "createdAt" to now,
            "ticker" to null, "shares" to null, "notional" to 10.0, "state" to "UNCLAIMED")
    }

    private fun session(account: Account): Map<String, String> {
        val now = System.currentTimeMillis() / 1000
        val enc = Base64.getUrlEncoder().withoutPadding()
        val head = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val claims = enc.encodeToString(gson.toJson(mapOf("sub" to account.id, "iat" to now, "exp" to now + 3600, "jti" to nextId("jwt"))).toByteArray())
        val token = "$head.$claims.${enc.encodeToString(hmac("$head.$claims"))}"
        val refreshToken = UUID.randomUUID().toString()
        tokens[token] = account.id
        refreshTokens[refreshToken] = account.id
        return mapOf("token" to token, "refreshToken" to refreshToken)
    }

    /** A market order, filled at once at the ticker's price: moves cash and shares. */
    private fun createOrder(user: Account, arg: Map<String, Any?>): MutableMap<String, Any?> {
        val ticker = ticker(arg["ticker"] as String)
        val symbol = ticker["ticker"].asString
        val price = ticker["price"].asDouble
        val quantity = arg["quantity"] as Double
        val shares = if (arg["quantityType"] == "DOLLARS") quantity / price else quantity
        if (shares <= 0) throw ApiError("BAD_REQUEST", "The quantity must be positive")
        when (arg["action"]) {
            "BUY" -> {
                if (shares * price > user.cash + 1e-9) throw ApiError("INSUFFICIENT_BUYING_POWER", "Not enough buying power")
                addShares(user, symbol, shares, price)
                user.cash -= shares * price
            }
            "SELL" -> {
                val position = user.positions[symbol]
                if (position == null || shares > position.shares + 1e-9) throw ApiError("INSUFFICIENT_SHARES", "Not enough shares")
                position.shares -= shares
                if (position.shares < 1e-9) user.positions.remove(symbol)
                user.cash += shares * price
            }
            else -> throw ApiError("BAD_REQUEST", "Unknown action")
        }
        val now = System.currentTimeMillis()
        return mutableMapOf<String, Any?>(
            "orderId" to nextId("ord"), "status" to "COMPLETED", "action" to arg["action"], "type" to arg["type"],
            "limitPrice" to (arg["limitPrice"] as? String)?.toDouble(), "stopPrice" to (arg["stopPrice"] as? String)?.toDouble(),
            "quantity" to quantity, "quantityType" to arg["quantityType"], "marketTime" to arg["marketTime"], "ticker" to symbol,
            "tradingType" to arg["tradingType"], "avgPrice" to price, "quantityShares" to shares, "notional" to shares * price,
            "createdAt" to now, "updatedAt" to now
        ).also { user.orders += it }
    }

    private fun addShares(user: Account, ticker: String, shares: Double, price: Double) {
        val position = user.positions.getOrPut(ticker) { Position(0.0, 0.0) }
        position.avgEntry = (position.shares * position.avgEntry + shares * price) / (position.shares + shares)
        position.shares += shares
    }

    private fun ticker(symbol: String) = tickers[symbol.uppercase()] ?: throw ApiError("NOT_FOUND", "Unknown ticker $symbol")

    private fun closes(symbol: String) = tickers.getValue(symbol)["closes"].asJsonArray.map { it.asDouble }

    private fun price(symbol: String): Map<String, Any?> {
        val price = ticker(symbol)["price"].asDouble
        val previous = closes(symbol).last()
        return mapOf("ticker" to symbol, "price" to price, "priceChange" to price - previous, "pricePercentage" to (price / previous - 1) * 100)
    }

    /** The last closes for the range, then the current price, spaced by the range's step (ms). */
    private fun bars(symbol: String?, filter: String): List<Map<String, Any>> {
        val (count, step) = when (filter) {
            "D1" -> 6 to 3_600_000L
            "D5" -> 5 to 86_400_000L
            "M1" -> 4 to 604_800_000L
            "M3" -> 6 to 1_209_600_000L
            "Y1" -> 12 to 2_592_000_000L
            else -> throw ApiError("BAD_REQUEST", "Unknown time filter $filter")
        }
        val values = symbol?.let { closes(it).takeLast(count) + ticker(it)["price"].asDouble } ?: List(count + 1) { 0.0 }
        val now = System.currentTimeMillis()
        return values.mapIndexed { i, c -> mapOf("c" to c, "t" to now - (count - i) * step) }
    }

    /** Confirmations per order, statements per month and tax forms per year with activity. */
    private fun documents(user: Account, type: String): List<Map<String, Any>> {
        val dates = (user.orders + user.cashMovements).map { it["createdAt"] as Long }
        val keys = when (type) {
            "TRADE_CONFIRMATION" -> user.orders.map { it["orderId"] as String to it["createdAt"] as Long }
            "STATEMENT" -> dates.groupBy { "%tY-%<tm".format(it) }.map { (month, d) -> month to d.max() }
            "TAX_FORM" -> dates.groupBy { "%tY".format(it) }.map { (year, d) -> year to d.max() }
            else -> throw ApiError("BAD_REQUEST", "Unknown document type")
        }
        return keys.map { (key, date) -> mapOf("documentUrl" to "${baseUrl}documents/${user.id}/$type/$key.pdf", "documentDate" to date) }
    }

    private fun pdf(path: String): String {
        val text = "(${path.substringAfter("/documents/")}) Tj"
        val stream = "BT /F1 12 Tf 72 720 Td $text ET"
        return "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n" +
            "4 0 obj<</Length ${stream.length}>>stream\n$stream\nendstream endobj\n" +
            "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
    }

    private fun fields(source: JsonObject, vararg names: String) = names.associateWith { name ->
        source[name]?.takeUnless { it.isJsonNull }?.asJsonPrimitive?.let { if (it.isNumber) it.asDouble else if (it.isBoolean) it.asBoolean else it.asString }
    }

    private inline fun success(change: () -> Unit): Map<String, String> {
        change()
        return mapOf("statusCode" to "200")
    }

    private fun code() = "%06d".format((100_000..999_999).random())

    private fun nextId(prefix: String) = "$prefix-${++sequence}"

    private fun hmac(text: String): ByteArray = Mac.getInstance("HmacSHA256").apply { init(secret) }.doFinal(text.toByteArray())

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}
