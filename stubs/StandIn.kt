// A local stand-in for the Supabase backend, used by the tests and the start; not the real server.
// It serves the REST, RPC and auth endpoints the app calls on 127.0.0.1,
// keeping its state in memory, loaded from stubs/seed.json.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The Supabase stand-in. Start it with [start]; point the client at [url] with [anonKey].
 * Tables hold plain JSON rows; [reset] returns to the seed, forgetting users, sessions and writes.
 */
class SupabaseStandIn(private val seedFile: File = File("stubs/seed.json")) {

    val anonKey: String = ANON_KEY

    /** Lifetime of the access tokens it issues, in seconds. */
    var accessTokenSeconds: Long = 3600

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val log = mutableListOf<String>()
    internal val lock = Any()
    /**
     * Rows live only in this in-memory map, so every write is lost on reset or when the process
     * ends, unlike Supabase, which keeps them in Postgres.
     */
    internal val tables = mutableMapOf<String, MutableList<JsonObject>>()
    internal val auth = StandInAuth(this)
    private val rest = StandInRest(this)
    private var lastMillis = 0L

    val url: String
        get() = "http://127.0.0.1:${server?.address?.port ?: error("stand-in not started")}"

    /** Every request received, as "METHOD path?query" with the query decoded. */
    val requests: List<String>
        get() = synchronized(lock) { log.toList() }

    init {
        reset()
    }

    fun start(port: Int = 0): SupabaseStandIn {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        val threads = Executors.newCachedThreadPool { r -> Thread(r, "supabase-stand-in").apply { isDaemon = true } }
        http.executor = threads
        http.start()
        server = http
        executor = threads
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdown()
        server = null
        executor = null
    }

    /** Back to the seed: users, sessions, writes and the request log are forgotten, and a new token secret is drawn. */
    fun reset() = synchronized(lock) {
        tables.clear()
        SCHEMA.keys.forEach { tables[it] = mutableListOf() }
        auth.clear()
        log.clear()
        val seed = Json.parseToJsonElement(seedFile.readText()).jsonObject
        // Seeded accounts (key _users) keep their ids, so seeded rows can name them.
        (seed["_users"] as? JsonArray)?.map { it.jsonObject }?.forEach {
            auth.createUser(it.text("email")!!, it.text("password"), it["user_metadata"]?.jsonObject ?: JsonObject(emptyMap()), it.text("id")!!)
        }
        for ((table, rows) in seed) {
            if (!table.startsWith("_")) (rows as JsonArray).forEach { insert(table, it.jsonObject) }
        }
    }

    /**
     * Adds a row (filling the table's defaults, a new id and timestamps) and returns it as stored.
     * Tables: the eight app tables plus ixlelia_ratings, ixlelia_memberships, ixlelia_app_releases
     * and ixlelia_likes.
     */
    fun insert(table: String, row: JsonObject): JsonObject = synchronized(lock) {
        val columns = SCHEMA[table] ?: throw IllegalArgumentException("unknown table $table")
        row.keys.firstOrNull { it !in columns }?.let { throw IllegalArgumentException("unknown column $table.$it") }
        val stored = columns.mapValues { (name, default) ->
            row[name] ?: when {
                name == "id" -> JsonPrimitive(UUID.randomUUID().toString())
                name == "created_at" || name == "updated_at" -> JsonPrimitive(now())
                default == null -> throw IllegalArgumentException("$table.$name is required")
                else -> default
            }
        }
        JsonObject(stored).also { tables.getValue(table).add(it) }
    }

    fun rows(table: String): List<JsonObject> = synchronized(lock) {
        tables[table]?.toList() ?: throw IllegalArgumentException("unknown table $table")
    }

    /** The id of the auth user with this email, or null. */
    fun userId(email: String): String? = synchronized(lock) { auth.userByEmail(email)?.id }

    /** Creates a confirmed auth user directly and returns its id. */
    fun createUser(email: String, password: String, metadata: JsonObject = JsonObject(emptyMap())): String =
        synchronized(lock) { auth.createUser(email, password, metadata).id }

