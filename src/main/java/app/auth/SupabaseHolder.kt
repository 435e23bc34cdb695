package app.auth

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.gotrue.Auth
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.serializer.KotlinXSerializer
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.serialization.json.Json

/**
 * The one Supabase client of the app. Its address and key are settings: the system properties
 * `ixlelia.supabase.url` and `ixlelia.supabase.key`, by default a backend on this machine.
 */
object SupabaseHolder {
    val url: String = System.getProperty("ixlelia.supabase.url") ?: "http://127.0.0.1:54321"
    val key: String = System.getProperty("ixlelia.supabase.key") ?: "ixlelia-local-anon-key"

    val default: Json = Json { ignoreUnknownKeys = true }
    val serializer: Json get() = default

    @get:JvmName("client")
    val client: SupabaseClient by lazy {
        createSupabaseClient(url, key) {
            defaultSerializer = KotlinXSerializer(default)
            httpEngine = OkHttp.create()
            install(Auth) {
                scheme = "mercurioemprende"
                host = "suite-sso"
            }
            install(Postgrest)
        }
    }

    val shared: SupabaseHolder get() = this

    fun getClient(): SupabaseClient = client
}
