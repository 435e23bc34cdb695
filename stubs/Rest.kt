// A local stand-in for the Supabase backend, used by the tests and the start; not the real server.
// This part serves the PostgREST side under /rest/v1: reads of the app tables (select, eq/in filters,
// order, limit, offset, row visibility), a user's insert of their own ixlelia_contributors row (a creator
// application) and the app's eleven functions under /rest/v1/rpc.
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import java.time.Instant
import java.time.OffsetDateTime

internal class StandInRest(private val standIn: SupabaseStandIn) {

    private class Rpc(
        val params: Set<String>,
        val required: Set<String>,
        val needsUser: Boolean,
        val run: (JsonObject, Caller?) -> JsonElement,
    )

    private val tables get() = standIn.tables

    private val functions = mapOf(
        "get_ixlelia_feed" to Rpc(
            setOf("p_category", "p_type", "p_search", "p_limit", "p_offset"), emptySet(), false, ::feed,
        ),
        "get_ixlelia_post_detail" to Rpc(setOf("p_slug"), setOf("p_slug"), false, ::postDetail),
        "toggle_ixlelia_save" to Rpc(setOf("p_post_id"), setOf("p_post_id"), true, ::toggleSave),
        "rate_ixlelia_post" to Rpc(setOf("p_post_id", "p_rating"), setOf("p_post_id", "p_rating"), true, ::rate),
        "add_ixlelia_comment" to Rpc(setOf("p_post_id", "p_content"), setOf("p_post_id", "p_content"), true, ::addComment),
        "save_user_product" to Rpc(
            setOf("p_title", "p_post_id", "p_ingredients", "p_yield", "p_cost", "p_margin", "p_price", "p_notes"),
            setOf("p_title"), true, ::saveProduct,
        ),
        "delete_user_product" to Rpc(setOf("p_id"), setOf("p_id"), true, ::deleteProduct),
        "submit_ixlelia_recipe" to Rpc(setOf("p_data"), setOf("p_data"), true, ::submitRecipe),
        "ixlelia_has_active_membership" to Rpc(emptySet(), emptySet(), false) { _, caller ->
            JsonPrimitive(hasMembership(caller))
        },
        "delete_my_ixlelia_data" to Rpc(setOf("p_confirmation"), setOf("p_confirmation"), true, ::deleteMyData),
        "get_latest_app_release" to Rpc(setOf("p_app_id"), setOf("p_app_id"), false, ::latestRelease),
    )

    fun route(call: Call, path: String): Reply {
        // Every rejected bearer, whether expired, badly signed or malformed, gets the message JWT
        // expired. PostgREST says expired only for a token that has expired.
        val caller = standIn.auth.caller(call) { Failure(401, restError("PGRST301", "JWT expired")) }
        return when {
            path.startsWith("rpc/") -> {
                // PostgREST also serves GET for functions declared stable or immutable, but here
                // every function needs POST.
                if (call.method != "POST") throw Failure(405, restError("PGRST101", "Only POST is served for functions"))
                rpc(path.removePrefix("rpc/"), call.json(), caller)
            }
            path in INSERTABLE && call.method == "POST" -> insertOwn(path, call, caller)
            path in READABLE -> {
                // PostgREST lets clients insert, update and delete table rows as row security
                // allows. Here tables answer only GET, apart from the one insert case above.
                if (call.method != "GET") throw Failure(405, restError("PGRST105", "Tables are read-only here; writes go through the functions"))
                Reply(200, select(path, call, caller))
            }
            else -> throw Failure(404, restError("PGRST205", "Could not find the table 'public.$path' in the schema cache"))
        }
    }

    // ---- tables ----

