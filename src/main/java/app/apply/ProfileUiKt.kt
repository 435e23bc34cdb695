/*
 * Builds the profile screen and the small Compose widgets it uses: option lists for dropdowns, a
 * dropdown field, menu rows, a bare text input, numbered steps and info cards. ProfileScreen
 * derives display values from the profile, contributor, recipe and message inputs. It keeps
 * editable form drafts and dialog state in remember or rememberSaveable, then passes them with all
 * callbacks to profileScreenItems inside one LazyColumn. activeDialog is handed to those items,
 * and the when block after the list shows the ConfirmDialog that matches its current key. The
 * province and gender lists start with a "Seleccionar" prompt, which DropdownField draws as a
 * placeholder and which the profile drafts use when a stored value is blank.
 */
@file:JvmName("ProfileUiKt")
@file:JvmMultifileClass

package app.apply

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teltevex.ixlelia.data.model.IxleliaContributor
import com.teltevex.ixlelia.data.model.IxleliaContributorMessage
import com.teltevex.ixlelia.data.model.IxleliaRecipeSubmission
import com.teltevex.ixlelia.data.model.IxleliaUserProfile
import app.ixlelia.ui.ConfirmDialog
import app.ixlelia.ui2.AppColorsLocal
import app.ixlelia.ui2.IxleliaIcons

/**
 * The first entry is the prompt, not a province; it becomes the draft value when profile.province
 * is blank, and the real choices follow it (25 entries in all).
 */
val provinceOptions: List<String> = listOf(
    "Seleccionar provincia", "C\u00f3rdoba", "Buenos Aires", "CABA",
    "Santa Fe", "Mendoza", "Entre R\u00edos", "Tucum\u00e1n", "Salta", "Neuqu\u00e9n", "R\u00edo Negro",
    "Misiones", "Corrientes", "Chaco", "San Juan", "San Luis", "Jujuy", "Chubut", "Santa Cruz",
    "Tierra del Fuego", "La Pampa", "Santiago del Estero", "Catamarca", "La Rioja", "Formosa",
)

/**
 * Like provinceOptions, the first entry is a prompt used when profile.gender is blank.
 */
val genderOptions: List<String> = listOf(
    "Seleccionar g\u00e9nero", "Masculino", "Femenino",
    "No binario", "Prefiero no decir",
)

/**
 * Each pair holds a lowercase underscore key and its display label. Unlike the two lists above, it
 * has no prompt entry.
 */
val specialtyOptions: List<Pair<String, String>> = listOf(
    "pasteleria" to "Pasteler\u00eda",
    "panaderia" to "Panader\u00eda",
    "comidas_saladas" to "Comidas saladas",
    "artesanias" to "Artesan\u00edas",
    "cosmetica" to "Cosm\u00e9tica natural",
    "otro" to "Otra especialidad",
)

/**
 * Holds no selection of its own: it shows value as given and reports picks through onSelect, so
 * the caller must write the choice back into its state. options must not be empty, because
 * options.first() throws NoSuchElementException on an empty list. For example, with
 * provinceOptions and value "Seleccionar provincia" the text is muted and normal weight, while
 * "Córdoba" is drawn in textPrimary at medium weight.
 */
@Composable
internal fun DropdownField(
    value: String,
    options: List<String>,
    onSelect: (String) -> Unit,
) {
    val colors = AppColorsLocal.current
    // Only the open or closed flag lives here. It uses remember, so after the activity is
    // recreated the menu starts closed.
    var expanded by remember { mutableStateOf(false) }

    // The Box is the parent the DropdownMenu is anchored to, so the menu opens at the field rather
    // than elsewhere on screen.
    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(colors.cardBackground)
                .border(1.5.dp, colors.inputBorder, RoundedCornerShape(12.dp))
                .clickable { expanded = true }
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The first option is a "Seleccionar ..." prompt; show it as a placeholder.
            val isPlaceholder = value == options.first() && options.first().startsWith("Seleccionar")
            // weight(1f) gives the text the width left after the arrow, so a long value is cut
            // with an ellipsis on one line instead of pushing the icon out.
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                color = if (isPlaceholder) colors.textMuted.copy(alpha = 0.7f) else colors.textPrimary,
                fontSize = 12.5.sp,
                fontWeight = if (isPlaceholder) FontWeight.Normal else FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colors.textMuted,
            )
        }

        // The 300dp height cap keeps long lists, such as the 25 province entries, inside a bounded
        // menu.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .heightIn(max = 300.dp)
                .background(colors.background),
        ) {
            // Every option can be picked, the prompt included; picking it returns the placeholder
            // string to onSelect. The currently chosen value is tinted with the primary color, and
            // onSelect runs before the menu closes.
            options.forEach { option ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = option,
                            color = if (option == value) colors.primary else colors.textPrimary,
                        )
                    },
                    onClick = {
                        onSelect(option)
                        expanded = false
                    },
                )
            }
        }
    }
}

