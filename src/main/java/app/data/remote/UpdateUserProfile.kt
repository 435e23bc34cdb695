/*
 * Saves a profile by first writing it as JSON under the cached_profile preference, then, only when
 * a user is signed in, sending its fields as auth user metadata. Writing locally first keeps the
 * cached copy even with no session or a failed remote call. Only a failure of the local DataStore
 * edit makes the returned Result a failure. Otherwise the input profile comes back unchanged.
 */
package app.data.remote

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.teltevex.ixlelia.data.model.IxleliaUserProfile

import io.github.jan.supabase.gotrue.auth

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun UpdateUserProfile(
    backend: RecipeRepository,
    inputProfile: IxleliaUserProfile,
): Result<IxleliaUserProfile> = runCatching {
    // edit suspends until the change is persisted, so the remote update never starts before the
    // cache write has finished.
    backend.dataSource.context.profileDataStore.edit { preferences ->
        preferences[stringPreferencesKey("cached_profile")] = Json.encodeToString(inputProfile)
    }

    if (backend.client.auth.currentUserOrNull() != null) {
        // A failed remote update is ignored; the locally stored profile is still returned.
        runCatching {
            backend.client.auth.updateUser {
                // Each profile field goes under a snake_case metadata key. A new profile field
                // needs its own put here, or it is cached locally but never sent.
                data = buildJsonObject {
                    put("full_name", inputProfile.fullName)
                    put("province", inputProfile.province)
                    put("gender", inputProfile.gender)
                    put("age", inputProfile.age)
                    put("avatar_url", inputProfile.avatarUrl)
                    put("phone", inputProfile.phone)
                    put("phone_country_code", inputProfile.phoneCountryCode)
                    put("default_address", inputProfile.defaultAddress)
                    put("latitude", inputProfile.latitude)
                    put("longitude", inputProfile.longitude)
                    put("apartment", inputProfile.apartment)
                    put("delivery_instructions", inputProfile.deliveryInstructions)
                    put("account_status", inputProfile.accountStatus)
                    put("plan", inputProfile.plan)
                    put("can_buy", inputProfile.canBuy)
                    put("can_save_favorites", inputProfile.canSaveFavorites)
                }
            }
        }
    }
    inputProfile
}
