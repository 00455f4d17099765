/*
 * Part of the stand-in server (stubs/server), not of the app: its in-memory store. It holds the
 * accounts, sessions, uploads and one table of JSON objects per object name (Contact, Voucher, ...),
 * loaded from seed.json, plus the JSON and date helpers the routes share.
 */
package de.selmevio.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

class Store(seed: JsonObject) {

    class Session(val token: String, val cft: String, val userId: String, val clientId: String)
    class Upload(val name: String, val mime: String, val bytes: ByteArray)

    val tables = HashMap<String, MutableList<JsonObject>>()
    val accounts = mutableListOf<JsonObject>()
    val sessions = HashMap<String, Session>()
    /** Uploaded temp files by their generated file name. */
    val tempFiles = HashMap<String, Upload>()
    /** Documents by owner, e.g. "Voucher/12" (a receipt's PDF) or "Contact/5" (uploaded files). */
    val documents = HashMap<String, MutableList<Upload>>()
    val logos = HashMap<String, Upload>()
    val feedback = mutableListOf<JsonObject>()
    /** Registration keys handed out by saveRegister, to their e-mail address. */
    val registrations = HashMap<String, String>()
    /** finAPI web forms by id: bankId, clientId, done. */
    val webForms = HashMap<String, JsonObject>()
    val finApiBanks: List<JsonObject>
    val zipCodes: JsonArray
    private var lastId = 1000

    init {
        seed.getAsJsonArray("accounts").forEach { accounts += it.asJsonObject }
        finApiBanks = seed.getAsJsonArray("finApiBanks").map { it.asJsonObject }
        zipCodes = seed.getAsJsonArray("zipCodes")
        val firstClient = seed.getAsJsonArray("SevClient")[0].asJsonObject.s("id")
        seed.entrySet().filter { it.value.isJsonArray && it.key[0].isUpperCase() }.forEach { (name, rows) ->
            rows.asJsonArray.forEach { row ->
                val o = row.asJsonObject
                if (!o.has("objectName")) o.addProperty("objectName", name)
                if (name in OWNED && !o.has("sevClient")) o.add("sevClient", ref("SevClient", firstClient))
                REF_KEYS.forEach { (key, table) ->
                    (o.get(key) as? JsonObject)?.takeIf { !it.has("objectName") }?.addProperty("objectName", table ?: name)
                }
                o.s("id")?.toIntOrNull()?.let { if (it >= lastId) lastId = it + 1 }
                table(name) += o
            }
        }
    }

    fun table(name: String) = tables.getOrPut(name) { mutableListOf() }
    fun find(name: String, id: String?) = table(name).firstOrNull { id != null && it.s("id") == id }
    fun newId() = (++lastId).toString()
    fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

    fun client(id: String) = find("SevClient", id)!!
    fun user(id: String) = find("SevUser", id)!!
    fun account(email: String?) = accounts.firstOrNull { email != null && it.s("email").equals(email, ignoreCase = true) }

    fun openSession(account: JsonObject): Session {
        val s = Session(newToken(), newToken().take(16), account.s("user")!!, account.s("client")!!)
        sessions[s.token] = s
        return s
    }

    /** Objects of a table that the client sees: its own and the system ones (no sevClient). */
    fun visible(name: String, clientId: String) = table(name).filter { it.ref("sevClient").let { c -> c == null || c == clientId } }

    /** A copy with references (supplier, category, parent, ...) replaced by the stored objects, two levels deep. */
    fun out(o: JsonObject, depth: Int = 2): JsonObject {
        val copy = o.deepCopy()
        if (depth == 0) return copy
        copy.entrySet().toList().forEach { (key, value) ->
            if (key == "sevClient" || !REF_KEYS.containsKey(key) && key != "tags") return@forEach
            when (value) {
                is JsonObject -> value.s("id")?.let { id -> find(value.s("objectName") ?: "", id)?.let { copy.add(key, out(it, depth - 1)) } }
                is JsonArray -> copy.add(key, JsonArray().apply {
                    value.forEach { el -> add((el as? JsonObject)?.let { r -> find(r.s("objectName") ?: "", r.s("id"))?.let { out(it, depth - 1) } } ?: el) }
                })
                else -> {}
            }
        }
        return copy
    }