/**
 * A full-width row with an icon tile, a bold title, an optional subtitle and a trailing chevron.
 * clickable comes before padding, so the vertical padding is part of the tap area.
 */
@Composable
internal fun MenuItem(
    icon: ImageVector,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
) {
    val colors = AppColorsLocal.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 11.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(11.dp))
                .background(colors.cardBackground),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(19.dp),
                tint = colors.primary,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            // A null subtitle removes the second line, while an empty string still adds an empty
            // Text.
            if (subtitle != null) {
                Text(subtitle, color = colors.textMuted, fontSize = 12.sp)
            }
        }
        Icon(
            imageVector = IxleliaIcons.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = colors.textMuted,
        )
    }
}

/**
 * A thin BasicTextField wrapper with no state. The caller must feed onValueChange back into value,
 * or typed text never appears.
 */
@JvmName("InputField")
@Composable
internal fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    singleLine: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    val colors = AppColorsLocal.current
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        textStyle = TextStyle(
            color = colors.textPrimary,
            fontSize = 13.5.sp,
            fontWeight = FontWeight.Medium,
        ),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = singleLine,
        cursorBrush = SolidColor(colors.primary),
        decorationBox = { innerTextField ->
            Box {
                // The placeholder is drawn only while value is empty, and in the same Box as the
                // field, so it sits where the typed text will start.
                if (value.isEmpty()) {
                    Text(text = placeholder, color = colors.textMuted, fontSize = 13.5.sp)
                }
                // decorationBox must call innerTextField to place the editable text; leaving it
                // out would hide the input.
                innerTextField()
            }
        },
    )
}

/**
 * Shows a circled number next to one Text that joins title and description with a single space, so
 * both share one style. For example, title "A." and description "B" render as "A. B".
 */
@Composable
internal fun NumberedStep(
    number: Int,
    title: String,
    description: String,
) {
    val colors = AppColorsLocal.current
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        Box(
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .background(colors.background)
                .border(1.dp, colors.border, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = number.toString(),
                color = colors.textPrimary,
                fontSize = 11.sp,
                fontWeight = FontWeight.ExtraBold,
            )
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "$title $description",
                color = colors.textSecondary,
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )
        }
    }
}

/**
 * Renders the given state and forwards user actions through the callbacks; nothing here saves data
 * itself.
 */
