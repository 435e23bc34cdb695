// A local stand-in for the Supabase backend, used by the tests and the start; not the real server.
// This part serves the GoTrue endpoints under /auth/v1: users with PBKDF2-hashed passwords, HS256 access
// tokens signed with a random per-process secret, and rotating, revocable refresh tokens.
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

internal class AuthUser(
    val id: String,
    val email: String,
    var passwordHash: String?,
    var metadata: JsonObject,
    val createdAt: String,
    var updatedAt: String,
    var lastSignInAt: String?,
)

/** The caller of a request: a user id and, for tokens of this stand-in, its session. */
internal class Caller(val userId: String, val email: String, val sessionId: String)

internal class StandInAuth(private val standIn: SupabaseStandIn) {

    private class RefreshToken(val sessionId: String, val userId: String) {
        var revokedAt: Long? = null
        var replacedBy: String? = null
    }

    private class OneTimeToken(val userId: String, val type: String, val expiresAt: Long)

    private val random = SecureRandom()
    private var secret = ByteArray(32)
    private val users = mutableMapOf<String, AuthUser>()
    private val sessions = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, RefreshToken>()
    private val oneTimeTokens = mutableMapOf<String, OneTimeToken>()

    fun clear() {
        /**
         * Drawing a new secret on every clear makes any access token issued before it fail
         * verification, unlike a Supabase project, whose JWT secret does not change on its own.
         */
        random.nextBytes(secret)
        users.clear()
        sessions.clear()
        refreshTokens.clear()
        oneTimeTokens.clear()
    }

    fun userByEmail(email: String): AuthUser? = users[email.trim().lowercase()]

    fun userById(id: String): AuthUser? = users.values.firstOrNull { it.id == id }

    fun createUser(email: String, password: String?, metadata: JsonObject, id: String = UUID.randomUUID().toString()): AuthUser {
        val now = standIn.now()
        val user = AuthUser(
            id = id,
            email = email.trim().lowercase(),
            passwordHash = password?.let(::hash),
            metadata = JsonObject(metadata.filterValues { it !is JsonNull }),
            createdAt = now,
            updatedAt = now,
            lastSignInAt = null,
        )
        users[user.email] = user
        return user
    }

    /**
     * GET verify answers with a session as JSON here, whereas GoTrue redirects to the redirect URL
     * with the tokens. PUT user ignores an email or phone change, which GoTrue would carry out.
     */
    fun route(call: Call, path: String): Reply = when ("${call.method} $path") {
        "POST signup" -> signUp(body(call))
        "POST token" -> when (call.param("grant_type")) {
            "password" -> signIn(body(call))
            "refresh_token" -> refresh(body(call))
            else -> throw authError(400, "validation_failed", "Unsupported grant type")
        }
        "GET user" -> Reply(200, userJson(currentUser(call)))
        "PUT user" -> updateUser(currentUser(call), body(call))
        "POST logout" -> logout(call)
        "POST recover" -> recover(body(call))
        "POST otp" -> otp(body(call))
        "POST verify" -> verify(body(call))
        "GET verify" -> verify(JsonObject(call.query.associate { it.first to JsonPrimitive(it.second) }))
        else -> throw authError(404, "not_found", "Not found: ${call.method} /auth/v1/$path")
    }

    private fun body(call: Call) = call.json { authError(400, "validation_failed", "Could not read the request body as a JSON object") }

    /**
     * The caller behind the Bearer token: null for the anon key or no token; a [Failure] in [failure]'s
     * shape for an invalid or expired one.
     */
    fun caller(call: Call, failure: () -> Failure): Caller? {
        val token = call.bearer() ?: return null
        // Only the anon key and tokens signed by this class are accepted. A service_role key,
        // which Supabase accepts as a bearer, fails here as an invalid JWT.
        if (token == standIn.anonKey) return null
        val claims = verifyJwt(token) ?: throw failure()
        return Caller(claims.text("sub")!!, claims.text("email").orEmpty(), claims.text("session_id").orEmpty())
    }

    private fun currentUser(call: Call): Pair<AuthUser, Caller> {
        val badJwt = { authError(401, "bad_jwt", "invalid JWT") }
        val caller = caller(call, badJwt) ?: throw authError(401, "no_authorization", "This endpoint requires a Bearer token")
        if (caller.sessionId !in sessions) throw authError(403, "session_not_found", "Session from session_id claim in JWT does not exist")
        val user = userById(caller.userId) ?: throw authError(403, "user_not_found", "User from sub claim in JWT does not exist")
        return user to caller
    }

    private fun signUp(body: JsonObject): Reply {
        val email = body.text("email")?.trim().orEmpty()
        val password = body.text("password").orEmpty()
        if (!EMAIL.matches(email)) throw authError(400, "validation_failed", "Unable to validate email address: invalid format")
        if (password.length < 6) {
            throw Failure(422, JsonObject(mapOf(
                "code" to JsonPrimitive(422),
                "error_code" to JsonPrimitive("weak_password"),
                "msg" to JsonPrimitive("Password should be at least 6 characters."),
                "weak_password" to JsonObject(mapOf("reasons" to JsonArray(listOf(JsonPrimitive("length"))))),
            )))
        }
        if (userByEmail(email) != null) throw authError(422, "user_already_exists", "User already registered")
        val user = createUser(email, password, body["data"] as? JsonObject ?: JsonObject(emptyMap()))
        // A signup here always returns a session at once, while GoTrue with email confirmation
        // turned on returns the user without a session until the link is followed.
        return Reply(200, newSession(user))
    }