    /** Inserts the caller's own row (one per user): user_id is the caller, server-set columns take their defaults. */
    private fun insertOwn(table: String, call: Call, caller: Caller?): Reply {
        if (caller == null) throw Failure(401, restError("42501", "permission denied for table $table"))
        val body = runCatching { Json.parseToJsonElement(call.body) }.getOrNull()
        val row = (body as? JsonArray)?.singleOrNull() ?: body
        if (row !is JsonObject) throw Failure(400, restError("PGRST102", "Invalid body: one JSON object is expected"))
        val columns = SupabaseStandIn.SCHEMA.getValue(table)
        row.keys.firstOrNull { it !in columns }?.let {
            throw Failure(400, restError("PGRST204", "Could not find the '$it' column of '$table' in the schema cache"))
        }
        if (tables.getValue(table).any { it.text("user_id") == caller.userId }) {
            throw Failure(409, restError("23505", "duplicate key value violates unique constraint \"${table}_user_id_key\""))
        }
        val stored = standIn.insert(table, JsonObject(row.filterKeys { it !in SERVER_SET } + ("user_id" to JsonPrimitive(caller.userId))))
        val representation = call.header("Prefer")?.contains("return=representation") == true
        return Reply(201, if (representation) JsonArray(listOf(stored)) else null)
    }

    private fun visible(table: String, row: JsonObject, caller: Caller?): Boolean = when (table) {
        "ixlelia_categories" -> true
        "ixlelia_posts" -> row.text("status") == "published"
        "ixlelia_comments" -> row.bool("is_approved")
        else -> caller != null && row.text("user_id") == caller.userId
    }

    private fun select(table: String, call: Call, caller: Caller?): JsonArray {
        val columns = SupabaseStandIn.SCHEMA.getValue(table).keys
        val column = { name: String ->
            name.trim().also { if (it !in columns) throw Failure(400, restError("42703", "column $table.$it does not exist")) }
        }
        // Only bare column names are accepted. Aliases, casts, JSON paths and embedded resources,
        // which PostgREST supports, fail here as unknown columns.
        val picked = call.param("select")?.takeIf { it.isNotBlank() && it.trim() != "*" }?.split(',')?.map(column)
        var rows = tables.getValue(table).filter { visible(table, it, caller) }
        for ((key, value) in call.query) {
            // Only these four names are skipped as non-filters. Parameters such as or, and or
            // columns, which PostgREST handles, are read as column names and rejected.
            if (key in RESERVED) continue
            val name = column(key)
            // Only eq and in are parsed. Other PostgREST operators such as neq, gt, like and is,
            // and the not. prefix, end in the parse error here.
            rows = when {
                value.startsWith("eq.") -> rows.filter { equalsLiteral(it[name], value.substring(3)) }
                value.startsWith("in.(") && value.endsWith(")") -> {
                    val items = listItems(value.substring(4, value.length - 1))
                    rows.filter { row -> items.any { equalsLiteral(row[name], it) } }
                }
                else -> throw Failure(400, restError("PGRST100", "failed to parse filter ($key=$value)"))
            }
        }
        call.param("order")?.let { rows = rows.sortedWith(ordering(it, column)) }
        val offset = count(call, "offset") ?: 0
        val limit = count(call, "limit")
        // Paging comes only from the limit and offset parameters. A Range request header, which
        // PostgREST also honors, is ignored.
        rows = rows.drop(offset).let { if (limit == null) it else it.take(limit) }
        return JsonArray(rows.map { row -> if (picked == null) row else JsonObject(picked.associateWith { row.getValue(it) }) })
    }

    private fun count(call: Call, name: String): Int? = call.param(name)?.let {
        it.toIntOrNull()?.takeIf { n -> n >= 0 } ?: throw Failure(400, restError("PGRST100", "failed to parse $name ($it)"))
    }

    /** PostgREST comparison of a stored value with a literal: booleans and numbers typed, the rest as text. */
    private fun equalsLiteral(stored: JsonElement?, literal: String): Boolean {
        val value = stored as? JsonPrimitive ?: return false
        return when {
            value is JsonNull -> false
            value.isString -> value.content == literal
            // A stored boolean matches only the words true or false, in any case. Postgres also
            // reads literals such as t, f, yes, no, 1 and 0 as booleans.
            value.booleanOrNull != null -> value.content.equals(literal, ignoreCase = true)
            else -> value.doubleOrNull != null && value.doubleOrNull == literal.toDoubleOrNull()
        }
    }

