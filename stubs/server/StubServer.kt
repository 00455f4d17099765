/*
 * Stand-in for the app's bookkeeping REST server, which can't be had here (stubs/server, not part of
 * the app). A small HTTP server on 127.0.0.1 with an in-memory store seeded from seed.json. It
 * answers every route of de.selmevio.api.transport.* under /api/v1, plus /auth (login), /register,
 * /files, the feedback hook (/slack/...) and a finAPI web form page (/finapi/webform/...). It checks
 * logins and hands out the token that later calls carry, stores what the app creates, filters and
 * pages lists by the app's query, and computes the dashboard report from the stored data.
 * Clients are on the lowest plan (PLANA): the server answers unpaid.
 * Start: java -cp <test classpath> de.selmevio.stubs.server.StubServer [port]  (see README).
 */
package de.selmevio.stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.Executors

class StubServer private constructor(requestedPort: Int) {

    val store: Store = Store.load()
    private val gson = GsonBuilder().serializeNulls().create()
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", requestedPort), 0).apply {
        executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        createContext("/") { exchange -> serve(exchange) }
        start()
    }
    val port: Int = http.address.port

    fun stop() = http.stop(0)

    class Req(val method: String, val path: List<String>, val query: Map<String, String>, val contentType: String,
              val body: ByteArray, val cookies: Map<String, String>, val host: String) {
        val form: Map<String, String> by lazy { if (contentType.startsWith("application/x-www-form-urlencoded")) parseQuery(String(body)) else emptyMap() }
        val json: JsonObject by lazy { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }
        val parts: List<Part> by lazy { parseMultipart(contentType, body) }
        fun param(key: String) = query[key] ?: form[key]
    }

    class Part(val name: String, val filename: String?, val type: String, val bytes: ByteArray)
    class Resp(val code: Int, val body: ByteArray, val type: String = "application/json; charset=UTF-8", val headers: Map<String, String> = emptyMap())

    private fun json(body: JsonElement, code: Int = 200) = Resp(code, gson.toJson(body).toByteArray())
    private fun objects(value: Any?) = json(jsonOf("objects" to value))
    private fun list(rows: List<JsonObject>) = objects(JsonArray().apply { rows.forEach { add(store.out(it)) } })
    private fun error(code: Int, message: String) = json(jsonOf("error" to jsonOf("message" to message, "code" to code), "objects" to null), code)

    private fun serve(exchange: HttpExchange) {
        val resp = try {
            val uri = exchange.requestURI
            val req = Req(
                exchange.requestMethod,
                uri.rawPath.split("/").filter { it.isNotEmpty() }.map { URLDecoder.decode(it, Charsets.UTF_8) },
                parseQuery(uri.rawQuery ?: ""),
                exchange.requestHeaders.getFirst("Content-Type") ?: "",
                exchange.requestBody.readBytes(),
                (exchange.requestHeaders["Cookie"] ?: emptyList()).flatMap { it.split(";") }.map { it.trim().split("=", limit = 2) }
                    .filter { it.size == 2 }.associate { it[0] to it[1] },
                exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
            )
            synchronized(store) { route(req) }
        } catch (e: Exception) {
            error(500, e.toString())
        }
        resp.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Content-Type", resp.type)
        if (resp.code == 204) exchange.sendResponseHeaders(204, -1)
        else exchange.sendResponseHeaders(resp.code, if (resp.body.isEmpty()) -1 else resp.body.size.toLong())
        if (resp.body.isNotEmpty()) exchange.responseBody.use { it.write(resp.body) } else exchange.close()
    }

    private fun route(req: Req): Resp {
        val p = req.path
        return when (p.firstOrNull()) {
            "auth" -> if (p.getOrNull(1) == "iosauthenticate" && req.method == "POST") login(req) else error(404, "unknown route")
            "files" -> if (p.getOrNull(1) == "addresses.json") json(store.zipCodes) else error(404, "unknown file")
            "register" -> register(req, p.drop(1))
            "slack" -> { store.feedback += req.json; Resp(200, "ok".toByteArray(), "text/plain") }
            "finapi" -> webForm(req, p.drop(2))
            "api" -> {
                val controller = p.getOrNull(2) ?: return error(404, "unknown route")
                val rest = p.drop(3)
                if (controller == "SevUser" && rest == listOf("Factory", "verifyOTT")) return qrLogin(req)
                val session = store.sessions[req.query["token"]]?.takeIf { it.cft == req.query["cft"] }
                    ?: return error(401, "Authentication required")
                Api(req, session, rest).run(controller)
            }
            else -> error(404, "unknown route")
        }
    }

    // ---- login, QR login, registration, finAPI web form -----------------------------------------

    private fun login(req: Req): Resp {
        val account = store.account(req.form["username_login"])?.takeIf { it.s("password") != null && it.s("password") == req.form["password_login"] }
            ?: return json(jsonOf("user" to null, "status" to "error", "message" to "E-Mail-Adresse oder Passwort falsch", "translationCode" to "LOGIN_FAILED"))
        val tfa = account.s("tfaCode")
        if (tfa != null && req.form["tfa_login"] == null)
            return json(jsonOf("user" to null, "status" to "2FA", "message" to "Zwei-Faktor-Code erforderlich", "translationCode" to null))
        if (tfa != null && req.form["tfa_login"] != tfa)
            return json(jsonOf("user" to null, "status" to "error", "message" to "Zwei-Faktor-Code falsch", "translationCode" to "TFA_FAILED"))
        val session = store.openSession(account)
        return json(jsonOf("user" to userOut(session), "status" to "success", "message" to "", "translationCode" to null))
    }

    private fun qrLogin(req: Req): Resp {
        val ott = req.query["ott"]
        val account = store.accounts.firstOrNull { a -> a.getAsJsonArray("qrTokens")?.any { it.asString == ott } == true }
            ?: return error(401, "Unknown or used login code")
        account.getAsJsonArray("qrTokens").remove(JsonParser.parseString("\"$ott\""))
        val session = store.openSession(account)
        return objects(jsonOf("cft" to session.cft, "token" to session.token))
    }

    private fun userOut(session: Store.Session) = store.out(store.user(session.userId)).apply {
        addProperty("apiToken", session.token)
        addProperty("cft", session.cft)
    }

    private fun register(req: Req, p: List<String>): Resp = when (p.firstOrNull()) {
        "checkEmail" -> json(jsonOf("result" to if (store.account(req.query["email"]) == null) 1 else 0))
        "saveRegister" -> {
            val email = req.param("email")
            if (email.isNullOrBlank() || !email.contains("@") || store.account(email) != null) json(jsonOf("success" to "false", "url" to ""))
            else {
                val key = store.newToken()
                store.registrations[key] = email
                json(jsonOf("success" to "true", "url" to "http://${req.host}/register/complete/activate/$key?source=app"))
            }
        }
        "complete" -> {
            val email = store.registrations.remove(p.getOrNull(1)) ?: return error(404, "Unknown registration")
            val session = createAccount(email)
            Resp(200, gson.toJson(jsonOf("success" to "true", "activationUrl" to "http://${req.host}/register/activate/${session.userId}", "cft" to session.cft)).toByteArray(),
                headers = mapOf("Set-Cookie" to "sevToken=${session.token}; Path=/; HttpOnly"))
        }
        "acceptGdpr" -> {
            val session = store.sessions[req.cookies["sevToken"]] ?: return error(401, "No session")
            store.client(session.clientId).getAsJsonObject("config").addProperty("dataAgreementAccepted", Store.now())
            json(jsonOf("success" to "true"))
        }
        else -> error(404, "unknown route")
    }

    /** A new client (plan PLANA) with its user and account, and a session for it. */
    private fun createAccount(email: String): Store.Session {
        val template = store.table("SevClient").first()
        val clientId = store.newId()
        val client = jsonOf("id" to clientId, "objectName" to "SevClient", "name" to null, "defaultCurrency" to "EUR",
            "addressCountry" to template.get("addressCountry").deepCopy(), "smallSettlement" to "0", "showNet" to "0", "companySize" to "-", "logoAvailable" to false,
            "config" to jsonOf("id" to store.newId(), "objectName" to "SevClientConfig", "unitySystem" to template.getAsJsonObject("config").s("unitySystem"),
                "printTimeToPayText" to "1", "autoEnshrinedInvoiceOnSend" to "0", "dataAgreementAccepted" to null),
            "aBTestAssignmentMap" to null, "type" to "PLANA", "create" to Store.now())
        store.table("SevClient") += client
        val userId = store.newId()
        store.table("SevUser") += jsonOf("id" to userId, "objectName" to "SevUser", "username" to email, "firstName" to null, "lastName" to "",
            "fullname" to "", "status" to "100", "email" to email, "userId" to userId, "clientId" to clientId, "trackable" to 0, "apiToken" to "",
            "cft" to "", "role" to "Admin", "password" to null, "gender" to null, "memberCode" to null, "create" to Store.now(),
            "sevClient" to Store.ref("SevClient", clientId))
        val account = jsonOf("email" to email, "password" to null, "tfaCode" to null, "user" to userId, "client" to clientId, "qrTokens" to JsonArray())
        store.accounts += account
        return store.openSession(account)
    }

    private fun webForm(req: Req, p: List<String>): Resp {
        val form = store.webForms[p.firstOrNull()] ?: return error(404, "Unknown web form")
        if (p.getOrNull(1) == "done" && req.method == "POST") {
            form.addProperty("done", true)
            return Resp(302, ByteArray(0), "text/plain", mapOf("Location" to "http://selmevio.localhost/finapi/done?webFormId=${p[0]}"))
        }
        val bank = store.finApiBanks.first { it.s("externalId") == form.s("bankId") }
        val html = "<html><body><h1>${bank.s("name")}</h1><p>Zugang f\u00fcr ${bank.s("blz")} verbinden.</p>" +
                "<form method=\"post\" action=\"/finapi/webform/${p[0]}/done\"><input name=\"login\" placeholder=\"Anmeldename\"/>" +
                "<input name=\"pin\" type=\"password\" placeholder=\"PIN\"/><button type=\"submit\">Fertig</button></form></body></html>"
        return Resp(200, html.toByteArray(), "text/html; charset=UTF-8")
    }

    // ---- /api/v1 -----------------------------------------------------------------------------------

    private inner class Api(val req: Req, val session: Store.Session, val p: List<String>) {
        val clientId = session.clientId
        val q = req.query
        val m = req.method
        fun visible(table: String) = store.visible(table, clientId)
        fun own(table: String, id: String?) = store.find(table, id)?.takeIf { it.ref("sevClient") == clientId }
        fun at(i: Int) = p.getOrNull(i)

        fun run(controller: String): Resp {
            return when (controller) {
                "SevUser" -> sevUser()
                "SevClient" -> sevClient()
                "SevClientConfig" -> if (m == "PUT") clientConfig() else notFound()
                "Report" -> report()
                "AccountingType" -> list(visible("AccountingType"))
                "Category" -> category()
                "CheckAccount" -> checkAccount()
                "CheckAccountTransaction" -> transactions()
                "CommunicationWay", "ContactAddress", "PartContactPrice" -> simpleOwned(controller)
                "Contact" -> contact()
                "Document" -> document()
                "Feed" -> feed()
                "Invoice" -> invoices()
                "Part" -> list(visible("Part").filter { part -> q["nameSearch"].let { it == null || listOf("name", "partNumber").any { k -> part.s(k)?.contains(it, true) == true } } })
                "StaticCountry" -> list(store.table("StaticCountry"))
                "Tag" -> list(visible("Tag").filter { q["objectType"] == null || it.s("objectType") == q["objectType"] })
                "TaxRule" -> taxRules()
                "TaxSet" -> list(store.table("TaxSet").filter { q["ignoreHidden"] != "true" || it.get("hidden")?.asBoolean != true })
                "Unity" -> unity()
                "Voucher" -> voucher()
                else -> notFound()
            }
        }

        fun notFound() = error(404, "Unknown route or id")

        fun page(rows: List<JsonObject>): List<JsonObject> {
            val offset = q["offset"]?.toIntOrNull() ?: 0
            val limit = q["limit"]?.toIntOrNull() ?: Int.MAX_VALUE
            return rows.drop(offset).take(limit)
        }

        /** Creates or (with a known id) updates a row of the client from the request's JSON. */
        fun save(table: String, body: JsonObject, id: String? = body.s("id")): JsonObject {
            val incoming = store.incoming(body)
            val existing = own(table, id)
            return if (existing != null) {
                incoming.entrySet().forEach { (k, v) -> if (k != "id" && k != "sevClient" && k != "create") existing.add(k, v) }
                existing.addProperty("update", Store.now())
                existing
            } else {
                incoming.addProperty("id", store.newId())
                incoming.addProperty("objectName", table)
                incoming.add("sevClient", Store.ref("SevClient", clientId))
                incoming.addProperty("create", Store.now())
                store.table(table) += incoming
                incoming
            }
        }

        fun feedEntry(typeId: String, obj: JsonObject, text: String, action: JsonElement = JsonNull.INSTANCE) {
            store.table("Feed") += jsonOf("id" to store.newId(), "objectName" to "Feed", "text" to text,
                "type" to jsonOf("id" to typeId, "objectName" to "FeedType"), "user" to Store.ref("SevUser", session.userId),
                "object" to Store.ref(obj.s("objectName")!!, obj.s("id")), "objectAction" to action, "create" to Store.now(),
                "sevClient" to Store.ref("SevClient", clientId))
        }

        // -- user, client, config --

        fun sevUser(): Resp {
            return when {
                p == listOf("Factory", "getCurrentUser") -> objects(userOut(session))
                p == listOf("Factory", "checkEmailUsed") -> json(jsonOf("fromApiCache" to false,
                    "objects" to (store.account(q["email"])?.let { it.s("user") != session.userId } ?: false)))
                m == "PUT" && at(0) != null -> {
                    val user = store.user(session.userId)
                    if (at(0) != user.s("id") && at(0) != user.s("userId")) return error(403, "Not your user")
                    val sent = store.incoming(req.json.getAsJsonObject("sevUser"))
                    listOf("firstName", "lastName", "fullname", "email", "gender", "memberCode").forEach { k -> sent.get(k)?.let { user.add(k, it) } }
                    sent.s("email")?.let { mail -> store.accounts.first { it.s("user") == session.userId }.addProperty("email", mail); user.addProperty("username", mail) }
                    sent.s("password")?.takeIf { it.isNotEmpty() }?.let { pw -> store.accounts.first { it.s("user") == session.userId }.addProperty("password", pw) }
                    user.addProperty("update", Store.now())
                    Resp(204, ByteArray(0))
                }
                else -> notFound()
            }
        }

        fun sevClient(): Resp {
            val client = store.client(clientId)
            if (p.isEmpty()) return list(listOf(client))
            if (at(0) != clientId) return error(403, "Not your client")
            return when (at(1) to m) {
                null to "PUT" -> { copyClient(req.json.getAsJsonObject("instance"), null); objects(store.out(client)) }
                "updateOrderInvoiceDefaultSettings" to "PUT" -> {
                    copyClient(req.json.getAsJsonObject("instance"), listOf("orderPaymentTerms", "orderDeliveryTerms", "contractNotePaymentTerms",
                        "contractNoteDeliveryTerms", "invoiceTimeToPay", "invoiceReminderDuration", "invoiceReminderCharge"))
                    objects(store.out(client))
                }
                "uploadLogo" to "POST" -> {
                    val part = req.parts.firstOrNull() ?: return error(400, "No file")
                    store.logos[clientId] = Store.Upload(part.filename ?: "logo", part.type, part.bytes)
                    client.addProperty("logoAvailable", true)
                    objects(true)
                }
                "getLogo" to "GET" -> {
                    val logo = store.logos[clientId] ?: return notFound()
                    objects(jsonOf("filename" to logo.name, "mimetype" to logo.mime, "base64encoded" to true, "content" to Base64.getEncoder().encodeToString(logo.bytes)))
                }
                "setupFinApi" to "POST" -> { client.addProperty("finApiSetup", true); objects(true) }
                "importFinApiBankConnection" to "GET" -> {
                    if (client.get("finApiSetup")?.asBoolean != true) return error(400, "finAPI is not set up")
                    store.finApiBanks.firstOrNull { it.s("externalId") == q["bankId"] } ?: return notFound()
                    val id = store.newToken()
                    store.webForms[id] = jsonOf("bankId" to q["bankId"], "clientId" to clientId, "done" to false)
                    objects(jsonOf("webFormUrl" to "http://${req.host}/finapi/webform/$id", "webFormId" to id))
                }
                else -> notFound()
            }
        }

        /** Copies the sent client's fields (all, or the given ones); id, plan, config and logo stay the server's. */
        fun copyClient(sent: JsonObject, only: List<String>?) {
            val client = store.client(clientId)
            store.incoming(sent).entrySet().forEach { (k, v) ->
                if (k !in listOf("id", "objectName", "type", "config", "logoAvailable", "create", "sevClient", "aBTestAssignmentMap") && (only == null || k in only)) client.add(k, v)
            }
            client.addProperty("update", Store.now())
        }

        fun clientConfig(): Resp {
            val config = store.client(clientId).getAsJsonObject("config")
            if (at(0) != config.s("id")) return error(403, "Not your configuration")
            val sent = store.incoming(req.json)
            listOf("unitySystem", "printTimeToPayText", "autoEnshrinedInvoiceOnSend").forEach { k -> sent.get(k)?.let { config.add(k, it) } }
            if (config.get("dataAgreementAccepted")?.isJsonNull != false) sent.get("dataAgreementAccepted")?.let { config.add("dataAgreementAccepted", it) }
            return objects(config)
        }

        // -- reports --

        fun report(): Resp {
            val from = q["startDate"]?.toLongOrNull() ?: 0L
            val to = q["endDate"]?.toLongOrNull() ?: Long.MAX_VALUE
            val vouchers = visible("Voucher").filter { it.s("status") != "50" && (it.epoch("voucherDate") ?: 0L) in from..to }
            val incomes = vouchers.filter { it.s("creditDebit") == "D" }
            val costs = vouchers.filter { it.s("creditDebit") == "C" }
            return when (at(1)) {
                "dashboard" -> {
                    val accounts = visible("CheckAccount").map { acc ->
                        val tx = visible("CheckAccountTransaction").filter { it.ref("checkAccount") == acc.s("id") }
                        Triple(acc, balance(acc), tx.sortedByDescending { it.epoch("entryDate") ?: 0L }.take(5))
                    }
                    val ranking = costs.flatMap { v -> visible("VoucherPos").filter { it.ref("voucher") == v.s("id") } }
                        .filter { it.ref("accountingType") != null }
                        .groupBy { it.ref("accountingType")!! }
                        .map { (typeId, pos) -> typeId to pos.sumOf { it.d("sumNet") } }
                        .sortedByDescending { it.second }.take(5)
                    val earnings = incomes.sumOf { it.d("sumNet") }
                    val spent = costs.sumOf { it.d("sumNet") }
                    objects(jsonOf(
                        "checkAccountInfo" to jsonOf("totalBalance" to accounts.sumOf { it.second },
                            "checkAccounts" to accounts.map { (acc, balance, tx) ->
                                jsonOf("checkAccount" to store.out(acc).apply { addProperty("currentBalance", balance) },
                                    "transactions" to tx.map { store.out(it) })
                            }),
                        "profitAndLoss" to jsonOf("totalearnings" to earnings, "totalcosts" to spent, "profit" to earnings - spent),
                        "costRanking" to jsonOf("ranking" to ranking.mapNotNull { (typeId, sum) ->
                            store.find("AccountingType", typeId)?.let { jsonOf("sum" to sum, "accountingType" to store.out(it)) }
                        })))
                }
                "taxForecast" -> objects(jsonOf("taxForecast" to jsonOf("forecast" to jsonOf("tax" to incomes.sumOf { it.d("sumTax") } - costs.sumOf { it.d("sumTax") }))))
                "contactPdf" -> {
                    val contact = own("Contact", q["contactId"]) ?: return notFound()
                    val lines = mutableListOf(displayName(contact), "Kundennummer: ${contact.s("customerNumber") ?: "-"}")
                    visible("ContactAddress").filter { it.ref("contact") == contact.s("id") }.forEach { lines += "${it.s("street") ?: ""}, ${it.s("zip") ?: ""} ${it.s("city") ?: ""}" }
                    visible("CommunicationWay").filter { it.ref("contact") == contact.s("id") }.forEach { lines += "${it.s("type")}: ${it.s("value")}" }
                    Resp(200, Pdf.text(lines), "application/pdf")
                }
                else -> notFound()
            }
        }

        // -- categories and units --

        fun category(): Resp {
            return when (m) {
                "GET" -> list(page(visible("Category").filter { q["objectType"] == null || (it.s("objectType") ?: it.s("type")) == q["objectType"] }))
                "POST" -> objects(store.out(save("Category", req.json.deepCopy().apply { addProperty("objectType", req.json.s("type")) }, null)))
                "PUT" -> {
                    own("Category", at(0)) ?: return error(403, "System categories cannot be changed")
                    objects(store.out(save("Category", req.json, at(0)).apply { addProperty("objectName", "Category") }))
                }
                else -> notFound()
            }
        }

        fun unity(): Resp {
            return when (m) {
                "GET" -> list(page(visible("Unity")))
                "POST" -> objects(store.out(save("Unity", req.json, null)))
                "PUT" -> {
                    own("Unity", at(0)) ?: return error(403, "System units cannot be changed")
                    objects(store.out(save("Unity", req.json, at(0))))
                }
                else -> notFound()
            }
        }

        fun taxRules(): Resp {
            if (p != listOf("Factory", "getTaxRulesForCountry")) return notFound()
            val small = q["smallSettlement"] == "true"
            return list(store.table("TaxRule").filter { rule ->
                (q["clientCountry[id]"] == null || rule.s("country") == q["clientCountry[id]"]) &&
                        (q["onlyExpenditure"] != "true" || rule.s("forExpenditure") == "1") &&
                        (q["onlyIncome"] != "true" || rule.s("forIncome") == "1") &&
                        (q["showHidden"] == "true" || rule.get("hidden")?.asBoolean != true) &&
                        (rule.get("smallSettlementOnly")?.asBoolean == true) == small
            })
        }

        // -- payment accounts --

        fun checkAccount(): Resp {
            return when {
                p.isEmpty() && m == "GET" -> accounts(visible("CheckAccount"))
                p.isEmpty() && m == "POST" -> {
                    if (q["name"].isNullOrBlank()) return error(400, "name is required")
                    val account = save("CheckAccount", jsonOf("name" to q["name"], "iban" to q["iban"], "currency" to (q["currency"] ?: "EUR"),
                        "status" to (q["status"] ?: "100"), "type" to (q["type"] ?: "offline"), "autoMapTransaction" to (q["autoMapTransaction"] ?: "1"),
                        "lastSync" to null), null)
                    objects(store.out(account).apply { addProperty("currentBalance", balance(account)) })
                }
                p == listOf("Factory", "searchBank") -> objects(store.finApiBanks.filter { bank ->
                    (q["country"] == null || bank.s("country").equals(q["country"], true)) &&
                            listOf("name", "bic", "blz").any { k -> bank.s(k)?.contains(q["searchText"] ?: "", true) == true }
                }.sortedByDescending { it.s("popularity")?.toIntOrNull() ?: 0 })
                p == listOf("Factory", "retrieveBankAccounts") -> {
                    val done = store.webForms.values.any { it.s("clientId") == clientId && it.s("bankId") == q["bankId"] && it.get("done").asBoolean }
                    val bank = store.finApiBanks.firstOrNull { it.s("externalId") == q["bankId"] }
                    if (!done || bank == null) json(jsonOf("objects" to null, "error" to jsonOf("message" to "Keine Bankverbindung importiert", "code" to 404, "data" to null)))
                    else {
                        val holder = store.user(session.userId).s("fullname")
                        val accounts = listOf("Girokonto" to "0001234567", "Tagesgeld" to "0007654321").mapIndexed { i, (name, no) ->
                            jsonOf("id" to i + 1, "accountNumber" to no, "accountHolderName" to holder, "accountName" to name,
                                "iban" to "DE00${bank.s("blz")}$no", "balance" to 0.0, "interfaceName" to "FINTS_SERVER",
                                "isTransactionImportPossible" to true, "isMoneyTransferPossible" to false, "isDirectDebitPossible" to false)
                        }
                        json(jsonOf("objects" to jsonOf("accounts" to accounts, "bankName" to bank.s("name"), "bankConnectionId" to q["bankId"],
                            "missingAccountsPossible" to false), "error" to null))
                    }
                }
                p == listOf("Factory", "connectFinApiCheckAccounts") -> {
                    val indexes = req.form.keys.mapNotNull { Regex("checkAccounts\\[(\\d+)]\\[name]").matchEntire(it)?.groupValues?.get(1) }.sorted()
                    val created = indexes.map { i ->
                        save("CheckAccount", jsonOf("name" to req.form["checkAccounts[$i][name]"], "type" to "online", "status" to "100", "currency" to "EUR",
                            "autoMapTransaction" to if (req.form["checkAccounts[$i][autoMapTransaction]"] == "false") "0" else "1",
                            "finApiAccountId" to req.form["checkAccounts[$i][checkAccId]"], "lastSync" to Store.now(), "iban" to null), null)
                    }
                    accounts(created)
                }
                else -> notFound()
            }
        }

        /** The accounts with their balance: the sum of their transactions. */
        fun accounts(rows: List<JsonObject>) = objects(rows.map { acc -> store.out(acc).apply { addProperty("currentBalance", balance(acc)) } })

        fun balance(account: JsonObject) = round(visible("CheckAccountTransaction").filter { it.ref("checkAccount") == account.s("id") }.sumOf { it.d("amount") })

        fun transactions(): Resp {
            val account = q["checkAccount[id]"]
            val text = q["paymtPurpose"]
            val rows = visible("CheckAccountTransaction").filter { tx ->
                (account == null || tx.ref("checkAccount") == account) &&
                        (text == null || listOf("paymtPurpose", "entryText", "payeePayerName").any { tx.s(it)?.contains(text, true) == true })
            }.sortedBy { it.epoch(q["orderBy[0][field]"] ?: "entryDate") ?: 0L }
            return list(page(if (q["orderBy[0][arrangement]"] == "desc") rows.reversed() else rows))
        }

        // -- contacts --

        fun displayName(c: JsonObject) = c.s("name")?.takeIf { it.isNotBlank() }
            ?: listOfNotNull(c.s("surename"), c.s("familyname")).joinToString(" ")

        fun simpleOwned(table: String): Resp {
            return when (m) {
                "POST" -> objects(store.out(save(table, req.json, null)))
                "PUT" -> { own(table, at(0)) ?: return notFound(); objects(store.out(save(table, req.json, at(0)))) }
                "DELETE" -> {
                    val row = own(table, at(0)) ?: return notFound()
                    store.table(table).remove(row)
                    objects(listOf(store.out(row)))
                }
                else -> notFound()
            }
        }

        fun contact(): Resp {
            val contact = own("Contact", at(0))
            return when {
                p.isEmpty() && m == "POST" -> {
                    val sent = req.json.deepCopy().apply { remove("addresses"); remove("communicationWays"); remove("mainAddress") }
                    val isNew = own("Contact", sent.s("id")) == null
                    if (sent.s("customerNumber").isNullOrBlank()) sent.addProperty("customerNumber", nextCustomerNumber())
                    val saved = save("Contact", sent)
                    if (isNew) feedEntry("2", saved, "Kontakt ${displayName(saved)} angelegt")
                    objects(store.out(saved))
                }
                p.isEmpty() && m == "GET" -> list(page(contacts()))
                p == listOf("Factory", "getNextCustomerNumber") -> objects(nextCustomerNumber())
                p == listOf("Mapper", "checkCustomerNumberAvailability") ->
                    objects(visible("Contact").none { it.s("customerNumber") == q["customerNumber"] })
                contact == null -> notFound()
                p.size == 1 && m == "GET" -> objects(listOf(contactOut(contact)))
                p.size == 1 && m == "PUT" -> objects(store.out(save("Contact", req.json.deepCopy().apply { remove("addresses"); remove("communicationWays") }, at(0))))
                at(1) == "getTabsItemCount" -> {
                    val id = contact.s("id")
                    objects(jsonOf("creditNotes" to 0, "documents" to (store.documents["Contact/$id"]?.size ?: 0), "invoices" to 0, "letters" to 0,
                        "orders" to 0, "parts" to visible("PartContactPrice").count { it.ref("contact") == id }.toString(),
                        "persons" to visible("Contact").count { it.ref("parent") == id },
                        "vouchers" to visible("Voucher").count { it.ref("supplier") == id }))
                }
                at(1) == "merge" && m == "PUT" -> merge(contact)
                at(1) == "delete" && m == "DELETE" -> {
                    val id = contact.s("id")
                    if (visible("Voucher").any { it.ref("supplier") == id } || visible("Contact").any { it.ref("parent") == id })
                        return json(jsonOf("objects" to null, "error" to jsonOf("code" to 151)))
                    listOf("ContactAddress", "CommunicationWay", "PartContactPrice").forEach { t -> store.table(t).removeIf { it.ref("contact") == id } }
                    store.table("Contact").remove(contact)
                    json(jsonOf("objects" to listOf(store.out(contact)), "error" to null))
                }
                else -> notFound()
            }
        }

        fun nextCustomerNumber() = ((visible("Contact").mapNotNull { it.s("customerNumber")?.toIntOrNull() }.maxOrNull() ?: 999) + 1).toString()

        fun contacts(): List<JsonObject> {
            val text = q["name"]
            val category = q["category[id]"]
            val tags = q.filterKeys { Regex("tags\\[\\d+]\\[id]").matches(it) }.values.toSet()
            var rows = visible("Contact").filter { c ->
                (text == null || listOf(displayName(c), c.s("name2"), c.s("customerNumber"), c.s("description")).any { it?.contains(text, true) == true }) &&
                        (category == null || c.ref("category") == category) &&
                        (tags.isEmpty() || (c.get("tags") as? JsonArray)?.any { (it as? JsonObject)?.s("id") in tags } == true)
            }
            q["orderByCustomerNumber"]?.let { dir ->
                rows = rows.sortedBy { it.s("customerNumber")?.toIntOrNull() ?: Int.MAX_VALUE }.let { if (dir == "desc") it.reversed() else it }
            }
            if (q["orderBy[0][field]"] == "name") {
                rows = rows.sortedWith(compareBy<JsonObject> { displayName(it).lowercase() }.thenBy { it.s("familyname")?.lowercase() ?: "" })
                    .let { if (q["orderBy[0][arrangement]"] == "desc") it.reversed() else it }
            }
            return rows
        }

        fun contactOut(contact: JsonObject): JsonObject {
            val id = contact.s("id")
            return store.out(contact).apply {
                add("addresses", JsonArray().apply { visible("ContactAddress").filter { it.ref("contact") == id }.forEach { add(store.out(it, 1).apply { remove("contact") }) } })
                add("communicationWays", JsonArray().apply { visible("CommunicationWay").filter { it.ref("contact") == id }.forEach { add(store.out(it, 1).apply { remove("contact") }) } })
                addProperty("hasChildren", visible("Contact").any { it.ref("parent") == id })
            }
        }

        /** The path's contact is merged into winner[id]: its vouchers, addresses, ways, persons and files move there. */
        fun merge(slave: JsonObject): Resp {
            val master = own("Contact", q["winner[id]"]) ?: return notFound()
            val from = slave.s("id")
            if (from == master.s("id")) return error(400, "A contact cannot be merged into itself")
            mapOf("Voucher" to "supplier", "ContactAddress" to "contact", "CommunicationWay" to "contact", "Contact" to "parent", "PartContactPrice" to "contact")
                .forEach { (table, key) -> visible(table).filter { it.ref(key) == from }.forEach { it.add(key, Store.ref("Contact", master.s("id"))) } }
            visible("Feed").filter { it.ref("object") == from && it.getAsJsonObject("object").s("objectName") == "Contact" }
                .forEach { it.add("object", Store.ref("Contact", master.s("id"))) }
            store.documents.remove("Contact/$from")?.let { store.documents.getOrPut("Contact/${master.s("id")}") { mutableListOf() } += it }
            slave.entrySet().forEach { (k, v) -> if (!v.isJsonNull && (master.get(k) == null || master.get(k).isJsonNull)) master.add(k, v) }
            store.table("Contact").remove(slave)
            return objects(store.out(master))
        }

        // -- documents and feed --

        fun document(): Resp {
            return when (p) {
                listOf("Factory", "convertImagesToPdf") -> {
                    val images = req.parts.filter { it.name == "image[]" || it.type.startsWith("image/") }
                    if (images.isEmpty()) error(400, "No images") else {
                        val pdf = Pdf.fromJpegs(images.map { it.bytes })
                        objects(jsonOf("filename" to "${store.newToken()}.pdf", "mimetype" to "application/pdf", "base64Encoded" to true,
                            "content" to Base64.getEncoder().encodeToString(pdf)))
                    }
                }
                listOf("Factory", "fileUpload") -> {
                    val owner = "${q["object[objectName]"]}/${q["object[id]"]}"
                    if (q["object[objectName]"] == "Contact" && own("Contact", q["object[id]"]) == null) notFound()
                    else if (req.parts.isEmpty()) error(400, "No file")
                    else {
                        val files = req.parts.map { Store.Upload(it.filename ?: it.name, it.type, it.bytes) }
                        store.documents.getOrPut(owner) { mutableListOf() } += files
                        objects(files.map { jsonOf("filename" to it.name, "mimeType" to it.mime, "size" to it.bytes.size) })
                    }
                }
                else -> notFound()
            }
        }

        fun feed(): Resp {
            val id = q["object[id]"]
            val name = q["object[objectName]"]
            val rows = visible("Feed").filter { f ->
                val target = f.getAsJsonObject("object")
                (target.s("id") == id && target.s("objectName") == name) ||
                        (name == "Contact" && target.s("objectName") == "Voucher" && store.find("Voucher", target.s("id"))?.ref("supplier") == id)
            }.sortedByDescending { it.epoch("create") ?: 0L }
            return objects(rows.map { f ->
                store.out(f).apply {
                    // the contact feed reads the amounts of its objects as text
                    if (name == "Contact") (get("object") as? JsonObject)?.let { o -> o.s("sumGross")?.let { o.addProperty("sumGross", it) } }
                }
            })
        }

        fun invoices(): Resp {
            val types = q.filterKeys { it.startsWith("invoiceType[") }.values.toSet()
            val text = q["searchHeaderOrNumber"]
            var rows = visible("Invoice").filter { inv ->
                (types.isEmpty() || inv.s("invoiceType") in types) &&
                        (text == null || listOf("invoiceNumber", "header").any { inv.s(it)?.contains(text, true) == true })
            }.sortedBy { it.s("invoiceNumber") ?: "" }
            if (q["orderByInvoiceNumber"] == "desc") rows = rows.reversed()
            return json(jsonOf("objects" to page(rows).map { store.out(it) }, "total" to rows.size.toString()))
        }

        // -- vouchers --

        fun voucher(): Resp {
            val voucher = own("Voucher", at(0))
            return when {
                p.isEmpty() && m == "GET" -> list(page(vouchers()))
                p == listOf("Factory", "saveVoucher") && m == "POST" -> saveVoucher()
                p == listOf("Factory", "uploadTempFile") && m == "POST" -> {
                    val part = req.parts.firstOrNull() ?: return error(400, "No file")
                    val name = "${store.newToken()}.${part.filename?.substringAfterLast('.', "pdf") ?: "pdf"}"
                    val upload = Store.Upload(name, part.type.ifEmpty { "application/pdf" }, part.bytes)
                    store.tempFiles[name] = upload
                    objects(jsonOf("pages" to pages(upload), "mimeType" to "image/jpeg", "originMimeType" to upload.mime, "filename" to name,
                        "content" to pageImages(upload).map { Base64.getEncoder().encodeToString(it) }.let { JsonArray().apply { it.forEach { s -> add(s) } } }))
                }
                p == listOf("Factory", "createFromPdf") && m == "POST" -> {
                    val upload = store.tempFiles[req.form["fileName"]] ?: return notFound()
                    objects(jsonOf("voucher" to jsonOf("id" to null, "objectName" to "Voucher", "creditDebit" to "C", "voucherType" to "VOU",
                        "propertyCreationOrigin" to "mobile", "status" to "50", "taxType" to "default", "description" to upload.name.substringBeforeLast('.'),
                        "sumNet" to 0.0, "sumTax" to 0.0, "sumGross" to 0.0, "total" to 0.0, "vatNumber" to "", "voucherDate" to Store.now(),
                        "deliveryDate" to Store.now(), "paidAmount" to 0.0, "supplierName" to "", "mapAll" to true),
                        "positions" to JsonArray(), "extractions" to JsonObject(), "accountingTypes" to JsonObject()))
                }
                voucher == null -> notFound()
                p.size == 1 && m == "GET" -> list(listOf(voucher))
                p.size == 1 && m == "DELETE" -> {
                    if (voucher.epoch("enshrined") != null) return error(403, "Enshrined vouchers cannot be deleted")
                    val id = voucher.s("id")
                    store.table("Voucher").remove(voucher)
                    store.table("VoucherPos").removeIf { it.ref("voucher") == id }
                    store.table("Feed").removeIf { it.ref("object") == id && it.getAsJsonObject("object").s("objectName") == "Voucher" }
                    store.documents.remove("Voucher/$id")
                    objects(listOf(store.out(voucher)))
                }
                at(1) == "getPositions" -> list(positions(voucher.s("id")))
                at(1) == "getDocumentImage" -> {
                    val doc = store.documents["Voucher/${voucher.s("id")}"]?.firstOrNull()
                    objects(jsonOf("pages" to (doc?.let { pages(it) } ?: 0), "mimeType" to "image/jpeg",
                        "content" to doc?.let { d -> JsonArray().apply { pageImages(d).forEach { add(Base64.getEncoder().encodeToString(it)) } } }))
                }
                at(1) == "deleteDocument" && m == "DELETE" -> {
                    store.documents.remove("Voucher/${voucher.s("id")}")
                    voucher.addProperty("document", false)
                    objects(true)
                }
                (at(1) == "markAsOpen" || at(1) == "changeStatus") && m == "PUT" -> {
                    val status = if (at(1) == "markAsOpen") "100" else req.param("value") ?: return error(400, "value is required")
                    voucher.addProperty("status", status)
                    if (status == "50" || status == "100") {
                        voucher.addProperty("paidAmount", 0.0)
                        feedEntry("22", voucher, "Beleg zur\u00fcckgesetzt")
                    }
                    objects(store.out(voucher))
                }
                at(1) == "bookAmmount" && m == "PUT" -> book(voucher)
                else -> notFound()
            }
        }

        fun positions(voucherId: String?) = visible("VoucherPos").filter { it.ref("voucher") == voucherId }

        fun pages(upload: Store.Upload) = if (upload.mime.contains("pdf")) Pdf.pageCount(upload.bytes) else 1
        fun pageImages(upload: Store.Upload) = if (upload.mime.contains("pdf")) Pdf.jpegsOf(upload.bytes) else listOf(upload.bytes)

        fun vouchers(): List<JsonObject> {
            val text = q["fulltextSearch"]
            val tags = q.filterKeys { Regex("tags\\[\\d+]\\[id]").matches(it) }.values.toSet()
            fun range(v: JsonObject, key: String, from: String?, to: String?): Boolean {
                val at = v.epoch(key)
                return (from == null || (at != null && at >= from.toLong())) && (to == null || (at != null && at <= to.toLong()))
            }
            var rows = visible("Voucher").filter { v ->
                (q["status"] == null || v.s("status") == q["status"]) &&
                        (text == null || listOf(v.s("description"), v.s("supplierName"), v.s("id"),
                            store.find("Contact", v.ref("supplier"))?.let { displayName(it) }).any { it?.contains(text, true) == true }) &&
                        (q["startAmount"] == null || v.d("sumGross") >= q["startAmount"]!!.toDouble()) &&
                        (q["endAmount"] == null || v.d("sumGross") <= q["endAmount"]!!.toDouble()) &&
                        (q["hasDocument"] == null || store.documents.containsKey("Voucher/${v.s("id")}") == (q["hasDocument"] == "true")) &&
                        (q["creditDebit"] == null || v.s("creditDebit") == q["creditDebit"]) &&
                        range(v, "voucherDate", q["startDate"], q["endDate"]) &&
                        range(v, "paymentDeadline", q["startPayDate"], q["endPayDate"]) &&
                        (q["contactOrObject[id]"] == null || v.ref("supplier") == q["contactOrObject[id]"]) &&
                        (q["onlyEnshrined"] != "true" || v.epoch("enshrined") != null) &&
                        (tags.isEmpty() || (v.get("tags") as? JsonArray)?.any { (it as? JsonObject)?.s("id") in tags } == true)
            }.sortedBy { it.s("id")?.toIntOrNull() ?: 0 }
            fun <T : Comparable<T>> order(dir: String?, key: (JsonObject) -> T) {
                if (dir != null) rows = rows.sortedBy(key).let { if (dir == "desc") it.reversed() else it }
            }
            order(q["orderByVoucherNumber"]) { it.s("description")?.lowercase() ?: "" }
            order(q["orderByDebit"]) { it.d("sumGross") - it.d("paidAmount") }
            q["orderBy[0][field]"]?.let { field ->
                val key = mapOf("sumNetAccounting" to "sumNet", "sumGrossAccounting" to "sumGross")[field] ?: field
                rows = rows.sortedBy { if (key in Store.DATE_KEYS) (it.epoch(key) ?: 0L).toDouble() else it.d(key) }
                if (q["orderBy[0][arrangement]"] == "desc") rows = rows.reversed()
            }
            return rows
        }

        /** Creates or updates a voucher with its positions; the sums follow from the positions. */
        fun saveVoucher(): Resp {
            val body = req.json
            val sent = body.get("voucher") as? JsonObject ?: return error(400, "voucher is required")
            val existing = own("Voucher", sent.s("id"))
            if (sent.s("id") != null && existing == null) return notFound()
            if (existing?.epoch("enshrined") != null) return error(403, "Enshrined vouchers cannot be changed")
            val voucher = save("Voucher", sent.deepCopy().apply {
                listOf("voucherType" to "VOU", "propertyCreationOrigin" to "mobile", "status" to "50").forEach { (k, v) -> if (s(k) == null) addProperty(k, v) }
                listOf("sumNet", "sumTax", "sumGross", "total", "paidAmount").forEach { k -> if (get(k)?.isJsonNull != false) addProperty(k, 0.0) }
            })
            val id = voucher.s("id")
            (body.get("voucherPosDelete") as? JsonArray)?.forEach { del -> store.table("VoucherPos").removeIf { it.ref("voucher") == id && it.s("id") == (del as JsonObject).s("id") } }
            ((body.get("voucherPosSave") ?: body.get("voucherPos")) as? JsonArray)?.forEach { el ->
                val pos = (el as JsonObject).deepCopy()
                val rate = pos.d("taxRate")
                if (pos.d("sumNet") == 0.0 && pos.d("sumGross") == 0.0 && pos.d("sum") != 0.0) {
                    val sum = pos.d("sum")
                    if (pos.d("net") == 1.0) { pos.addProperty("sumNet", sum); pos.addProperty("sumGross", round(sum * (1 + rate / 100))) }
                    else { pos.addProperty("sumGross", sum); pos.addProperty("sumNet", round(sum / (1 + rate / 100))) }
                }
                if (pos.d("sumTax") == 0.0) pos.addProperty("sumTax", round(pos.d("sumGross") - pos.d("sumNet")))
                pos.add("voucher", Store.ref("Voucher", id))
                val posId = pos.s("id")?.takeIf { pid -> store.find("VoucherPos", pid)?.ref("voucher") == id }
                save("VoucherPos", pos, posId)
            }
            val positions = positions(id)
            if (positions.isNotEmpty()) {
                listOf("sumNet", "sumTax", "sumGross").forEach { k -> voucher.addProperty(k, round(positions.sumOf { it.d(k) })) }
                voucher.addProperty("total", voucher.d("sumGross"))
            }
            body.s("filename")?.let { store.tempFiles.remove(it) }?.let { upload ->
                store.documents["Voucher/$id"] = mutableListOf(upload)
                voucher.addProperty("document", true)
            }
            if (existing == null) feedEntry("1102", voucher, "Beleg erstellt")
            return objects(jsonOf("voucher" to store.out(voucher), "voucherPos" to positions.map { store.out(it) }, "filename" to body.s("filename")))
        }

        /** Books a payment: adds to paidAmount, sets partly paid or paid, and records it in the account. */
        fun book(voucher: JsonObject): Resp {
            // a payment by a bank transaction comes with the transaction's sign: it pays the voucher all the same
            val amount = Math.abs(req.form["ammount"]?.toDoubleOrNull() ?: return error(400, "ammount is required"))
            val account = own("CheckAccount", req.form["checkAccount[id]"]) ?: return error(400, "Unknown check account")
            val date = req.form["date"]?.toLongOrNull()?.let { Store.iso(it) } ?: Store.now()
            val paid = round(voucher.d("paidAmount") + amount)
            voucher.addProperty("paidAmount", paid)
            val type = req.form["type"] ?: "N"
            voucher.addProperty("status", if (type != "N" || paid >= voucher.d("sumGross") - 0.005) "1000" else "750")
            val txId = req.form["checkAccountTransaction[id]"]
            if (txId != null) own("CheckAccountTransaction", txId)?.add("voucher", Store.ref("Voucher", voucher.s("id"))) ?: return error(400, "Unknown transaction")
            else save("CheckAccountTransaction", jsonOf("checkAccount" to Store.ref("CheckAccount", account.s("id")),
                "amount" to if (voucher.s("creditDebit") == "D") amount else -amount, "entryDate" to date, "entryText" to "Zahlung",
                "payeePayerName" to (voucher.s("supplierName") ?: ""), "paymtPurpose" to (voucher.s("description") ?: ""),
                "voucher" to Store.ref("Voucher", voucher.s("id"))), null)
            if (req.form["createFeed"] != "false")
                feedEntry("21", voucher, "Zahlung gebucht", jsonOf("id" to store.newId(), "objectName" to "VoucherLog", "amountPayed" to amount))
            return objects(store.out(voucher))
        }

        fun round(x: Double) = Math.round(x * 100) / 100.0
    }

    companion object {
        private const val RUNNING = "de.selmevio.stubs.server.running"
        private var shared: StubServer? = null

        /**
         * The server of this JVM on the port of the setting sev.api.url, started on first use (and
         * again if another class loader's server has taken the port since).
         */
        @JvmStatic
        @Synchronized
        fun shared(): StubServer = shared?.takeIf { System.getProperties()[RUNNING] === it.http }
            ?: start(portOf(System.getProperty("sev.api.url") ?: "http://127.0.0.1:18080")).also { shared = it }

        /**
         * Starts a server on the port. A server that another class loader of this JVM started there
         * (e.g. another Robolectric sandbox) is stopped first. If another program holds the port,
         * the server takes a free one and points the settings (sev.api.url, sev.feedback.url) at it.
         */
        @JvmStatic
        fun start(port: Int): StubServer = try {
            StubServer(port)
        } catch (e: BindException) {
            val running = System.getProperties()[RUNNING] as? HttpServer
            if (running != null) {
                running.stop(0)
                StubServer(port)
            } else StubServer(0).also { moved ->
                listOf("sev.api.url", "sev.feedback.url").forEach { key ->
                    System.getProperty(key)?.let { System.setProperty(key, it.replace(":$port", ":${moved.port}")) }
                }
            }
        }.also { System.getProperties()[RUNNING] = it.http }

        fun portOf(url: String) = URI(url).port.takeIf { it > 0 } ?: 80

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: portOf(System.getProperty("sev.api.url") ?: "http://127.0.0.1:18080")
            val server = start(port)
            println("Stub server on http://127.0.0.1:${server.port} (seed account: ${server.store.accounts.first().s("email")})")
            Thread.currentThread().join()
        }

        fun parseQuery(text: String): Map<String, String> = text.split("&").filter { it.isNotEmpty() }.mapNotNull { pair ->
            val kv = pair.split("=", limit = 2)
            val value = URLDecoder.decode(kv.getOrElse(1) { "" }, Charsets.UTF_8)
            // the app sends absent values as the text "null" or as empty text
            if (value == "null" || value.isEmpty()) null else URLDecoder.decode(kv[0], Charsets.UTF_8) to value
        }.toMap()

        fun parseMultipart(contentType: String, body: ByteArray): List<Part> {
            val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1) ?: return emptyList()
            val text = String(body, Charsets.ISO_8859_1)
            return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
                val split = chunk.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
                val headers = chunk.substring(0, split)
                val content = chunk.substring(split + 4).removeSuffix("\r\n")
                val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
                Part(Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: "",
                    Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                    headers.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(":")?.trim() ?: "",
                    content.toByteArray(Charsets.ISO_8859_1))
            }
        }
    }
}