    private fun signIn(body: JsonObject): Reply {
        val user = userByEmail(body.text("email").orEmpty())
        val hash = user?.passwordHash
        if (user == null || hash == null || !matches(body.text("password").orEmpty(), hash)) {
            throw authError(400, "invalid_credentials", "Invalid login credentials")
        }
        return Reply(200, newSession(user))
    }

    private fun refresh(body: JsonObject): Reply {
        val token = body.text("refresh_token").orEmpty()
        val notFound = { authError(400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found") }
        var current = refreshTokens[token] ?: throw notFound()
        var currentToken = token
        val revokedAt = current.revokedAt
        if (revokedAt != null) {
            // A reuse within the grace period answers with the session's live token instead of failing.
            if (System.currentTimeMillis() - revokedAt > REUSE_GRACE_MS) throw notFound()
            while (current.revokedAt != null) {
                currentToken = current.replacedBy ?: throw notFound()
                current = refreshTokens.getValue(currentToken)
            }
        }
        if (current.sessionId !in sessions) throw notFound()
        val user = userById(current.userId) ?: throw notFound()
        val next = newRefreshToken(current.sessionId, user.id)
        current.revokedAt = System.currentTimeMillis()
        current.replacedBy = next
        return Reply(200, sessionJson(user, current.sessionId, next))
    }

    private fun updateUser(who: Pair<AuthUser, Caller>, body: JsonObject): Reply {
        val user = who.first
        (body["data"] as? JsonObject)?.let { data ->
            val merged = user.metadata.toMutableMap()
            data.forEach { (key, value) -> if (value is JsonNull) merged.remove(key) else merged[key] = value }
            user.metadata = JsonObject(merged)
        }
        body.text("password")?.let { password ->
            if (password.length < 6) throw authError(422, "weak_password", "Password should be at least 6 characters.")
            user.passwordHash = hash(password)
        }
        user.updatedAt = standIn.now()
        return Reply(200, userJson(who))
    }

    private fun logout(call: Call): Reply {
        val (user, caller) = currentUser(call)
        val ended = when (call.param("scope") ?: "global") {
            "local" -> setOf(caller.sessionId)
            "others" -> sessions.filter { it.value == user.id && it.key != caller.sessionId }.keys
            else -> sessions.filter { it.value == user.id }.keys
        }.toSet()
        ended.forEach { sessions.remove(it) }
        val now = System.currentTimeMillis()
        refreshTokens.values.filter { it.sessionId in ended && it.revokedAt == null }.forEach { it.revokedAt = now }
        return Reply(204, null)
    }

    private fun recover(body: JsonObject): Reply {
        val email = body.text("email")?.trim()
        if (email.isNullOrEmpty()) throw authError(400, "validation_failed", "Password recovery requires an email")
        userByEmail(email)?.let { sendLink(it, "recovery") }
        return Reply(200, JsonObject(emptyMap()))
    }

    private fun otp(body: JsonObject): Reply {
        val email = body.text("email")?.trim().orEmpty()
        if (!EMAIL.matches(email)) throw authError(400, "validation_failed", "Unable to validate email address: invalid format")
        val create = (body["create_user"] as? JsonPrimitive)?.contentOrNull != "false"
        val user = userByEmail(email)
            ?: if (create) createUser(email, null, body["data"] as? JsonObject ?: JsonObject(emptyMap()))
            else throw authError(422, "otp_disabled", "Signups not allowed for otp")
        sendLink(user, "magiclink")
        return Reply(200, JsonObject(emptyMap()))
    }

    private fun verify(body: JsonObject): Reply {
        val token = body.text("token_hash") ?: body.text("token")
        val found = token?.let { oneTimeTokens[it] }
        val type = body.text("type")
        val typeMatches = found != null && (type == null || type == found.type || (type == "email" && found.type == "magiclink"))
        if (found == null || !typeMatches || found.expiresAt < System.currentTimeMillis()) {
            throw authError(400, "otp_expired", "Token has expired or is invalid")
        }
        oneTimeTokens.remove(token)
        val user = userById(found.userId) ?: throw authError(400, "otp_expired", "Token has expired or is invalid")
        return Reply(200, newSession(user))
    }

    /** No mail is sent: the link is printed, and the token works with /verify. */
    private fun sendLink(user: AuthUser, type: String) {
        val token = randomToken()
        oneTimeTokens[token] = OneTimeToken(user.id, type, System.currentTimeMillis() + 3_600_000)
        println("Supabase stand-in: $type link for ${user.email}: ${standIn.url}/auth/v1/verify?token=$token&type=$type")
    }

    private fun newSession(user: AuthUser): JsonObject {
        user.lastSignInAt = standIn.now()
        val sessionId = UUID.randomUUID().toString()
        sessions[sessionId] = user.id
        return sessionJson(user, sessionId, newRefreshToken(sessionId, user.id))
    }

    private fun newRefreshToken(sessionId: String, userId: String): String =
        randomToken().also { refreshTokens[it] = RefreshToken(sessionId, userId) }

    private fun sessionJson(user: AuthUser, sessionId: String, refreshToken: String): JsonObject {
        val now = System.currentTimeMillis() / 1000
        val expiresAt = now + standIn.accessTokenSeconds
        // The claims lack iss, app_metadata, user_metadata, aal and amr, which GoTrue access
        // tokens carry, so client code that reads them finds nothing.
        val claims = JsonObject(mapOf(
            "sub" to JsonPrimitive(user.id),
            "email" to JsonPrimitive(user.email),
            "role" to JsonPrimitive("authenticated"),
            "aud" to JsonPrimitive("authenticated"),
            "session_id" to JsonPrimitive(sessionId),
            "iat" to JsonPrimitive(now),
            "exp" to JsonPrimitive(expiresAt),
        ))
        return JsonObject(mapOf(
            "access_token" to JsonPrimitive(signJwt(claims)),
            "token_type" to JsonPrimitive("bearer"),
            "expires_in" to JsonPrimitive(standIn.accessTokenSeconds),
            "expires_at" to JsonPrimitive(expiresAt),
            "refresh_token" to JsonPrimitive(refreshToken),
            "user" to userJson(user),
        ))
    }

    private fun userJson(who: Pair<AuthUser, Caller>) = userJson(who.first)

    /**
     * Every user shows as confirmed from creation and has an empty identities list. GoTrue sets
     * the confirmation times only once the user is confirmed, and it lists the user's email
     * identity.
     */
    private fun userJson(user: AuthUser): JsonObject = JsonObject(mapOf(
        "id" to JsonPrimitive(user.id),
        "aud" to JsonPrimitive("authenticated"),
        "role" to JsonPrimitive("authenticated"),
        "email" to JsonPrimitive(user.email),
        "phone" to JsonPrimitive(""),
        "email_confirmed_at" to JsonPrimitive(user.createdAt),
        "confirmed_at" to JsonPrimitive(user.createdAt),
        "last_sign_in_at" to JsonPrimitive(user.lastSignInAt),
        "app_metadata" to JsonObject(mapOf(
            "provider" to JsonPrimitive("email"),
            "providers" to JsonArray(listOf(JsonPrimitive("email"))),
        )),
        "user_metadata" to user.metadata,
        "identities" to JsonArray(emptyList()),
        "created_at" to JsonPrimitive(user.createdAt),
        "updated_at" to JsonPrimitive(user.updatedAt),
    ))

    private fun signJwt(claims: JsonObject): String {
        val header = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = b64(claims.toString().toByteArray())
        return "$header.$payload.${b64(hmac("$header.$payload"))}"
    }

    /** The claims of a token this stand-in signed with its current secret and that has not expired; else null. */
    private fun verifyJwt(token: String): JsonObject? {
        val parts = token.split('.')
        if (parts.size != 3) return null
        val signature = runCatching { Base64.getUrlDecoder().decode(parts[2]) }.getOrNull() ?: return null
        if (!MessageDigest.isEqual(signature, hmac("${parts[0]}.${parts[1]}"))) return null
        val claims = runCatching {
            Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject
        }.getOrNull() ?: return null
        val exp = runCatching { claims.getValue("exp").jsonPrimitive.long }.getOrNull() ?: return null
        return claims.takeIf { exp > System.currentTimeMillis() / 1000 && it.text("sub") != null }
    }

    private fun hmac(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(text.toByteArray())

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun randomToken(): String = ByteArray(24).also(random::nextBytes).let(::b64)

    private fun hash(password: String): String {
        val salt = ByteArray(16).also(random::nextBytes)
        return "pbkdf2_sha256$$ITERATIONS$${b64(salt)}$${b64(pbkdf2(password, salt, ITERATIONS))}"
    }

    private fun matches(password: String, stored: String): Boolean {
        val (_, iterations, salt, expected) = stored.split('$')
        val actual = pbkdf2(password, Base64.getUrlDecoder().decode(salt), iterations.toInt())
        return MessageDigest.isEqual(actual, Base64.getUrlDecoder().decode(expected))
    }

    private fun pbkdf2(password: String, salt: ByteArray, iterations: Int): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(password.toCharArray(), salt, iterations, 256)).encoded

    companion object {
        private const val ITERATIONS = 100_000
        private const val REUSE_GRACE_MS = 10_000L
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    }
}

internal fun authError(status: Int, code: String, message: String) = Failure(status, JsonObject(mapOf(
    "code" to JsonPrimitive(status),
    "error_code" to JsonPrimitive(code),
    "msg" to JsonPrimitive(message),
)))

/** A string value of a JSON object, or null when absent, JSON null or not a primitive. */
internal fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
