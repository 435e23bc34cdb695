@file:JvmName("ProfileUiKt")
@file:JvmMultifileClass

package app.apply

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui.UpdateSectionContent
import app.ixlelia.ui2.AppColorsLocal
import app.ixlelia.ui2.IxleliaColorScheme
import com.teltevex.ixlelia.data.model.IxleliaContributor
import com.teltevex.ixlelia.data.model.IxleliaContributorMessage
import com.teltevex.ixlelia.data.model.IxleliaRecipeSubmission
import com.teltevex.ixlelia.data.model.IxleliaUserProfile

/** The province choices under the names the export and the profile header read. */
val provinces: List<String> get() = provinceOptions
val cityOptions: List<String> get() = provinceOptions

/** The gender choices under the name the export reads. */
val genders: List<String> get() = genderOptions

/** Ages for the years field; like the other lists, the first entry is the prompt. */
val yearsOptions: List<String> = listOf("Seleccionar edad") + (16..90).map { it.toString() }

/** The creator specialties as (key, label) pairs. */
val CREATOR_SPECIALTIES: List<Pair<String, String>> get() = specialtyOptions

/**
 * The profile screen's list, in the section order of [ProfileScreenContent2]: header, identity
 * card, personal data, creator panel, activity, preferences, privacy, sign-out button and version
 * footer. Guests get neither personal data, creator panel nor sign-out.
 *
 * ProfileScreen passes its values by position; the names here say what each one carries: its
 * isLoading is the active plan, onEmailAction shows a message, notificationsEnabled and
 * onToggleNotifications are the update check, onOpenTerms changes the password and
 * learnerCourses are the user's products.
 */
internal fun LazyListScope.profileScreenItems(
    isGuest: Boolean,
    colors: IxleliaColorScheme,
    contributorStatus: String?,
    onOpenAuthScreen: () -> Unit,
    displayName: String,
    onShowMessage: (String) -> Unit,
    email: String?,
    provinceState: MutableState<String>,
    ageState: MutableState<String>,
    isPro: Boolean,
    accentColor: Color,
    isSavingProfile: Boolean,
    genderState: MutableState<String>,
    onSaveProfile: (IxleliaUserProfile) -> Unit,
    nameState: MutableState<String>,
    profile: IxleliaUserProfile,
    @Suppress("UNUSED_PARAMETER") isEditingProfile: MutableState<Boolean>,
    myRecipes: List<IxleliaRecipeSubmission>,
    unreadCount: Int,
    messages: List<IxleliaContributorMessage>,
    onResetApplication: () -> Unit,
    approvedCount: Int,
    pendingCount: Int,
    applicationSent: MutableState<Boolean>,
    applicationPresentation: MutableState<String>,
    onSubmitApplication: (String, String, String, String, String) -> Unit,
    applicationSpecialty: MutableState<String>,
    applicationPhone: MutableState<String>,
    savedCount: Int,
    onNavigateToSaved: () -> Unit,
    productsCount: Int,
    onNavigateToProducts: () -> Unit,
    onNavigateToPlans: () -> Unit,
    isCheckingUpdate: Boolean,
    onCheckUpdates: () -> Unit,
    isDarkMode: Boolean,
    onToggleDarkMode: (Boolean) -> Unit,
    products: List<Any>,
    context: Context,
    onChangePassword: () -> Unit,
    activeDialog: MutableState<String>,
    creatorTab: MutableState<CreatorPanelTab>,
    applicationInstagram: MutableState<String>,
    onNewRecipe: () -> Unit,
) {
    val status = contributorStatus.orEmpty()
    item(key = "screen_header") {
        ProfileScreenHeader(status, colors, isGuest)
    }
    item(key = "hero_avatar_card") {
        IxleliaProfileContent(
            isGuest, onOpenAuthScreen, displayName, colors, { onShowMessage(AVATAR_NOTICE) }, email,
            provinceState, ageState, isPro, status, 1,
        )(this)
    }
    if (!isGuest) {
        item(key = "personal_data_card") {
            PersonalDataCard(accentColor, colors, isSavingProfile, provinceState, genderState, onSaveProfile, nameState, ageState, profile)
        }
        // The creator panel adds its own item; the application goes out with the profile name.
        CreatorPanel(
            status, colors, creatorTab, myRecipes, unreadCount, accentColor, messages, onNewRecipe, approvedCount,
            pendingCount, applicationSent.value, { applicationSent.value = false; onResetApplication() },
            applicationPhone, onShowMessage, applicationPresentation, applicationSent, displayName,
            { phone, handle, specialty, presentation ->
                onSubmitApplication(nameState.value.trim().ifBlank { displayName }, phone, handle, specialty, presentation)
            },
            applicationInstagram, applicationSpecialty,
        )
    }
    item(key = "activity_card") {
        ActivitySummary(colors, savedCount, onNavigateToSaved, productsCount, onNavigateToProducts, isPro, onNavigateToPlans)
    }
    item(key = "preferences_card") {
        PreferencesCard(colors, isCheckingUpdate, onCheckUpdates, isDarkMode, onToggleDarkMode)
    }
    item(key = "privacy_security_card") {
        PrivacySectionContent(
            accentColor, colors, isGuest, onShowMessage, nameState, displayName, email.orEmpty(), provinceState,
            genderState, ageState, isPro, contributorStatus ?: "no_postulado", savedCount, productsCount, myRecipes,
            products, context, onChangePassword, PrivacyDialogState(activeDialog),
        ).content(this)
    }
    if (!isGuest) {
        item(key = "sign_out_btn") {
            SignOutButton(colors) { activeDialog.value = "logout" }
        }
    }
    item(key = "version_footer") {
        UpdateSectionContent(colors, isCheckingUpdate, onCheckUpdates).invoke(this, null, null)
    }
}