    /** The items of an in.(…) list; items may be double-quoted (then commas and \" may appear inside). */
    private fun listItems(text: String): List<String> {
        if (text.isBlank()) return emptyList()
        val items = mutableListOf<String>()
        val current = StringBuilder()
        var quoted = false
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when {
                c == '"' -> quoted = !quoted
                c == '\\' && quoted && i + 1 < text.length -> current.append(text[++i])
                c == ',' && !quoted -> items += current.toString().also { current.clear() }
                else -> current.append(c)
            }
            i++
        }
        items += current.toString()
        return items
    }

    /** order=<col>[.asc|.desc][.nullsfirst|.nullslast],…; nulls go last ascending and first descending unless told. */
    private fun ordering(spec: String, column: (String) -> String): Comparator<JsonObject> = spec.split(',').map { term ->
        val parts = term.trim().split('.')
        val name = column(parts[0])
        val modifiers = parts.drop(1)
        if (modifiers.any { it !in setOf("asc", "desc", "nullsfirst", "nullslast") }) {
            throw Failure(400, restError("PGRST100", "failed to parse order ($term)"))
        }
        val descending = "desc" in modifiers
        val nullsFirst = if ("nullsfirst" in modifiers) true else if ("nullslast" in modifiers) false else descending
        Comparator<JsonObject> { a, b ->
            val x = a[name]?.takeIf { it !is JsonNull }
            val y = b[name]?.takeIf { it !is JsonNull }
            when {
                x == null && y == null -> 0
                x == null -> if (nullsFirst) -1 else 1
                y == null -> if (nullsFirst) 1 else -1
                else -> compareCells(x, y).let { if (descending) -it else it }
            }
        }
    }.reduce { first, next -> first.thenComparing(next) }

    private fun compareCells(a: JsonElement, b: JsonElement): Int {
        if (a is JsonPrimitive && b is JsonPrimitive) {
            if (!a.isString && !b.isString) {
                val x = a.booleanOrNull
                val y = b.booleanOrNull
                if (x != null && y != null) return x.compareTo(y)
                val m = a.doubleOrNull
                val n = b.doubleOrNull
                if (m != null && n != null) return m.compareTo(n)
            }
            return a.content.compareTo(b.content)
        }
        return a.toString().compareTo(b.toString())
    }

    // ---- functions ----

    private fun rpc(name: String, args: JsonObject, caller: Caller?): Reply {
        val function = functions[name]
        if (function == null || !function.params.containsAll(args.keys) || !args.keys.containsAll(function.required)) {
            val signature = args.keys.sorted().joinToString(", ")
            throw Failure(404, restError("PGRST202", "Could not find the function public.$name($signature) in the schema cache"))
        }
        if (function.needsUser && caller == null) throw Failure(401, restError("42501", "permission denied for function $name"))
        return Reply(200, function.run(args, caller))
    }

    private fun feed(args: JsonObject, caller: Caller?): JsonElement {
        val category = args.text("p_category")?.takeIf { it.isNotBlank() }
        val type = args.text("p_type")?.takeIf { it.isNotBlank() }
        val search = args.text("p_search")?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
        val limit = intArg(args, "p_limit")?.coerceAtLeast(0) ?: 50
        val offset = intArg(args, "p_offset")?.coerceAtLeast(0) ?: 0
        val posts = tables.getValue("ixlelia_posts")
            .filter { it.text("status") == "published" }
            .map { postView(it, caller, detail = false) }
            .filter { post ->
                (category == null || post.text("category_slug") == category || post.text("category_id") == category) &&
                    (type == null || post.text("type") == type) &&
                    (search == null || searchable(post).any { it.lowercase().contains(search) })
            }
            .sortedWith(
                compareByDescending<JsonObject> { it.bool("is_featured") }
                    .thenByDescending { it.text("created_at") }
                    .thenBy { it.text("id") }
            )
        return JsonArray(posts.drop(offset).take(limit))
    }

    private fun searchable(post: JsonObject): List<String> =
        listOfNotNull(post.text("title"), post.text("summary"), post.text("category_name")) +
            ((post["tags"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList())

    private fun postDetail(args: JsonObject, caller: Caller?): JsonElement {
        val slug = args.text("p_slug")
        val posts = tables.getValue("ixlelia_posts").filter { it.text("status") == "published" }
        val post = posts.firstOrNull { it.text("slug") == slug } ?: posts.firstOrNull { it.text("id") == slug }
            ?: return JsonNull
        val viewed = update("ixlelia_posts", post, mapOf("views_count" to JsonPrimitive(post.int("views_count") + 1)))
        return postView(viewed, caller, detail = true)
    }

    /** A post with its computed fields, as the feed (summary keys) or the detail (detail keys) returns it. */
    private fun postView(post: JsonObject, caller: Caller?, detail: Boolean): JsonObject {
        val id = post.text("id")
        val categoryId = post.text("category_id")
        val category = tables.getValue("ixlelia_categories").firstOrNull { categoryId != null && it.text("id") == categoryId }
        val ratings = tables.getValue("ixlelia_ratings").filter { it.text("post_id") == id }
        val average = if (ratings.isEmpty()) 0.0 else Math.round(ratings.map { it.double("rating") }.average() * 10) / 10.0
        val fields = post.toMutableMap()
        fields["category_slug"] = category?.get("slug") ?: JsonNull
        fields["category_name"] = category?.get("name") ?: JsonNull
        fields["avg_rating"] = JsonPrimitive(average)
        fields["ratings_count"] = JsonPrimitive(ratings.size)
        fields["saves_count"] = JsonPrimitive(tables.getValue("ixlelia_saves").count { it.text("post_id") == id })
        fields["likes_count"] = JsonPrimitive(tables.getValue("ixlelia_likes").count { it.text("post_id") == id })
        fields["comments_count"] = JsonPrimitive(
            tables.getValue("ixlelia_comments").count { it.text("post_id") == id && it.bool("is_approved") }
        )
        if (!detail) return JsonObject(SUMMARY_KEYS.associateWith { fields.getValue(it) })

        val premium = post.bool("is_premium")
        val hasAccess = !premium || hasMembership(caller)
        val mine = { row: JsonObject -> caller != null && row.text("post_id") == id && row.text("user_id") == caller.userId }
        fields["has_access"] = JsonPrimitive(hasAccess)
        fields["is_locked"] = JsonPrimitive(premium && !hasAccess)
        fields["user_rating"] = ratings.firstOrNull(mine)?.get("rating") ?: JsonNull
        fields["saved"] = JsonPrimitive(tables.getValue("ixlelia_saves").any(mine))
        fields["liked"] = JsonPrimitive(tables.getValue("ixlelia_likes").any(mine))
        if (premium && !hasAccess) {
            fields["ingredients"] = JsonNull
            fields["step_by_step"] = JsonNull
        }
        return JsonObject(DETAIL_KEYS.associateWith { fields.getValue(it) })
    }

    private fun hasMembership(caller: Caller?): Boolean = caller != null &&
        tables.getValue("ixlelia_memberships").any { row ->
            row.text("user_id") == caller.userId && row.text("status") == "active" &&
                row.text("expires_at").let { expires ->
                    expires == null ||
                        runCatching { OffsetDateTime.parse(expires).toInstant().isAfter(Instant.now()) }.getOrDefault(false)
                }
        }

    private fun existingPost(args: JsonObject): JsonObject {
        val id = args.text("p_post_id")
        return tables.getValue("ixlelia_posts").firstOrNull { it.text("id") == id }
            ?: throw Failure(400, restError("P0001", "post not found"))
    }

    private fun toggleSave(args: JsonObject, caller: Caller?): JsonElement {
        val user = caller!!.userId
        val postId = existingPost(args).text("id")
        val saves = tables.getValue("ixlelia_saves")
        val index = saves.indexOfFirst { it.text("user_id") == user && it.text("post_id") == postId }
        if (index >= 0) {
            saves.removeAt(index)
            return JsonPrimitive(false)
        }
        standIn.insert("ixlelia_saves", row("user_id" to JsonPrimitive(user), "post_id" to JsonPrimitive(postId)))
        return JsonPrimitive(true)
    }

    private fun rate(args: JsonObject, caller: Caller?): JsonElement {
        val user = caller!!.userId
        val rating = intArg(args, "p_rating")
        if (rating == null || rating !in 1..5) throw Failure(400, restError("P0001", "rating must be between 1 and 5"))
        val post = existingPost(args)
        val postId = post.text("id")
        val existing = tables.getValue("ixlelia_ratings").firstOrNull { it.text("user_id") == user && it.text("post_id") == postId }
        if (existing != null) {
            update("ixlelia_ratings", existing, mapOf("rating" to JsonPrimitive(rating), "updated_at" to JsonPrimitive(standIn.now())))
        } else {
            standIn.insert(
                "ixlelia_ratings",
                row("post_id" to JsonPrimitive(postId), "user_id" to JsonPrimitive(user), "rating" to JsonPrimitive(rating)),
            )
        }
        val view = postView(post, caller, detail = false)
        return row("avg_rating" to view.getValue("avg_rating"), "ratings_count" to view.getValue("ratings_count"))
    }

    private fun addComment(args: JsonObject, caller: Caller?): JsonElement {
        val content = args.text("p_content")?.trim().orEmpty()
        if (content.isEmpty() || content.length > 2000) {
            throw Failure(400, restError("P0001", "comment must have between 1 and 2000 characters"))
        }
        val post = existingPost(args)
        if (post.text("status") != "published" || !post.bool("comments_enabled")) {
            throw Failure(400, restError("P0001", "comments are closed for this post"))
        }
        val user = standIn.auth.userById(caller!!.userId)
        val email = user?.email ?: caller.email
        val author = user?.metadata?.text("full_name")?.takeIf { it.isNotBlank() } ?: email.substringBefore('@')
        return standIn.insert(
            "ixlelia_comments",
            row(
                "post_id" to post.getValue("id"),
                "user_id" to JsonPrimitive(caller.userId),
                "author_name" to JsonPrimitive(author),
                "content" to JsonPrimitive(content),
                "is_approved" to JsonPrimitive(false),
                "is_pinned" to JsonPrimitive(false),
            ),
        )
    }

    private fun saveProduct(args: JsonObject, caller: Caller?): JsonElement {
        val ingredients = when (val value = args["p_ingredients"]) {
            null, JsonNull -> JsonArray(emptyList())
            is JsonArray -> value
            else -> throw Failure(400, restError("22P02", "p_ingredients must be a JSON array"))
        }
        return standIn.insert(
            "ixlelia_user_products",
            row(
                "user_id" to JsonPrimitive(caller!!.userId),
                "post_id" to JsonPrimitive(args.text("p_post_id")),
                "title" to JsonPrimitive(args.text("p_title").orEmpty()),
                "ingredients" to ingredients,
                "yield_units" to JsonPrimitive(intArg(args, "p_yield")),
                "cost_per_unit" to JsonPrimitive(numberArg(args, "p_cost")),
                "target_margin_percent" to JsonPrimitive(numberArg(args, "p_margin")),
                "final_price" to JsonPrimitive(numberArg(args, "p_price")),
                "notes" to JsonPrimitive(args.text("p_notes")),
            ),
        )
    }

    private fun deleteProduct(args: JsonObject, caller: Caller?): JsonElement {
        val id = args.text("p_id")
        return JsonPrimitive(
            tables.getValue("ixlelia_user_products").removeIf { it.text("id") == id && it.text("user_id") == caller!!.userId }
        )
    }

    private fun submitRecipe(args: JsonObject, caller: Caller?): JsonElement {
        val user = caller!!.userId
        val data = args["p_data"] as? JsonObject ?: throw Failure(400, restError("22P02", "p_data must be a JSON object"))
        val title = data.text("title")?.trim().orEmpty()
        if (title.length < 3) throw Failure(400, restError("P0001", "title must have at least 3 characters"))
        val columns = SupabaseStandIn.SCHEMA.getValue("ixlelia_recipe_submissions")
        val copied = data.filter { (key, value) ->
            key in columns && key !in SERVER_SET && (value !is JsonNull || columns[key] is JsonNull)
        }
        val categoryId = data.text("category_id")
        val categoryName = tables.getValue("ixlelia_categories").firstOrNull { categoryId != null && it.text("id") == categoryId }
            ?.text("name") ?: "Pastelería"
        val contributorId = tables.getValue("ixlelia_contributors").firstOrNull { it.text("user_id") == user }?.text("id").orEmpty()
        val stored = standIn.insert(
            "ixlelia_recipe_submissions",
            JsonObject(
                copied + mapOf(
                    "title" to JsonPrimitive(title),
                    "user_id" to JsonPrimitive(user),
                    "contributor_id" to JsonPrimitive(contributorId),
                    "category_name" to JsonPrimitive(categoryName),
                    "status" to JsonPrimitive("submitted"),
                    "admin_notes" to JsonPrimitive(""),
                )
            ),
        )
        return row("submission_id" to stored.getValue("id"), "status" to stored.getValue("status"))
    }

    private fun deleteMyData(args: JsonObject, caller: Caller?): JsonElement {
        if (args.text("p_confirmation") != "ELIMINAR") throw Failure(400, restError("P0001", "confirmation required"))
        val user = caller!!.userId
        OWN_DATA.forEach { table -> tables.getValue(table).removeIf { it.text("user_id") == user } }
        return JsonPrimitive(true)
    }

    private fun latestRelease(args: JsonObject, caller: Caller?): JsonElement {
        val appId = args.text("p_app_id")
        val release = tables.getValue("ixlelia_app_releases")
            .filter { it.text("app_id") == appId }
            .maxByOrNull { it.double("version_code") } ?: return JsonNull
        return row(
            "app_id" to release.getValue("app_id"),
            "latest_version_code" to release.getValue("version_code"),
            "latest_version_name" to release.getValue("version_name"),
            "min_supported_version_code" to release.getValue("min_supported_version_code"),
            "download_url" to release.getValue("download_url"),
            "changelog" to release.getValue("changelog"),
            "is_mandatory" to release.getValue("is_mandatory"),
        )
    }

    // ---- helpers ----

    /** Replaces [old] (by identity) with a copy carrying [changes], and returns the copy. */
    private fun update(table: String, old: JsonObject, changes: Map<String, JsonElement>): JsonObject {
        val rows = tables.getValue(table)
        val updated = JsonObject(old + changes)
        rows[rows.indexOfFirst { it === old }] = updated
        return updated
    }

    private fun intArg(args: JsonObject, key: String): Int? = numberArg(args, key)?.let { number ->
        number.toInt().takeIf { it.toDouble() == number }
            ?: throw Failure(400, restError("22P02", "invalid input syntax for type integer: \"$number\""))
    }

    private fun numberArg(args: JsonObject, key: String): Double? {
        val value = args[key] as? JsonPrimitive ?: return if (args[key] == null) null else badNumber(args[key].toString())
        if (value is JsonNull) return null
        return value.doubleOrNull ?: badNumber(value.content)
    }

    private fun badNumber(text: String): Nothing =
        throw Failure(400, restError("22P02", "invalid input syntax for type numeric: \"$text\""))

    private fun row(vararg fields: Pair<String, JsonElement>) = JsonObject(mapOf(*fields))

    private fun JsonObject.bool(key: String) = (this[key] as? JsonPrimitive)?.booleanOrNull == true

    private fun JsonObject.int(key: String) = (this[key] as? JsonPrimitive)?.intOrNull ?: 0

    private fun JsonObject.double(key: String) = (this[key] as? JsonPrimitive)?.doubleOrNull ?: 0.0

    companion object {
        private val READABLE = setOf(
            "ixlelia_categories", "ixlelia_posts", "ixlelia_saves", "ixlelia_comments", "ixlelia_user_products",
            "ixlelia_recipe_submissions", "ixlelia_contributors", "ixlelia_contributor_messages",
        )
        private val INSERTABLE = setOf("ixlelia_contributors")
        private val RESERVED = setOf("select", "order", "limit", "offset")
        private val OWN_DATA = listOf(
            "ixlelia_saves", "ixlelia_user_products", "ixlelia_recipe_submissions", "ixlelia_comments",
            "ixlelia_ratings", "ixlelia_contributors", "ixlelia_contributor_messages", "ixlelia_likes",
        )
        private val SERVER_SET = setOf("id", "user_id", "contributor_id", "status", "admin_notes", "created_at", "category_name")
        private val SUMMARY_KEYS = listOf(
            "id", "title", "slug", "summary", "cover_image_url", "category_id", "category_slug", "category_name", "type",
            "difficulty", "estimated_investment", "prep_time_minutes", "yield_units", "cost_per_unit", "suggested_price",
            "profit_per_batch", "tags", "is_premium", "is_featured", "views_count", "created_at", "avg_rating",
            "ratings_count", "saves_count", "likes_count", "comments_count",
        )
        private val DETAIL_KEYS = SUMMARY_KEYS + listOf(
            "required_equipment", "ingredients", "step_by_step", "tips", "common_errors", "conservation_info",
            "commercial_guide", "food_safety", "has_access", "is_locked", "comments_enabled", "status", "updated_at",
            "user_rating", "saved", "liked",
        )
    }
}
