/*
 * Turns a community recipe draft into a normalized submission, sends it to a Supabase Postgres
 * function when a user is signed in, and always saves a local snapshot. The derived figures and
 * normalized labels are computed once and used by both the JSON payload and the snapshot, so the
 * two agree. The remote result only supplies the snapshot id. An exception outside the inner
 * remote block, including one from local storage, makes the returned Result a failure.
 */
package app.data.remote

import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput
import com.teltevex.ixlelia.data.model.IxleliaRecipeSubmission
import io.github.jan.supabase.gotrue.auth
import io.github.jan.supabase.postgrest.rpc
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

suspend fun RecipeRepository.submitRecipeCoroutine(input: CommunityRecipeDraftInput): Result<IxleliaRecipeSubmission> {
    return runCatching {
        // A zero or negative yield counts as one unit, so the division below never uses zero; e.g.
        // batchCost 120, yield 0, price 30 gives costPerUnit 120 and profitPerBatch 30*1-120 =
        // -90.
        val units = input.yieldUnits.coerceAtLeast(1)
        val costPerUnit = input.batchCost / units
        val profitPerBatch = (input.suggestedPrice * units) - input.batchCost
        // Blank entries are dropped, so "horno, , batidora" becomes ["horno", "batidora"].
        val equipment = input.equipment.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val tips = input.tips.lines().map { it.trim() }.filter { it.isNotEmpty() }
        val commonErrors = input.commonErrors.lines().map { it.trim() }.filter { it.isNotEmpty() }
        // Matching ignores case; "Mixto" maps to "especial", and any unrecognized or empty value
        // falls back to "dulce".
        val type = when (input.type.lowercase()) {
            "salado" -> "salado"
            "especial", "mixto" -> "especial"
            else -> "dulce"
        }
        // Accented and unaccented spellings both map to "avanzado"; anything unrecognized becomes
        // "facil".
        val difficulty = when (input.difficulty.lowercase()) {
            "media", "medio" -> "medio"
            "dificil", "difícil", "avanzado" -> "avanzado"
            else -> "facil"
        }

        val payload = buildJsonObject {
            put("title", JsonPrimitive(input.title.trim()))
            put("summary", JsonPrimitive(input.summary.trim()))
            // A null or blank category leaves the key out of the payload entirely rather than
            // sending an empty value.
            when {
                input.categoryId.isNullOrBlank().not() -> put("category_id", JsonPrimitive(input.categoryId))
            }
            put("type", JsonPrimitive(type))
            put("difficulty", JsonPrimitive(difficulty))
            put("estimated_investment", JsonPrimitive(input.batchCost))
            put("prep_time_minutes", JsonPrimitive(input.prepTimeMinutes))
            put("yield_units", JsonPrimitive(units))
            put("cost_per_unit", JsonPrimitive(costPerUnit))
            put("suggested_price", JsonPrimitive(input.suggestedPrice))
            put("profit_per_batch", JsonPrimitive(profitPerBatch))
            put("required_equipment", kotlinx.serialization.json.JsonArray(equipment.map(::JsonPrimitive)))
            put(
                "ingredients",
                kotlinx.serialization.json.JsonArray(
                    input.ingredients.map { line -> buildJsonObject {
                        put("name", JsonPrimitive(line.name))
                        // Missing quantity and cost are sent as 0.0 and a missing unit as grams,
                        // so every ingredient object has all four keys.
                        put("quantity", JsonPrimitive(line.quantity ?: 0.0))
                        put("unit", JsonPrimitive(line.unit ?: "Gramos (g)"))
                        put("cost", JsonPrimitive(line.cost ?: 0.0))
                    } },
                ),
            )
            put("step_by_step", kotlinx.serialization.json.JsonArray(input.steps.map { step -> buildJsonObject {
                put("title", JsonPrimitive(step.title ?: ""))
                put("body", JsonPrimitive(step.body))
            } }))
            put("tips", kotlinx.serialization.json.JsonArray(tips.map(::JsonPrimitive)))
            put("common_errors", kotlinx.serialization.json.JsonArray(commonErrors.map(::JsonPrimitive)))
            put("conservation_info", JsonPrimitive(input.conservationInfo.trim()))
            put("image_url", JsonPrimitive(input.imageUrl.trim()))
        }

        // Only the presence of a current user is checked here; without one, no remote call is made
        // and the snapshot gets an empty userId.
        val session = client.auth.currentUserOrNull()
        var submissionId: String? = null
        if (session != null) {
            // A failed remote submission is ignored; the local snapshot is still kept.
            runCatching {
                // The whole payload is passed as the single p_data argument of the function.
                val rpcResult = postgrest.rpc("submit_ixlelia_recipe", buildJsonObject {
                    put("p_data", payload)
                })
                // A missing or JSON-null submission_id leaves the id null; an unparsable response
                // throws inside the inner block and is ignored the same way.
                val json = Json.parseToJsonElement(rpcResult.data).jsonObject
                submissionId = json["submission_id"]?.takeIf { it !is kotlinx.serialization.json.JsonNull }?.jsonPrimitive?.contentOrNull
            }
        }

        // Without a server id, the id is "sub-" plus the current epoch milliseconds.
        val snapshot = IxleliaRecipeSubmission(
            id = submissionId ?: "sub-${System.currentTimeMillis()}",
            userId = session?.id ?: "",
            status = "submitted",
            title = input.title.trim(),
            summary = input.summary.trim(),
            categoryId = input.categoryId,
            categoryName = input.categoryName,
            type = type,
            difficulty = difficulty,
            estimatedInvestment = input.batchCost,
            prepTimeMinutes = input.prepTimeMinutes,
            yieldUnits = units,
            costPerUnit = costPerUnit,
            suggestedPrice = input.suggestedPrice,
            profitPerBatch = profitPerBatch,
            requiredEquipment = equipment,
            ingredients = input.ingredients,
            stepByStep = input.steps,
            tips = tips,
            commonErrors = commonErrors,
            conservationInfo = input.conservationInfo.trim(),
            imageUrl = input.imageUrl.trim(),
            adminNotes = "Recién enviada",
        )
        // Persisting comes before clearing, so if persisting throws, the draft is kept and the
        // outer Result carries the error.
        localStore.persistSubmission(snapshot)
        localStore.clearDraft()
        snapshot
    }
}
