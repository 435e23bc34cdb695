/*
 * Builds the account screen's cards and rows: the title with its status badge, the plan pill, the
 * personal data form, preferences, the sign-out button, privacy action rows and summary lines.
 * None of these composables keeps state of its own. Form values come in as the caller's
 * MutableState objects, and every action goes back through a callback, so the calling screen owns
 * saving, update checks and dialogs. The badge's label and its colors both come from a status
 * string and a guest flag, with the guest flag checked first. The form writes each edit straight
 * into the caller's states and builds a new profile only when save is tapped.
 */
package app.apply

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaIcons
import app.ixlelia.ui2.IxleliaShapes
import app.recipe.ui.AccountScreenContent
import app.ui.compose.IxleliaCard
import com.teltevex.ixlelia.data.model.IxleliaUserProfile

/** The label of the account badge: guest, verified creator, application in review or member. */
internal fun accountStatusLabel(status: String, isGuest: Boolean): String = when {
    // Guest is checked first, so a guest whose status is "verified" still gets the guest label.
    isGuest -> "Invitado"
    // Only exact, case-sensitive matches count. Any other status, including unknown ones, falls
    // through to the active-account label.
    status == "verified" -> "Colaborador verificado"
    status == "pending_verification" -> "Postulación en revisión"
    else -> "Cuenta activa"
}

