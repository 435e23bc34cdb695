/*
 * Fetches summary columns for the given post ids from the ixlelia_posts table, keeping only
 * published rows, and returns any thrown error as a failed Result.
 */
package app.data.remote

import com.teltevex.ixlelia.data.model.IxleliaPostSummary

import io.github.jan.supabase.postgrest.query.Columns

internal suspend fun LoadPostSummaries(postIds: Set<String>, backend: RecipeRepository): Result<List<IxleliaPostSummary>> =
    if (postIds.isEmpty()) {
        Result.success(emptyList())
    } else {
        runCatching {
            backend.postgrest["ixlelia_posts"]
                .select(Columns.list("id", "title", "slug", "summary", "cover_image_url", "type", "difficulty", "prep_time_minutes", "yield_units", "is_premium")) {
                    filter {
                        // Ids with no published row are simply absent, so the list can be shorter
                        // than postIds.
                        isIn("id", postIds.toList())
                        eq("status", "published")
                    }
                }
                .decodeList<IxleliaPostSummary>()
        }
    }