/** Shown when the avatar's edit badge is tapped: photos cannot be uploaded yet. */
internal const val AVATAR_NOTICE = "Próximamente podrás subir tu foto de perfil."

/**
 * The profile screen under the parameter list the Java replay (ProfileScreenContent) passes, which
 * is ProfileScreen's with a three-string creator application: the specialty, the contact phone
 * and the presentation.
 */
@Suppress("UNCHECKED_CAST")
fun ProfileContent(
    email: String?,
    isPro: Boolean,
    savedCount: Int,
    productsCount: Int,
    isDarkMode: Boolean,
    onToggleDarkMode: (Boolean) -> Unit,
    onOpenPlans: () -> Unit,
    onOpenSaved: () -> Unit,
    onOpenProducts: () -> Unit,
    onSignIn: () -> Unit,
    onSignOut: () -> Unit,
    profile: IxleliaUserProfile,
    contributor: IxleliaContributor?,
    submissions: List<*>,
    messages: List<*>,
    products: List<*>,
    isSavingProfile: Boolean,
    onSaveProfile: (IxleliaUserProfile) -> Unit,
    onSubmitApplication: (String, String, String) -> Unit,
    onResetApplication: () -> Unit,
    onChangePassword: () -> Unit,
    onDeleteAccount: () -> Unit,
    onShowMessage: (String) -> Unit,
    isCheckingUpdate: Boolean,
    onCheckUpdates: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        ProfileScreen(
            email, isPro, savedCount, productsCount, isDarkMode, onToggleDarkMode, onOpenPlans, onOpenSaved,
            onOpenProducts, onSignIn, onSignOut, profile, contributor, submissions as List<IxleliaRecipeSubmission>,
            messages as List<IxleliaContributorMessage>, products as List<Any>, isSavingProfile, onSaveProfile,
            { _, phone, _, specialty, presentation -> onSubmitApplication(specialty, phone, presentation) },
            onResetApplication, onChangePassword, onDeleteAccount, onShowMessage, isCheckingUpdate, onCheckUpdates,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** One figure of a summary: the value in bold over its title, with a caption below. */
@Composable
fun StatItem(value: Int, title: String, caption: String) {
    val colors = AppColorsLocal.current
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(value.toString(), color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(title, color = colors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        Text(caption, color = colors.textMuted, fontSize = 11.sp)
    }
}

/** A numbered tip: the number, then the title and its description as one line of text. */
@Composable
internal fun InfoCard(number: Int, title: String, description: String) {
    NumberedStep(number, title, description)
}
