/*
 * Builds the creator section of the profile. It covers the tab chips of a verified creator's
 * panel, the rows for sent recipes and review-team messages, the notice after an application is
 * sent, and the step that sends an application. Most composables here forward to shared builders,
 * and several pick a fixed piece of AccountScreenContent by a kind number. creatorTabItems reads
 * and writes the selected tab through a MutableState the caller owns, so the panel body switches
 * when a chip is clicked. submitCreatorApplication fills a default specialty before
 * ApplySubmitAction runs, and it marks the form as submitting only from inside the success
 * callback.
 */
package app.apply

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaIcons
import app.ixlelia.ui2.IxleliaShapes
import app.recipe.ui.AccountScreenContent
import com.teltevex.ixlelia.data.model.IxleliaContributorMessage
import com.teltevex.ixlelia.data.model.IxleliaRecipeSubmission

/** The tabs of a verified creator's panel. */
enum class CreatorPanelTab(val label: String) {
    /**
     * The order of the entries is the order of the chips, because creatorTabItems walks entries by
     * index.
     */
    Upload("Subir receta"),
    Submissions("Mis envíos"),
    Benefits("Beneficios"),
    Messages("Mensajes"),
}

/** The panel's tab row: one chip per tab, with the number of submissions and of unread messages. */
internal fun LazyListScope.creatorTabItems(
    colors: IxleliaColorScheme,
    panelTab: MutableState<CreatorPanelTab>,
    submissions: List<IxleliaRecipeSubmission>,
    messageCount: Int,
    accentColor: Color,
) {
    // One lazy item per entry gives four chips here. Adding an entry adds a chip with no other
    // change.
    items(CreatorPanelTab.entries.size) { index ->
        val tab = CreatorPanelTab.entries[index]
        // Enums compare by identity, so exactly one chip is selected at a time.
        val selected = panelTab.value == tab
        // Only Submissions and Messages carry a count. Upload and Benefits always get 0 and so
        // never show a suffix.
        val count = when (tab) {
            CreatorPanelTab.Submissions -> submissions.size
            CreatorPanelTab.Messages -> messageCount
            else -> 0
        }
        // The clip comes before clickable, so the click ripple stays inside the chip's rounded
        // shape.
        Surface(
            modifier = Modifier.clip(IxleliaShapes.chip).clickable { panelTab.value = tab },
            shape = IxleliaShapes.chip,
            color = if (selected) accentColor else colors.surfaceMuted,
            border = BorderStroke(1.dp, if (selected) accentColor else colors.border),
        ) {
            // A count of 0 shows the bare label. For example, 3 submissions give "Mis envíos (3)",
            // while 0 unread messages give just "Mensajes".
            Text(
                if (count > 0) "${tab.label} ($count)" else tab.label,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
                color = if (selected) Color.White else colors.textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Checks the creator application (a contact phone of at least 6 characters and a presentation)
 * and hands phone, Instagram user, specialty key and presentation to [onSubmitApplication];
 * [submitting] then records that the form was sent.
 */
internal fun submitCreatorApplication(
    onMessage: (String) -> Unit,
    onSubmitApplication: (String, String, String, String) -> Unit,
    phone: MutableState<String>,
    description: MutableState<String>,
    submitting: MutableState<Boolean>,
    userId: String,
    instagram: MutableState<String>,
    specialty: MutableState<String>,
) {
    // A blank specialty is replaced by the key (the pair's first value) of the first
    // CREATOR_SPECIALTIES entry, so a user who never opened the dropdown still sends a valid key.
    if (specialty.value.isBlank()) specialty.value = CREATOR_SPECIALTIES.first().first
    // The action is built and invoked at once. The userId state is made fresh on each call and is
    // not remembered.
    ApplySubmitAction(
        onMessage,
        { _, phoneNumber, handle, selection, presentation ->
            submitting.value = true
            // submitting becomes true only when ApplySubmitAction calls back. It is set before the
            // caller's handler runs, and a form that fails the check leaves it unchanged.
            onSubmitApplication(phoneNumber, handle, selection, presentation)
        },
        phone,
        description,
        mutableStateOf(userId),
        userId,
        instagram,
        specialty,
    ).invoke()
}

/** A dropdown over plain labels; the choice goes back through [onSelect]. */
@Composable
internal fun DropdownSelect(value: String, options: List<String>, onSelect: (String) -> Unit) =
    DropdownField(value, options, onSelect)

/** An outlined text field in the theme's colours, with its placeholder as the label. */
@Composable
internal fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    singleLine: Boolean,
    maxLines: Int,
    keyboardType: KeyboardType,
    modifier: Modifier,
    minHeight: Int,
) {
    // The colours come from the composition local rather than a parameter, so this field follows
    // the theme of wherever it is placed.
    val colors = app.ixlelia.ui2.AppColorsLocal.current
    // minHeight is given in plain dp units and applied as a lower bound only, so a multi-line
    // field can still grow. The label is a placeholder and disappears once the user types.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.heightIn(min = minHeight.dp),
        placeholder = { Text(label, color = colors.textMuted, fontSize = 13.sp) },
        singleLine = singleLine,
        maxLines = maxLines,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        shape = RoundedCornerShape(12.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = colors.primary,
            unfocusedBorderColor = colors.inputBorder,
            focusedTextColor = colors.textPrimary,
            unfocusedTextColor = colors.textPrimary,
            cursorColor = colors.primary,
        ),
    )
}

/** The approval progress of a verified creator; see [ApprovalProgress]. */
@Composable
internal fun CreatorStatsContent(colors: IxleliaColorScheme, accentColor: Color, approvedCount: Int, reviewCount: Int) =
    ApprovalProgress(colors, accentColor, approvedCount, reviewCount)

/** The upload tab: the button to a new recipe and the tips for a good submission. */
@Composable
internal fun CreatorUploadCta(onNewRecipe: () -> Unit, accentColor: Color, colors: IxleliaColorScheme) =
    TipsSection(onNewRecipe, accentColor, colors)

/**
 * CreatorEmptySubmissions, CreatorGuidelines, CreatorEmptyMessages and the icon helpers below each
 * build AccountScreenContent with their own kind number and invoke it in place. ApplyCreatorIcon
 * and ApplyHeaderBadge both pass 20 and so show the same content.
 */
@Composable
internal fun CreatorEmptySubmissions(colors: IxleliaColorScheme) = AccountScreenContent(22, colors)()

@Composable
internal fun CreatorGuidelines(colors: IxleliaColorScheme) = AccountScreenContent(23, colors)()

@Composable
internal fun CreatorEmptyMessages(colors: IxleliaColorScheme) = AccountScreenContent(24, colors)()

@Composable
internal fun VerifiedCreatorIcon(colors: IxleliaColorScheme) = AccountScreenContent(17, colors)()

@Composable
internal fun NewRecipeButtonContent(colors: IxleliaColorScheme) = AccountScreenContent(18, colors)()

@Composable
internal fun PendingCreatorIcon(colors: IxleliaColorScheme) = AccountScreenContent(19, colors)()

@Composable
internal fun ApplyCreatorIcon(colors: IxleliaColorScheme) = AccountScreenContent(20, colors)()

@Composable
internal fun ApplyBackIcon(colors: IxleliaColorScheme) = AccountScreenContent(29, colors)()

/** The badge at the top of the application screen. */
@Composable
internal fun ApplyHeaderBadge(colors: IxleliaColorScheme) = AccountScreenContent(20, colors)()

/** One sent recipe: title, category and its review status. */
@Composable
internal fun CreatorSubmissionRow(submission: IxleliaRecipeSubmission, colors: IxleliaColorScheme) {
    // The status must equal "approved" exactly. Any other value, including an unknown or empty
    // one, shows as under review.
    val approved = submission.status == "approved"
    Row(
        modifier = Modifier.fillMaxWidth().padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column all the width left over, which keeps the status label
        // pinned to the end of the row.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // A blank title falls back to a fixed placeholder, so the row never renders an empty
            // heading.
            Text(submission.title.ifBlank { "Receta sin título" }, color = colors.textPrimary, fontSize = 13.5.sp, fontWeight = FontWeight.SemiBold)
            Text(submission.categoryName, color = colors.textMuted, fontSize = 11.5.sp)
        }
        Text(
            if (approved) "✓ Aprobada" else "⏳ En revisión",
            color = if (approved) colors.accent else colors.warning,
            fontSize = 10.5.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** One message from the review team: title, body and whether it was read. */
@Composable
internal fun CreatorMessageRow(message: IxleliaContributorMessage, colors: IxleliaColorScheme) {
    Column(modifier = Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            // The accent dot marks only unread messages, and read ones show the title alone.
            if (!message.isRead) {
                app.recipe.components.StatusDot(colors.accent)
            }
            Text(message.title, color = colors.textPrimary, fontSize = 13.5.sp, fontWeight = FontWeight.SemiBold)
        }
        // The fixed line height keeps long multi-line message bodies evenly spaced.
        Text(message.body, color = colors.textSecondary, fontSize = 12.sp, lineHeight = 16.sp)
    }
}

/** Shown once the application form was sent, with the way back to it. */
@Composable
internal fun CreatorApplicationSent(colors: IxleliaColorScheme, onResetForm: () -> Unit) {
    Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(IxleliaIcons.CheckCircle, contentDescription = null, modifier = Modifier.size(18.dp), tint = colors.success)
            Text("Postulación completa", color = colors.textPrimary, fontSize = 13.5.sp, fontWeight = FontWeight.Bold)
        }
        Text(
            "Completaste los datos de tu postulación como Creador Comunitario.",
            color = colors.textSecondary,
            fontSize = 12.sp,
        )
        // onResetForm is the only way back from this notice to the editable application form.
        TextButton(onClick = onResetForm) {
            Text("Editar postulación", color = colors.primary, fontWeight = FontWeight.SemiBold)
        }
    }
}