    /** What the app sends, made ready to store: dates as ISO text, references as {id, objectName}. */
    fun incoming(o: JsonObject): JsonObject {
        val copy = o.deepCopy()
        copy.entrySet().toList().forEach { (key, value) ->
            if (key in DATE_KEYS && value is JsonPrimitive && value.isNumber) copy.addProperty(key, iso(value.asLong))
            if (value is JsonObject) {
                val id = value.s("id")
                val name = value.s("objectName")
                copy.add(key, if (REF_KEYS.containsKey(key) && id != null && name in TABLES) ref(name!!, id) else incoming(value))
            }
        }
        return copy
    }

    companion object {
        /** Tables whose rows belong to one client; the seed's rows belong to its first client. */
        val OWNED = setOf("SevUser", "CheckAccount", "CheckAccountTransaction", "Part", "Invoice", "Contact", "ContactAddress",
            "CommunicationWay", "Voucher", "VoucherPos", "Feed", "PartContactPrice")
        /** Reference fields and the table they point into (null: the object's own table). */
        val REF_KEYS = mapOf("parent" to null, "category" to "Category", "country" to "StaticCountry", "addressCountry" to "StaticCountry",
            "supplier" to "Contact", "contact" to "Contact", "accountingType" to "AccountingType", "taxSet" to "TaxSet",
            "taxRule" to "TaxRule", "checkAccount" to "CheckAccount", "unity" to "Unity", "part" to "Part", "voucher" to "Voucher",
            "object" to null, "user" to "SevUser", "sevClient" to "SevClient")
        val TABLES = OWNED + REF_KEYS.values.filterNotNull() + setOf("Tag", "TaxRule", "SevClient")
        val DATE_KEYS = setOf("create", "update", "voucherDate", "deliveryDate", "paymentDeadline", "enshrined", "birthday",
            "entryDate", "lastSync", "dataAgreementAccepted", "invoiceDate", "valueDate")

        fun load(): Store {
            val text = StubServer::class.java.getResourceAsStream("/seed.json")?.readBytes()?.toString(Charsets.UTF_8)
                ?: listOf("stubs/server/seed.json", "seed.json").map { java.io.File(it) }.first { it.exists() }.readText()
            return Store(JsonParser.parseString(text).asJsonObject)
        }

        fun ref(name: String, id: String?) = JsonObject().apply { addProperty("id", id); addProperty("objectName", name) }
        fun iso(seconds: Long): String =
            OffsetDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        fun now() = iso(Instant.now().epochSecond)
    }
}

fun JsonObject.s(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject.d(key: String): Double = get(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asDouble }.getOrNull() } ?: 0.0
fun JsonObject.ref(key: String): String? = (get(key) as? JsonObject)?.s("id")

/** Unix seconds of a stored date (ISO text) or a number; null if absent. */
fun JsonObject.epoch(key: String): Long? = get(key)?.takeIf { it.isJsonPrimitive }?.let {
    if (it.asJsonPrimitive.isNumber) it.asLong
    else runCatching { OffsetDateTime.parse(it.asString).toEpochSecond() }.getOrNull()
}

fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) ->
        when (v) {
            null -> add(k, JsonNull.INSTANCE)
            is JsonElement -> add(k, v)
            is String -> addProperty(k, v)
            is Number -> addProperty(k, v)
            is Boolean -> addProperty(k, v)
            is Iterable<*> -> add(k, JsonArray().apply { v.forEach { add(it as JsonElement) } })
            else -> addProperty(k, v.toString())
        }
    }
}
