/*
 * Adds one lazy-list item holding the community creator card and picks its layout from the creator
 * status string. "verified" gets the full panel, "pending_verification" gets a waiting notice, and
 * any other value gets the application form. In the verified panel, the shared panelTab state is
 * handed to the tab row and is also read to choose which block appears under the stats: upload
 * prompt, submission list, guidelines or messages. The form writes straight into MutableState
 * holders owned by the caller and passes those holders on when the send button is pressed. The
 * caller's formSubmitted flag then replaces the form with a confirmation that has a reset
 * callback.
 */
package app.apply

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.BadgeShape
import app.ixlelia.ui2.IxleliaColorScheme
import app.ui.compose.IxleliaCard
import com.teltevex.ixlelia.data.model.IxleliaContributorMessage
import com.teltevex.ixlelia.data.model.IxleliaRecipeSubmission

fun LazyListScope.CreatorPanel(
    creatorStatus: String,
    colors: IxleliaColorScheme,
    panelTab: MutableState<CreatorPanelTab>,
    submissions: List<IxleliaRecipeSubmission>,
    messageCount: Int,
    accentColor: Color,
    messages: List<IxleliaContributorMessage>,
    onNewRecipe: () -> Unit,
    approvedCount: Int,
    rewardCount: Int,
    formSubmitted: Boolean,
    onResetForm: () -> Unit,
    phone: MutableState<String>,
    onMessage: (String) -> Unit,
    description: MutableState<String>,
    submitting: MutableState<Boolean>,
    userId: String,
    onSubmitApplication: (String, String, String, String) -> Unit,
    instagram: MutableState<String>,
    specialty: MutableState<String>,
) {
    // The whole card is a single list entry with no key, so it is measured and recomposed as one
    // unit rather than per section.
    item {
        IxleliaCard(
            modifier = Modifier.fillMaxWidth(1f),
            contentPadding = PaddingValues(18.dp),
        ) {
            // The status is matched as a raw string with no normalization, so case or spacing
            // differences, or values such as "rejected", all fall through to the application form
            // in the else branch.
            when (creatorStatus) {
                "verified" -> {
                    // weight(1f) lets the text column take the leftover width and wrap, while the
                    // new-recipe button to its right keeps its own size.
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Column(
                            modifier = Modifier.weight(1f).padding(end = 10.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                        ) {
                            Surface(
                                modifier = Modifier.border(1.dp, colors.success.copy(alpha = 0.22f), BadgeShape),
                                shape = BadgeShape,
                                color = colors.successSoft,
                            ) {
                                VerifiedCreatorIcon(colors)
                            }
                            Text(
                                text = "Panel de Creadores Comunitarios",
                                color = colors.textPrimary,
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = (-0.3).sp,
                            )
                            Text(
                                text = "Aportá tus recetas a la comunidad de Ixlelia y sumá beneficios.",
                                color = colors.textSecondary,
                                fontSize = 12.sp,
                                lineHeight = 16.sp,
                            )
                        }
                        // clip comes before clickable so the touch ripple is cut to the same 12.dp
                        // rounded corners that the Surface draws.
                        Surface(
                            modifier = Modifier.clip(RoundedCornerShape(12.dp)).clickable(onClick = onNewRecipe),
                            shape = RoundedCornerShape(12.dp),
                            color = accentColor,
                        ) {
                            NewRecipeButtonContent(colors)
                        }
                    }
                    Spacer(Modifier.height(14.dp))

                    Surface(
                        modifier = Modifier.fillMaxWidth().border(1.dp, colors.border, RoundedCornerShape(16.dp)),
                        shape = RoundedCornerShape(16.dp),
                        color = colors.surfaceMuted,
                    ) {
                        CreatorStatsContent(colors, accentColor, approvedCount, rewardCount)
                    }
                    Spacer(Modifier.height(14.dp))

                    // A horizontal LazyRow inside an item of a vertical lazy list scrolls sideways
                    // on its own, so the tabs can overflow the card width without growing it.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // The tab items get the same panelTab holder that the when below reads, so
                        // whatever value the tabs leave in it decides the content drawn
                        // underneath.
                        creatorTabItems(colors, panelTab, submissions, messageCount, accentColor)
                    }
                    Spacer(Modifier.height(14.dp))

                    // Reading panelTab.value here subscribes this item to the state, so changing
                    // the tab recomposes only the content. Each of the four tab values has its own
                    // block and there is no else branch.
                    when (panelTab.value) {
                        CreatorPanelTab.Upload -> {
                            // The upload tab gets an accent-coloured border, and its fill tint
                            // switches between two fixed ARGB values depending on colors.isDark.
                            Surface(
                                modifier = Modifier.fillMaxWidth()
                                    .border(1.dp, accentColor.copy(alpha = 0.25f), RoundedCornerShape(16.dp)),
                                shape = RoundedCornerShape(16.dp),
                                color = Color(if (colors.isDark) 0x40381F17 else 0x0AB94823),
                            ) {
                                CreatorUploadCta(onNewRecipe, accentColor, colors)
                            }
                        }
                        CreatorPanelTab.Submissions -> {
                            // An empty submissions list shows a placeholder card instead of an
                            // empty Column with no visible content.
                            if (submissions.isEmpty()) {
                                Surface(
                                    modifier = Modifier.fillMaxWidth().border(1.dp, colors.border, RoundedCornerShape(16.dp)),
                                    shape = RoundedCornerShape(16.dp),
                                    color = colors.surfaceMuted,
                                ) {
                                    CreatorEmptySubmissions(colors)
                                }
                            } else {
                                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                                    // forEach composes every submission row at once inside this
                                    // single item, without laziness or keys. A long list is laid
                                    // out completely, and rows are matched by position when the
                                    // list changes.
                                    submissions.forEach { submission ->
                                        Surface(
                                            modifier = Modifier.fillMaxWidth().border(1.dp, colors.border, RoundedCornerShape(16.dp)),
                                            shape = RoundedCornerShape(16.dp),
                                            color = colors.surfaceMuted,
                                        ) {
                                            CreatorSubmissionRow(submission, colors)
                                        }
                                    }
                                }
                            }
                        }
                        // The Benefits tab draws the CreatorGuidelines content inside the same
                        // bordered muted card style used by the other tabs.
                        CreatorPanelTab.Benefits -> {
                            Surface(
                                modifier = Modifier.fillMaxWidth().border(1.dp, colors.border, RoundedCornerShape(16.dp)),
                                shape = RoundedCornerShape(16.dp),
                                color = colors.surfaceMuted,
                            ) {
                                CreatorGuidelines(colors)
                            }
                        }
                        CreatorPanelTab.Messages -> {
                            // This check uses the messages list, while the tab row was given
                            // messageCount. These are separate parameters, so a count badge and
                            // the rendered list reflect whatever the caller supplies for each.
                            if (messages.isEmpty()) {
                                Surface(
                                    modifier = Modifier.fillMaxWidth().border(1.dp, colors.border, RoundedCornerShape(16.dp)),
                                    shape = RoundedCornerShape(16.dp),
                                    color = colors.surfaceMuted,
                                ) {
                                    CreatorEmptyMessages(colors)
                                }
                            } else {
                                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                    messages.forEach { message ->
                                        Surface(
                                            modifier = Modifier.fillMaxWidth().border(1.dp, colors.border, RoundedCornerShape(16.dp)),
                                            shape = RoundedCornerShape(16.dp),
                                            color = colors.surfaceMuted,
                                        ) {
                                            CreatorMessageRow(message, colors)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                "pending_verification" -> {
                    // The pending state is purely informational: it takes no callbacks, and none
                    // of the form or tab state is read here.
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Surface(
                            modifier = Modifier.border(1.dp, colors.brand.copy(alpha = 0.25f), BadgeShape),
                            shape = BadgeShape,
                            color = colors.brandSoft,
                        ) {
                            PendingCreatorIcon(colors)
                        }
                        Text(
                            text = "¡Recibimos tu solicitud para ser Creador Comunitario!",
                            color = colors.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            text = "Nuestro equipo verifica las postulaciones en un plazo de 24 a 48 hs hábiles. Te avisaremos apenas tu perfil quede habilitado para empezar a cargar recetas y sumar beneficios.",
                            color = colors.textSecondary,
                            fontSize = 12.5.sp,
                            lineHeight = 17.sp,
                        )
                    }
                }
                else -> {
                    // This branch covers every status not matched above, including an empty
                    // string, and shows either the application form or its confirmation.
                    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                            ) {
                                Surface(
                                    modifier = Modifier.border(1.dp, colors.brand.copy(alpha = 0.25f), BadgeShape),
                                    shape = BadgeShape,
                                    color = colors.brandSoft,
                                ) {
                                    ApplyCreatorIcon(colors)
                                }
                                Text(
                                    text = "Postulate como Creador Comunitario",
                                    color = colors.textPrimary,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Text(
                                    text = "Aportá recetas probadas y ganá 1 mes de Membresía Pro gratis por cada 5 recetas aprobadas.",
                                    color = colors.textSecondary,
                                    fontSize = 12.sp,
                                    lineHeight = 16.sp,
                                )
                            }
                        }

                        // formSubmitted is a plain parameter that this code never changes. The
                        // form only gives way to the confirmation once the caller passes true on a
                        // later composition.
                        if (!formSubmitted) {
                            // Application form
                            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                    Text("Teléfono de contacto (WhatsApp) *", color = colors.textPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                                    // Each field writes its text directly into the caller's
                                    // MutableState, so typed values persist for as long as the
                                    // caller keeps those holders, even across status or tab
                                    // changes. The phone keyboard type affects only the keyboard
                                    // shown, not what text is accepted.
                                    CreatorFormInput(phone.value, { phone.value = it }, "Ej: +54 9 351 1234567", keyboardType = KeyboardType.Phone)
                                }

                                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                    Text("Usuario de Instagram", color = colors.textPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                                    CreatorFormInput(instagram.value, { instagram.value = it }, "@tuemprendimiento")
                                }

                                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                    Text("Especialidad principal *", color = colors.textPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                                    // The state holds the specialty key; the dropdown shows its label
                                    val selectedLabel = CREATOR_SPECIALTIES.firstOrNull { it.first == specialty.value }?.second
                                        ?: "Pastelería"
                                    // CREATOR_SPECIALTIES is used as (key, label) pairs. A stored
                                    // key that matches no pair is shown as "Pastelería", but the
                                    // state stays unchanged until the user picks an option. On
                                    // selection, the label is mapped back to its key, and with
                                    // duplicate labels the first pair wins. If no pair matches,
                                    // the label itself is stored.
                                    DropdownSelect(
                                        selectedLabel,
                                        CREATOR_SPECIALTIES.map { it.second },
                                        { label ->
                                            specialty.value = CREATOR_SPECIALTIES.firstOrNull { it.second == label }?.first ?: label
                                        },
                                    )
                                }

                                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                    Text("Breve presentación de tu cocina o rubro *", color = colors.textPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                                    CreatorFormInput(description.value, { description.value = it }, "Contanos qué elaborás y tu experiencia.", multiline = true)
                                }
                                Spacer(Modifier.height(4.dp))

                                // The MutableState holders are passed rather than their current
                                // values, so submitCreatorApplication sees the text present at
                                // click time and can also write to those holders, including
                                // submitting.
                                Button(
                                    onClick = {
                                        submitCreatorApplication(
                                            onMessage,
                                            onSubmitApplication,
                                            phone,
                                            description,
                                            submitting,
                                            userId,
                                            instagram,
                                            specialty,
                                        )
                                    },
                                    modifier = Modifier.fillMaxWidth().height(44.dp),
                                    shape = RoundedCornerShape(12.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = accentColor,
                                        contentColor = if (colors.isDark) Color(0xFF170B06) else Color.White,
                                    ),
                                ) {
                                    // The button label is fixed and does not change with the
                                    // submitting state in this code.
                                    Text("Enviar postulación")
                                }
                            }
                        } else {
                            // The confirmation sits in a borderless muted Surface and receives
                            // onResetForm, so going back to the form is handled entirely by the
                            // caller.
                            Surface(
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(12.dp),
                                color = colors.surfaceMuted,
                            ) {
                                CreatorApplicationSent(colors, onResetForm)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Wraps AppTextField so each form field fills the width and derives three settings from the
 * multiline flag. For example, the description field (multiline = true) gets singleLine false,
 * maxLines 4 and minHeight 100, while the phone field gets singleLine true, maxLines 1 and
 * minHeight 48.
 */
@Composable
private fun CreatorFormInput(
    value: String,
    onChange: (String) -> Unit,
    placeholder: String,
    multiline: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // The placeholder text is passed as AppTextField's label. keyboardType defaults to Text, so
    // only fields that set it explicitly, such as phone, change the keyboard.
    AppTextField(
        value = value,
        onValueChange = onChange,
        label = placeholder,
        singleLine = !multiline,
        maxLines = if (multiline) 4 else 1,
        keyboardType = keyboardType,
        modifier = Modifier.fillMaxWidth(),
        minHeight = if (multiline) 100 else 48,
    )
}