@Composable
internal fun ProfileScreen(
    email: String?,
    isLoading: Boolean,
    savedCount: Int,
    productsCount: Int,
    isDarkMode: Boolean,
    onToggleDarkMode: (Boolean) -> Unit,
    onNavigateToPlans: () -> Unit,
    onNavigateToSaved: () -> Unit,
    onNavigateToProducts: () -> Unit,
    onOpenAuthScreen: () -> Unit,
    onSignOut: () -> Unit,
    profile: IxleliaUserProfile,
    contributor: IxleliaContributor?,
    myRecipes: List<IxleliaRecipeSubmission>,
    messages: List<IxleliaContributorMessage>,
    learnerCourses: List<Any>,
    isSavingProfile: Boolean,
    onSaveProfile: (IxleliaUserProfile) -> Unit,
    onSubmitApplication: (String, String, String, String, String) -> Unit,
    onNavigateToMessages: () -> Unit,
    onOpenTerms: () -> Unit,
    onDeleteAccount: () -> Unit,
    onEmailAction: (String) -> Unit,
    notificationsEnabled: Boolean,
    onToggleNotifications: () -> Unit,
    onNewRecipe: () -> Unit = {},
) {
    val colors = AppColorsLocal.current
    val context: Context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    // Holds the key of the confirmation dialog that is shown ("logout", "delete_account", "support").
    val activeDialog = rememberSaveable { mutableStateOf("") }
    // Edit mode, form visibility and the three application drafts use rememberSaveable, so they
    // survive recreation; "" stands for an empty draft.
    val isEditingProfile = rememberSaveable { mutableStateOf(false) }
    // Treats null, empty and whitespace-only email alike as a guest session.
    val isGuest = email.isNullOrBlank()
    // This is null when there is no contributor record.
    val contributorStatus = contributor?.status
    val showApplicationForm = rememberSaveable { mutableStateOf(false) }
    val applicationSpecialty = rememberSaveable { mutableStateOf("") }
    val applicationExperience = rememberSaveable { mutableStateOf("") }
    val applicationMotivation = rememberSaveable { mutableStateOf("") }
    val creatorTab = rememberSaveable { mutableStateOf(CreatorPanelTab.Upload) }
    val applicationInstagram = rememberSaveable { mutableStateOf("") }

    // Without a full name, the part of the e-mail before "@" is shown, capitalised.
    val displayName = remember(email, profile.fullName) {
        if (profile.fullName.isNotBlank()) {
            profile.fullName
        } else if (!email.isNullOrBlank()) {
            email.substringBefore("@").replaceFirstChar { it.uppercase() }
        } else {
            ""
        }
    }

    // Keyed on the saved value, so the draft is reset whenever the stored full name changes, and
    // unsaved edits are dropped at that point. Plain remember means drafts are lost on recreation.
    val nameState = remember(profile.fullName) { mutableStateOf(profile.fullName) }
    val provinceState = remember(profile.province) {
        // A blank province falls back to the prompt entry, so DropdownField draws it as a
        // placeholder.
        mutableStateOf(if (profile.province.isNotBlank()) profile.province else provinceOptions.first())
    }
    val genderState = remember(profile.gender) {
        mutableStateOf(if (profile.gender.isNotBlank()) profile.gender else genderOptions.first())
    }
    val ageState = remember(profile.age) { mutableStateOf(profile.age) }

    // Picks one of two fixed colors from colors.isDark, not from the isDarkMode parameter.
    val accentColor = Color(if (colors.isDark) 0xFFFF7E54 else 0xFFB94823)

    // Takes the larger of the contributor's stored counter and the approved submissions counted
    // locally. A counter of 3 with 5 approved items in myRecipes gives 5, and a null contributor
    // counts as 0.
    val approvedCount = remember(contributor, myRecipes) {
        val approvedSubmissions = myRecipes.count { it.status == "approved" }
        maxOf(contributor?.approvedRecipesCount ?: 0, approvedSubmissions)
    }
    // Both "submitted" and "in_review" count as pending; "approved" and any other status are left
    // out.
    val pendingCount = remember(myRecipes) {
        myRecipes.count { it.status == "submitted" || it.status == "in_review" }
    }
    val unreadCount = remember(messages) {
        messages.count { !it.isRead }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize().statusBarsPadding(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The arguments are positional, so their order must match profileScreenItems' parameters.
        // Swapping neighbours of the same type, such as the MutableState<String> drafts, would
        // still compile but would wire the wrong fields.
        profileScreenItems(
            isGuest, colors, contributorStatus, onOpenAuthScreen, displayName, onEmailAction, email,
            provinceState, ageState, isLoading, accentColor, isSavingProfile, genderState, onSaveProfile,
            nameState, profile, isEditingProfile, myRecipes, unreadCount, messages, onNavigateToMessages,
            approvedCount, pendingCount, showApplicationForm, applicationMotivation, onSubmitApplication,
            applicationSpecialty, applicationExperience, savedCount, onNavigateToSaved, productsCount,
            onNavigateToProducts, onNavigateToPlans, notificationsEnabled, onToggleNotifications, isDarkMode,
            onToggleDarkMode, learnerCourses, context, onOpenTerms, activeDialog,
            creatorTab, applicationInstagram, onNewRecipe,
        )
    }

    // "" or any unknown key shows no dialog. Dismissing always resets the key to "". Logout and
    // delete clear the key before calling their callback, and support opens the help center before
    // clearing it.
    when (activeDialog.value) {
        "logout" -> ConfirmDialog(
            title = "\u00bfCerrar sesi\u00f3n?",
            onDismiss = { activeDialog.value = "" },
            confirmText = "Cerrar sesi\u00f3n",
            onConfirm = {
                activeDialog.value = ""
                onSignOut()
            },
            isDestructive = true,
        ) {
            LogoutDialogMessage(colors)
        }

        "delete_account" -> ConfirmDialog(
            title = "\u00bfEliminar permanentemente tu cuenta?",
            onDismiss = { activeDialog.value = "" },
            confirmText = "S\u00ed, eliminar mis datos",
            onConfirm = {
                activeDialog.value = ""
                onDeleteAccount()
            },
            isDestructive = true,
        ) {
            DeleteAccountDialogMessage(colors)
        }

        "support" -> ConfirmDialog(
            title = "Estamos para ayudarte",
            onDismiss = { activeDialog.value = "" },
            confirmText = "Abrir centro de ayuda",
            onConfirm = {
                openHelpCenter(uriHandler)
                activeDialog.value = ""
            },
            dismissText = "Cerrar",
        ) {
            SupportDialogMessage(colors)
        }

        else -> {}
    }
}

/**
 * The border is a modifier outside the Surface and uses the same 12dp shape, so the outline
 * follows the rounded corners. The click ripple stays inside the card because clickable is on the
 * inner Row.
 */
@Composable
internal fun InfoCard(
    title: String,
    value: String,
    caption: String,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    val colors = AppColorsLocal.current
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, colors.border, RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp),
        color = colors.cardBackground,
    ) {
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = colors.primary,
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Text(value, color = colors.textSecondary, fontSize = 12.sp)
            }
            // The caption sits at the end of the row in the primary color. The weighted Column
            // before it takes whatever width is left over.
            Text(caption, color = colors.primary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }
    }
}