    /** ISO-8601 UTC with milliseconds; strictly increasing, so rows written in a row keep their order. */
    internal fun now(): String {
        // Stamps here have millisecond precision and move forward by at least one millisecond on
        // every call, while a Postgres timestamptz keeps microseconds and now() gives the same
        // value for the whole of one transaction.
        val millis = maxOf(System.currentTimeMillis(), lastMillis + 1)
        lastMillis = millis
        return STAMP.format(Instant.ofEpochMilli(millis))
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val rawQuery = exchange.requestURI.rawQuery.orEmpty()
            val query = rawQuery.split('&').filter { it.isNotEmpty() }.map {
                val key = it.substringBefore('=')
                decode(key) to decode(it.substringAfter('=', ""))
            }
            val call = Call(
                method = exchange.requestMethod,
                path = exchange.requestURI.rawPath,
                query = query,
                header = { name -> exchange.requestHeaders.getFirst(name) },
                body = exchange.requestBody.readBytes().toString(Charsets.UTF_8),
            )
            // This one lock serializes every request and every reset, so requests are handled one
            // at a time, whereas the real service handles them concurrently.
            synchronized(lock) {
                log += call.method + " " + call.path +
                    if (query.isEmpty()) "" else "?" + query.joinToString("&") { "${it.first}=${it.second}" }
                route(call)
            }
        } catch (e: Failure) {
            Reply(e.status, e.body)
        } catch (e: Exception) {
            Reply(500, restError("XX000", e.toString()))
        }
        val bytes = reply.body?.toString()?.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, if (bytes == null) -1 else bytes.size.toLong())
        bytes?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    private fun route(call: Call): Reply {
        val key = call.header("apikey")
        if (key != anonKey) {
            throw Failure(401, JsonObject(mapOf("message" to JsonPrimitive(if (key == null) "No API key found in request" else "Invalid API key"))))
        }
        // Only the auth and REST prefixes are served, and any other path, such as /storage/v1/ or
        // /functions/v1/, gets a 404 here, whereas Supabase also serves storage, realtime and edge
        // functions.
        return when {
            call.path.startsWith("/auth/v1/") -> auth.route(call, call.path.removePrefix("/auth/v1/"))
            call.path.startsWith("/rest/v1/") -> rest.route(call, call.path.removePrefix("/rest/v1/"))
            else -> throw Failure(404, restError("PGRST000", "Not found: ${call.path}"))
        }
    }

    private fun decode(text: String) = URLDecoder.decode(text, Charsets.UTF_8)

    companion object {
        // This is a fixed string compared by plain equality, unlike a Supabase project's anon key,
        // which is issued for that project.
        const val ANON_KEY = "ixlelia-local-stand-in-anon-key"

        private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

        private fun table(vararg columns: Pair<String, JsonElement?>) = linkedMapOf(*columns)
        private fun text(value: String) = JsonPrimitive(value)
        private val NULL = JsonNull
        private val EMPTY = JsonArray(emptyList())
        private val FALSE = JsonPrimitive(false)
        private val ZERO = JsonPrimitive(0)

        /** Columns of every table with their defaults; a null default means the column is required. */
        internal val SCHEMA: Map<String, Map<String, JsonElement?>> = mapOf(
            "ixlelia_categories" to table(
                "id" to NULL, "name" to null, "slug" to null, "icon" to text(""), "description" to text(""),
                "sort_order" to ZERO,
            ),
            "ixlelia_posts" to table(
                "id" to NULL, "title" to null, "slug" to null, "summary" to text(""), "cover_image_url" to NULL,
                "category_id" to NULL, "type" to text("dulce"), "difficulty" to text("facil"),
                "estimated_investment" to NULL, "prep_time_minutes" to NULL, "yield_units" to NULL,
                "cost_per_unit" to NULL, "suggested_price" to NULL, "profit_per_batch" to NULL, "tags" to EMPTY,
                "is_premium" to FALSE, "is_featured" to FALSE, "views_count" to ZERO, "status" to text("published"),
                "comments_enabled" to JsonPrimitive(true), "required_equipment" to EMPTY, "ingredients" to NULL,
                "step_by_step" to NULL, "tips" to EMPTY, "common_errors" to EMPTY, "conservation_info" to NULL,
                "commercial_guide" to NULL, "food_safety" to NULL, "created_at" to NULL, "updated_at" to NULL,
            ),
            "ixlelia_saves" to table("user_id" to null, "post_id" to null, "created_at" to NULL),
            "ixlelia_comments" to table(
                "id" to NULL, "post_id" to null, "user_id" to NULL, "author_name" to text(""), "content" to text(""),
                "is_approved" to FALSE, "is_pinned" to FALSE, "created_at" to NULL,
            ),
            "ixlelia_user_products" to table(
                "id" to NULL, "user_id" to null, "post_id" to NULL, "title" to text(""), "ingredients" to EMPTY,
                "yield_units" to NULL, "cost_per_unit" to NULL, "target_margin_percent" to NULL,
                "final_price" to NULL, "notes" to NULL, "created_at" to NULL, "updated_at" to NULL,
            ),
            "ixlelia_recipe_submissions" to table(
                "id" to NULL, "contributor_id" to text(""), "user_id" to null, "status" to text("submitted"),
                "title" to text(""), "summary" to text(""), "category_id" to NULL, "category_name" to text("Pastelería"),
                "type" to text("dulce"), "difficulty" to text("facil"), "estimated_investment" to NULL,
                "prep_time_minutes" to NULL, "yield_units" to NULL, "cost_per_unit" to NULL,
                "suggested_price" to NULL, "profit_per_batch" to NULL, "required_equipment" to EMPTY,
                "ingredients" to EMPTY, "step_by_step" to EMPTY, "tips" to EMPTY, "common_errors" to EMPTY,
                "conservation_info" to text(""), "image_url" to text(""), "admin_notes" to text(""),
                "created_at" to NULL,
            ),
            "ixlelia_contributors" to table(
                "id" to NULL, "user_id" to null, "status" to text("pending_verification"), "full_name" to text(""),
                "phone" to text(""), "instagram_handle" to text(""), "specialty" to text("pasteleria"),
                "bio" to text(""), "approved_recipes_count" to ZERO, "rewards_granted_count" to ZERO,
                "created_at" to NULL,
            ),
            "ixlelia_contributor_messages" to table(
                "id" to NULL, "contributor_id" to text(""), "user_id" to null, "sender_type" to text("system"),
                "submission_id" to NULL, "title" to text(""), "body" to text(""), "is_read" to FALSE,
                "created_at" to NULL,
            ),
            "ixlelia_ratings" to table(
                "post_id" to null, "user_id" to null, "rating" to null, "created_at" to NULL, "updated_at" to NULL,
            ),
            "ixlelia_memberships" to table(
                "user_id" to null, "plan" to text("pro"), "status" to text("active"), "expires_at" to NULL,
                "created_at" to NULL,
            ),
            "ixlelia_app_releases" to table(
                "app_id" to null, "version_code" to null, "version_name" to text(""),
                "min_supported_version_code" to JsonPrimitive(1), "download_url" to text(""), "changelog" to NULL,
                "is_mandatory" to FALSE, "created_at" to NULL,
            ),
            "ixlelia_likes" to table("post_id" to null, "user_id" to null, "created_at" to NULL),
        )
    }
}

internal class Call(
    val method: String,
    val path: String,
    val query: List<Pair<String, String>>,
    val header: (String) -> String?,
    val body: String,
) {
    fun param(name: String): String? = query.firstOrNull { it.first == name }?.second

    fun bearer(): String? = header("Authorization")?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim()

    /** The body as a JSON object (empty when blank); [invalid] is thrown for anything else. */
    fun json(invalid: () -> Failure = { Failure(400, restError("PGRST102", "Invalid body: a JSON object is expected")) }): JsonObject {
        if (body.isBlank()) return JsonObject(emptyMap())
        return runCatching { Json.parseToJsonElement(body) as JsonObject }.getOrNull() ?: throw invalid()
    }
}

/** A response; a null body sends no content. */
internal class Reply(val status: Int, val body: JsonElement?)

/** An error answer, thrown from anywhere in the handling. */
internal class Failure(val status: Int, val body: JsonElement) : Exception(body.toString())

internal fun restError(code: String, message: String, details: String? = null, hint: String? = null) = JsonObject(
    mapOf(
        "code" to JsonPrimitive(code),
        "message" to JsonPrimitive(message),
        "details" to JsonPrimitive(details),
        "hint" to JsonPrimitive(hint),
    )
)
