/*
 * Builds the body of one post-detail tab as a lambda for an animated content switch, keyed by the
 * tab index. Each branch reads fields of the post and stacks sections, fallback notices and
 * comment controls in a column spaced 14dp apart. The comments tab does not own its state: the
 * caller supplies the draft text and the submitted flag as mutable states, and passes in the
 * loading error, the login status and the submitting status. The caller also decides what happens
 * after a tap sets the flag.
 */
package app.ixlelia.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teltevex.ixlelia.data.model.IxleliaComment
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import components.EmprendeCard
import components.EmprendeTextField
import components.actionButton
import components.listItemRow
import sections.IngredientsSection
import app.ixlelia.ui2.IxleliaColorScheme

// Content of the post detail tabs: 0 ingredients, 1 preparation, 2 planning, 3 comments.
fun PostDetailTabContent(
    post: IxleliaPostDetail,
    hasCommentsError: Boolean,
    isLoggedIn: Boolean,
    comments: List<IxleliaComment>,
    servings: Double?,
    colors: IxleliaColorScheme,
    onRetry: () -> Unit,
    onLogin: () -> Unit,
    commentText: MutableState<String>,
    isSubmitting: Boolean,
    commentSubmitted: MutableState<Boolean>
): @Composable AnimatedContentScope.(Int) -> Unit = { tab ->
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                // The `when` has no else branch, so any index other than 0 to 3 renders an empty
                // column.
                when (tab) {
                    0 -> {
                        val ingredients = post.ingredients
                        // `isNullOrEmpty` treats a missing list and an empty list the same way,
                        // and both show the placeholder. Otherwise the servings value goes
                        // unchanged to `IngredientsContent`.
                        if (ingredients.isNullOrEmpty()) {
                            IngredientsSection(
                                "Sin ingredientes publicados",
                                listOf("Esta idea todavía no incluye un listado de ingredientes.")
                            )
                        } else {
                            Box(Modifier.padding(horizontal = 18.dp)) {
                                EmprendeCard(modifier = Modifier.fillMaxWidth()) {
                                    IngredientsContent(post, servings, colors)
                                }
                            }
                        }
                    }
                    
                    1 -> {
                        val steps = post.stepByStep
                        // A null or empty step list gets the same placeholder treatment as the
                        // ingredients tab.
                        if (steps.isNullOrEmpty()) {
                            IngredientsSection(
                                "Preparación sin publicar",
                                listOf("Esta idea todavía no incluye instrucciones detalladas.")
                            )
                        } else {
                            Box(Modifier.padding(horizontal = 18.dp)) {
                                EmprendeCard(modifier = Modifier.fillMaxWidth()) {
                                    StepByStepContent(post, colors)
                                }
                            }
                        }
                    }
                    
                    2 -> {
                        // A null commercial guide skips both the sales-channel section and the
                        // pricing section.
                        post.commercialGuide?.let { guide ->
                            if (guide.channels.isNotEmpty()) {
                                IngredientsSection("Canales de venta recomendados", guide.channels)
                            }
                            // Notes that are blank, or only whitespace, count as absent and
                            // produce no section.
                            guide.pricingNotes?.takeIf { it.isNotBlank() }?.let {
                                IngredientsSection("Antes de fijar el precio", listOf(it))
                            }
                        }
                        if (post.tips.isNotEmpty()) {
                            IngredientsSection("Consejos para preparar", post.tips)
                        }
                        if (post.requiredEquipment.isNotEmpty()) {
                            IngredientsSection("Equipo necesario", post.requiredEquipment)
                        }
                        if (post.commonErrors.isNotEmpty()) {
                            IngredientsSection("Errores a evitar", post.commonErrors)
                        }
                        // Conservation info follows the same rule: null or blank strings are
                        // skipped.
                        post.conservationInfo?.takeIf { it.isNotBlank() }?.let {
                            IngredientsSection("Vida útil y conservación", listOf(it))
                        }
                        post.foodSafety?.let { safety ->
                            if (safety.allergens.isNotEmpty()) {
                                IngredientsSection("Alérgenos", safety.allergens)
                            }
                            safety.safetyNotes?.takeIf { it.isNotBlank() }?.let {
                                IngredientsSection("Preparación segura", listOf(it))
                            }
                            // Either field alone is enough to show this section. `listOfNotNull`
                            // drops the missing one, and a fixed advice line is always appended.
                            // For example, a date with no region yields two items: the date, then
                            // the advice line.
                            if (safety.priceReferenceDate != null || safety.priceReferenceRegion != null) {
                                IngredientsSection(
                                    "Referencia de precios",
                                    listOfNotNull(
                                        safety.priceReferenceDate,
                                        safety.priceReferenceRegion
                                    ) + "Actualizá los costos con tus propios insumos."
                                )
                            }
                        }
                        // This check counts tips, equipment, non-blank conservation info and any
                        // non-null commercial guide, even one with no channels and blank notes.
                        // Common errors and food safety are not part of it. So a post whose only
                        // planning data is common errors still shows this closing prompt after
                        // those sections.
                        val hasPlanningData = post.tips.isNotEmpty() ||
                            post.requiredEquipment.isNotEmpty() ||
                            !post.conservationInfo.isNullOrBlank() ||
                            post.commercialGuide != null
                        if (!hasPlanningData) {
                            IngredientsSection(
                                "Tu siguiente paso",
                                listOf(
                                    "Revisá los ingredientes y seguí la preparación. Después ajustá los costos a tu negocio."
                                )
                            )
                        }
                    }
                    
                    3 -> {
                        // The error row is added above the rest of the tab, not in place of it.
                        // The comment controls and the comment list still render below it.
                        if (hasCommentsError) {
                            Box(Modifier.padding(horizontal = 18.dp)) {
                                listItemRow(
                                    title = "No pudimos cargar los comentarios",
                                    description = "Revisá tu conexión para leer las experiencias de la comunidad.",
                                    actionLabel = "Reintentar",
                                    onAction = onRetry
                                )
                            }
                        }
                        // These three branches split on two flags. With comments enabled, a
                        // logged-out user sees a login row and a logged-in user sees the form.
                        // With comments disabled, the closed notice shows regardless of login.
                        if (post.commentsEnabled && !isLoggedIn) {
                            Box(Modifier.padding(horizontal = 18.dp)) {
                                listItemRow(
                                    title = "Compartí tu experiencia",
                                    description = "Ingresá a tu cuenta antes de escribir un comentario.",
                                    actionLabel = "Ingresar para comentar",
                                    onAction = onLogin
                                )
                            }
                        }
                        if (post.commentsEnabled && isLoggedIn) {
                            Column(
                                Modifier.padding(horizontal = 18.dp),
                                verticalArrangement = Arrangement.spacedBy(10.dp)
                            ) {
                                // `take(2000)` caps input at 2000 characters. A 2500-character
                                // paste keeps only the first 2000. The field is disabled while a
                                // submission is in progress.
                                EmprendeTextField(
                                    value = commentText.value,
                                    onValueChange = { commentText.value = it.take(2000) },
                                    placeholder = "Compartí cómo te salió",
                                    enabled = !isSubmitting
                                )
                                // The counter reads the same state as the field, so it updates on
                                // every edit. `length` counts UTF-16 code units, so some emoji
                                // count as two.
                                Text(
                                    text = "${commentText.value.length}/2000 · Se publica después de su revisión.",
                                    color = colors.textSecondary,
                                    style = MaterialTheme.typography.bodySmall
                                )
                                // A tap only sets the flag to true, and this function never sets
                                // it back to false. Remembering the lambda keyed on the state
                                // object keeps it stable across recompositions. The button stays
                                // disabled for whitespace-only text, because `isNotBlank` is false
                                // for it.
                                actionButton(
                                    label = "Enviar comentario",
                                    onClick = remember(commentSubmitted) { { commentSubmitted.value = true } },
                                    enabled = commentText.value.isNotBlank(),
                                    isLoading = isSubmitting
                                )
                            }
                        } else if (!post.commentsEnabled) {
                            IngredientsSection(
                                "Comentarios cerrados",
                                listOf("Por el momento no se reciben nuevos comentarios en esta idea.")
                            )
                        }
                        // This list renders whether or not loading failed. After an error with
                        // nothing loaded, the empty-state notice appears under the retry row.
                        if (comments.isEmpty()) {
                            IngredientsSection(
                                "Todavía no hay comentarios",
                                listOf("Las experiencias aprobadas de la comunidad aparecerán acá.")
                            )
                        } else {
                            // Each comment becomes its own section titled by its author. A blank
                            // author name falls back to the community label.
                            comments.forEach { comment ->
                                IngredientsSection(
                                    comment.authorName.ifBlank { "Comunidad Ixlelia" },
                                    listOf(comment.content)
                                )
                            }
                        }
                    }
        }
    }
}
