package app.auth

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.gotrue.SessionStatus
import io.github.jan.supabase.gotrue.auth
import io.github.jan.supabase.gotrue.providers.builtin.Email
import io.github.jan.supabase.gotrue.providers.builtin.OTP
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import session.SignedIn
import session.SignedOut

/** Account state as the view model sees it. */
interface AuthState

/** A user is signed in. */
data class Authenticated(val email: String?, val userId: String) : AuthState

/** E-mail and password accounts through the Supabase client's Auth plugin. */
class AuthService(private val client: SupabaseClient = SupabaseHolder.client) {
    /** [Authenticated] with a session, [SignedIn] once no session is left, [SignedOut] while the session loads. */
    val sessionWatcher: Flow<AuthState> = client.auth.sessionStatus.map { status ->
        when (status) {
            is SessionStatus.Authenticated -> status.session.user.let { Authenticated(it?.email, it?.id.orEmpty()) }
            is SessionStatus.NotAuthenticated -> SignedIn
            else -> SignedOut
        }
    }

    suspend fun signIn(email: String, password: String): Result<Unit> = runCatching {
        client.auth.signInWith(Email) {
            this.email = email
            this.password = password
        }
    }

    suspend fun signUp(email: String, password: String): Result<Unit> = runCatching {
        client.auth.signUpWith(Email) {
            this.email = email
            this.password = password
        }
        Unit
    }

    suspend fun signOut(): Result<Unit> = runCatching { client.auth.signOut() }

    suspend fun sendPasswordReset(email: String): Result<Unit> = runCatching { client.auth.resetPasswordForEmail(email) }

    suspend fun requestLogin(email: String): Result<String> = runCatching {
        client.auth.signInWith(OTP) { this.email = email }
        "Te enviamos un enlace de acceso a $email."
    }
}