/** The screen title "Mi cuenta" with the account badge; guests get a neutral badge. */
@Composable
internal fun ProfileScreenHeader(status: String, colors: IxleliaColorScheme, isGuest: Boolean) {
    // The colors follow the same guest-first order as the label. However, only "verified" gets the
    // info tint; "pending_verification" and every other status share the warning tint.
    val tint = when {
        isGuest -> colors.textSecondary
        status == "verified" -> colors.info
        else -> colors.warning
    }
    // This uses the same three-way choice as the tint, picking the soft fill that pairs with it.
    val background = when {
        isGuest -> colors.surfaceInset
        status == "verified" -> colors.infoSoft
        else -> colors.warningSoft
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("Mi cuenta", color = colors.textPrimary, fontSize = 26.sp, fontWeight = FontWeight.Bold, letterSpacing = (-0.5).sp)
        // The border reuses the text tint at 25% alpha, so the fill, border and text stay in one
        // hue.
        Surface(
            shape = IxleliaShapes.badge,
            color = background,
            border = BorderStroke(1.dp, tint.copy(alpha = 0.25f)),
        ) {
            Text(
                accountStatusLabel(status, isGuest),
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                color = tint,
                fontSize = 11.5.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/** The text of the plan pill under the profile name. */
@Composable
internal fun ProfilePlanBadge(isPro: Boolean, palette: IxleliaColorScheme, isGuest: Boolean) {
    // Guest is checked before Pro, so a guest never reads as Pro even when [isPro] is true. The
    // text is drawn in the background color, so it is only readable over a contrasting fill placed
    // behind it.
    Text(
        text = when {
            isGuest -> "Modo invitado"
            isPro -> "Pro activo"
            else -> "Plan Gratis"
        },
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
        color = palette.background,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/** A tappable summary row; the same row as the profile menu items. */
@Composable
internal fun ActivityRow(icon: ImageVector, title: String, subtitle: String?, onClick: () -> Unit) =
    MenuItem(icon, title, subtitle, onClick)

/**
 * The editable personal data: name, province, gender and age. Saving sends the profile with these
 * four values; the province and gender prompts are saved as empty.
 */
@Composable
internal fun PersonalDataCard(
    accentColor: Color,
    colors: IxleliaColorScheme,
    isSaving: Boolean,
    provinceState: MutableState<String>,
    genderState: MutableState<String>,
    onSave: (IxleliaUserProfile) -> Unit,
    nameState: MutableState<String>,
    ageState: MutableState<String>,
    profile: IxleliaUserProfile,
) {
    // The four field values live in the caller's states, so edits persist across recomposition.
    // They reach the profile only when the button below is pressed.
    IxleliaCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(18.dp)) {
        Text("DATOS PERSONALES", color = accentColor, fontSize = 10.5.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.8.sp)
        Spacer(Modifier.height(3.dp))
        Text("Tu información", color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(14.dp))
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            ProfileField("Nombre y apellido", colors) {
                // Each keystroke stores the raw text. Trimming is left to the save step.
                FieldBox(colors) { InputField(nameState.value, { nameState.value = it }, "Ej: Ana Pérez") }
            }
            ProfileField("Provincia", colors) {
                // The first entry of provinceOptions serves as a prompt and is turned into an
                // empty province on save. The same rule applies to genderOptions below.
                DropdownField(provinceState.value, provinceOptions) { provinceState.value = it }
            }
            ProfileField("Género", colors) {
                DropdownField(genderState.value, genderOptions) { genderState.value = it }
            }
            ProfileField("Edad", colors) {
                FieldBox(colors) {
                    // Age keeps only digits, and at most three of them. For example, typing "4a56
                    // 7" filters to "4567", which is cut to "456".
                    InputField(ageState.value, { value -> ageState.value = value.filter { it.isDigit() }.take(3) }, "Ej: 34", keyboardType = KeyboardType.Number)
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        // The profile is copied, so every field other than these four keeps its current value.
        // Name and age are trimmed. A province or gender equal to the first option is saved as
        // empty, and any other choice is saved as is.
        Button(
            onClick = {
                onSave(
                    profile.copy(
                        fullName = nameState.value.trim(),
                        province = provinceState.value.takeUnless { it == provinceOptions.first() }.orEmpty(),
                        gender = genderState.value.takeUnless { it == genderOptions.first() }.orEmpty(),
                        age = ageState.value.trim(),
                    )
                )
            },
            enabled = !isSaving,
            modifier = Modifier.fillMaxWidth().height(44.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = accentColor, contentColor = Color.White),
        ) {
            // [isSaving] both disables the button and swaps its label, so the button cannot be
            // pressed again until the caller clears the flag.
            Text(if (isSaving) "Guardando..." else "Guardar cambios", fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * Places a label 4 dp above its field and draws the field slot exactly as given.
 */
@Composable
private fun ProfileField(label: String, colors: IxleliaColorScheme, field: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, color = colors.textPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        field()
    }
}

/** The bordered box a bare [InputField] sits in, drawn like [DropdownField]. */
@Composable
private fun FieldBox(colors: IxleliaColorScheme, field: @Composable () -> Unit) {
    // Clip and border use the same 12 dp rounded shape, so the fill stays inside the outline. The
    // box height is fixed at 42 dp, and content is start-aligned and vertically centered.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(42.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(colors.cardBackground)
            .border(1.5.dp, colors.inputBorder, RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        field()
    }
}

/**
 * "A tu manera": the dark theme switch and the manual update check, with the installed version.
 */
@Composable
internal fun PreferencesCard(
    colors: IxleliaColorScheme,
    isCheckingUpdate: Boolean,
    onCheckUpdates: () -> Unit,
    darkMode: Boolean,
    onDarkModeChange: (Boolean) -> Unit,
) {
    // The switch is controlled. It shows [darkMode] and changes only when the caller passes a new
    // value after onDarkModeChange.
    IxleliaCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(18.dp)) {
        Text("A tu manera", color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(8.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text("Tema oscuro", color = colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                Text("Elegí cómo ver Ixlelia día a noche", color = colors.textSecondary, fontSize = 12.sp)
            }
            // The semantics description gives the switch the same name as its visible label for
            // accessibility services.
            Switch(
                checked = darkMode,
                onCheckedChange = onDarkModeChange,
                modifier = Modifier.semantics { contentDescription = "Tema oscuro" },
                colors = SwitchDefaults.colors(checkedTrackColor = colors.primary),
            )
        }
        HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp), color = colors.border)
        // While [isCheckingUpdate] is true, the row ignores taps and a spinner replaces the
        // chevron. Both behaviours come from that one flag.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .clickable(enabled = !isCheckingUpdate, onClick = onCheckUpdates)
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(IxleliaIcons.Update, contentDescription = null, modifier = Modifier.size(20.dp), tint = colors.primary)
            Column(modifier = Modifier.weight(1f)) {
                Text("Buscar actualizaciones", color = colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                Text("Versión 1.0.0 (Build 1)", color = colors.textSecondary, fontSize = 12.sp)
            }
            if (isCheckingUpdate) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), color = colors.primary, strokeWidth = 2.dp)
            } else {
                Icon(IxleliaIcons.ChevronRight, contentDescription = null, modifier = Modifier.size(18.dp), tint = colors.textMuted)
            }
        }
    }
}

/** The outlined "Cerrar sesión" button; it asks for confirmation through [onClick]. */
@Composable
internal fun SignOutButton(colors: IxleliaColorScheme, onClick: () -> Unit) {
    // Clip comes before clickable, with the same 12 dp shape as the border and Surface, so the
    // press ripple stays inside the rounded outline. The inner content is a fixed piece picked by
    // number.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(1.5.dp, colors.border, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = Color.Transparent,
    ) {
        AccountScreenContent(27, colors)()
    }
}

/** One action of the privacy card: icon, title and description, and the action's button. */
@Composable
internal fun ChipContent(title: String, description: String, actionLabel: String, icon: ImageVector, onClick: () -> Unit) {
    // Colors come from the composition local rather than a parameter, so the row takes whatever
    // theme is in scope where it is placed.
    val colors = app.ixlelia.ui2.AppColorsLocal.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(36.dp).clip(RoundedCornerShape(11.dp)).background(colors.surfaceInset),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(19.dp), tint = colors.primary)
        }
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(title, color = colors.textPrimary, fontSize = 13.5.sp, fontWeight = FontWeight.Bold)
            Text(description, color = colors.textMuted, fontSize = 11.5.sp, lineHeight = 15.sp)
        }
        // Only this outlined action button is clickable. The icon and texts to its left are not.
        Surface(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, colors.border, RoundedCornerShape(12.dp))
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(12.dp),
            color = colors.surface,
        ) {
            Text(
                actionLabel,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
                color = colors.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/** A line of a summary: title and subtitle on the left, [detail] on the right in [detailColor]. */
@Composable
internal fun SummaryRow(title: String, subtitle: String, detail: String, colors: IxleliaColorScheme, detailColor: Color) {
    // The title column takes all the remaining width. A long title therefore wraps, while the
    // detail keeps its natural width on the right.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(title, color = colors.textPrimary, fontSize = 13.5.sp, fontWeight = FontWeight.SemiBold)
            // A blank subtitle is left out entirely instead of leaving an empty line under the
            // title.
            if (subtitle.isNotBlank()) {
                Text(subtitle, color = colors.textMuted, fontSize = 12.sp)
            }
        }
        Text(detail, color = detailColor, fontSize = 13.5.sp, fontWeight = FontWeight.Bold)
    }
}
