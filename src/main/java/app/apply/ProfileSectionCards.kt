/*
 * Wraps each section of the profile list in an object that a lazy list can run as item content.
 * Every class here stores the values its section needs and, from Content, passes them to that
 * section's composable, casting the loosely typed states, lists and callbacks back to their real
 * types. ProfileSectionItem.invoke turns Content into a (Composer, Int) call with the scope the
 * list supplied. Accent colours arrive as Long and are rebuilt as Color, and null or blank inputs
 * get fallbacks: an empty name, a default profile, or "no_postulado". The kind argument is
 * accepted by each constructor but not kept.
 */
package app.apply

import android.content.Context
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.IxleliaColorScheme
import com.teltevex.ixlelia.data.model.IxleliaContributorMessage
import com.teltevex.ixlelia.data.model.IxleliaRecipeSubmission
import com.teltevex.ixlelia.data.model.IxleliaUserProfile

/**
 * A section of the profile list kept as an object, the way [ProfileScreenContent2] registers its
 * items: the list runs it as lazy-item content (scope, composer, changed), which draws [Content].
 */
abstract class ProfileSectionItem : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Subclasses draw their section here, using the scope the list passed to invoke.
     */
    @Composable
    abstract fun Content(scope: LazyItemScope)

    /**
     * A composable lambda with no parameters takes a Composer and an Int when it is called from
     * outside a composable body, and the cast relies on that. The lambda always receives 0 for its
     * changed flags rather than the caller's changed value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Wrapping Content in a lambda is what lets invoke, which is not composable, run it with
        // the composer the list handed over.
        val content: @Composable () -> Unit = { Content(scope) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The identity card ([IxleliaProfileContent]); the avatar's edit badge shows a notice. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class HeroAvatarCardContent(
    private val isGuest: Boolean,
    private val onSignIn: () -> Unit,
    private val displayName: String?,
    private val colors: IxleliaColorScheme,
    private val onShowMessage: (Any?) -> Any?,
    private val email: String,
    private val provinceState: MutableState<*>,
    private val ageState: MutableState<*>,
    private val isPro: Boolean,
    private val status: String,
    kind: Int,
) : ProfileSectionItem() {
    /**
     * provinceState and ageState must hold Strings. The casts are unchecked, so any other type
     * only fails later, where the values are read.
     */
    @Composable
    override fun Content(scope: LazyItemScope) {
        // A blank email reaches the card as null and a null display name as an empty string. The
        // avatar badge's tap calls onShowMessage with AVATAR_NOTICE, not with anything the card
        // supplies.
        IxleliaProfileContent(
            isGuest, onSignIn, displayName.orEmpty(), colors, { onShowMessage(AVATAR_NOTICE) }, email.ifBlank { null },
            provinceState as MutableState<String>, ageState as MutableState<String>, isPro, status, 1,
        )(scope)
    }
}

/** The personal data form ([PersonalDataCard]). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class PersonalDataCardContent(
    private val accentColor: Long,
    private val colors: IxleliaColorScheme,
    private val isSaving: Boolean,
    private val provinceState: MutableState<*>,
    private val genderState: MutableState<*>,
    private val onSave: (Any?) -> Any?,
    private val nameState: MutableState<*>,
    private val ageState: MutableState<*>,
    private val profile: IxleliaUserProfile?,
    kind: Int,
) : ProfileSectionItem() {
    /**
     * The accent Long must be Color's packed value, for example Color.Red.value.toLong(), because
     * Color(accentColor.toULong()) reads it back as packed bits.
     */
    @Composable
    override fun Content(scope: LazyItemScope) {
        // When profile is null the form starts from IxleliaUserProfile() with its defaults.
        // Whatever the card saves is handed to onSave unchanged.
        PersonalDataCard(
            Color(accentColor.toULong()), colors, isSaving, provinceState as MutableState<String>,
            genderState as MutableState<String>, { onSave(it) }, nameState as MutableState<String>,
            ageState as MutableState<String>, profile ?: IxleliaUserProfile(),
        )
    }
}

/**
 * The creator programme ([CreatorPanel]): the application (sent with the profile name), its
 * review, and a verified creator's panel.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class CreatorHubCardContent(
    private val status: String,
    private val colors: IxleliaColorScheme,
    private val editingState: MutableState<*>,
    private val submissions: List<*>,
    private val unreadCount: Int,
    private val accentColor: Long,
    private val messages: List<*>,
    private val onNewRecipe: () -> Unit,
    private val approvedCount: Int,
    private val pendingCount: Int,
    private val isGuest: Boolean,
    private val onSignIn: () -> Unit,
    private val sentState: MutableState<*>,
    private val onShowMessage: (Any?) -> Any?,
    private val presentationState: MutableState<*>,
    private val nameState: MutableState<*>,
    private val displayName: String?,
    private val onSubmitApplication: (Any?, Any?, Any?, Any?, Any?) -> Any?,
    private val specialtyState: MutableState<*>,
    private val phoneState: MutableState<*>,
    kind: Int,
) : ProfileSectionItem() {
    /**
     * The rendering keeps its own tab and Instagram state, while the other application fields come
     * from the constructor's states.
     */
    @Composable
    override fun Content(scope: LazyItemScope) {
        // rememberSaveable keeps the selected tab across recomposition and saved instance state.
        // Upload is the tab shown first.
        val panelTab = rememberSaveable { mutableStateOf(CreatorPanelTab.Upload) }
        // The handle typed here lives only in this item's saved state and starts empty.
        val instagram = rememberSaveable { mutableStateOf("") }
        // sentState must hold a Boolean. Its value is read once for the panel's sent flag, the
        // same state is passed in for the panel to set, and the reset callback only sets it back
        // to false.
        val sent = sentState as MutableState<Boolean>
        // The panel is a list item of its own, so it gets a bounded list here.
        LazyColumn(modifier = Modifier.heightIn(max = 2000.dp), userScrollEnabled = false) {
            // CreatorPanel adds list items, so it runs inside this LazyColumn's builder.
            // heightIn(max = 2000.dp) gives the nested list a finite height inside the outer
            // list's item. With userScrollEnabled false, content taller than 2000 dp cannot be
            // scrolled into view.
            CreatorPanel(
                status, colors, panelTab, submissions as List<IxleliaRecipeSubmission>, unreadCount,
                Color(accentColor.toULong()), messages as List<IxleliaContributorMessage>, onNewRecipe, approvedCount,
                pendingCount, sent.value, { sent.value = false }, phoneState as MutableState<String>,
                { onShowMessage(it) }, presentationState as MutableState<String>, sent, displayName.orEmpty(),
                { phone, handle, specialty, presentation ->
                    val name = (nameState.value as String).trim().ifBlank { displayName.orEmpty() }
                    // The name is the typed name trimmed, or displayName when that is blank. For
                    // example, "  Chef " sends "Chef" and "   " sends displayName. The panel's
                    // phone, handle, specialty and presentation pass through in the same order.
                    onSubmitApplication(name, phone, handle, specialty, presentation)
                },
                instagram, specialtyState as MutableState<String>,
            )
        }
    }
}

/** The activity summary ([ActivitySummary]). */
@Suppress("UNUSED_PARAMETER")
class ActivityCardContent(
    private val colors: IxleliaColorScheme,
    private val savedCount: Int,
    private val onOpenSaved: () -> Unit,
    private val productsCount: Int,
    private val onOpenProducts: () -> Unit,
    private val isPro: Boolean,
    private val onOpenPlans: () -> Unit,
    kind: Int,
) : ProfileSectionItem() {
    /**
     * Counts and navigation callbacks pass through unchanged.
     */
    @Composable
    override fun Content(scope: LazyItemScope) {
        ActivitySummary(colors, savedCount, onOpenSaved, productsCount, onOpenProducts, isPro, onOpenPlans)
    }
}

/** The dark theme and update preferences ([PreferencesCard]). */
@Suppress("UNUSED_PARAMETER")
class PreferencesCardContent(
    private val colors: IxleliaColorScheme,
    private val isCheckingUpdate: Boolean,
    private val onCheckUpdates: () -> Unit,
    private val darkMode: Boolean,
    private val onDarkModeChange: (Any?) -> Any?,
    kind: Int,
) : ProfileSectionItem() {
    /**
     * The stored callback takes Any? and returns Any?, so the card's Boolean toggle is wrapped and
     * its result dropped.
     */
    @Composable
    override fun Content(scope: LazyItemScope) {
        PreferencesCard(colors, isCheckingUpdate, onCheckUpdates, darkMode) { onDarkModeChange(it) }
    }
}

/** The privacy and data card ([PrivacySectionContent]); its confirmations use the dialog key. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class PrivacySecurityCardContent(
    private val accentColor: Long,
    private val colors: IxleliaColorScheme,
    private val isGuest: Boolean,
    private val onShowMessage: (Any?) -> Any?,
    private val nameState: MutableState<*>,
    private val displayName: String?,
    private val email: String,
    private val provinceState: MutableState<*>,
    private val genderState: MutableState<*>,
    private val ageState: MutableState<*>,
    private val isPro: Boolean,
    private val status: String,
    private val savedCount: Int,
    private val productsCount: Int,
    private val submissions: List<*>,
    private val products: List<*>,
    private val context: Context,
    private val onChangePassword: () -> Unit,
    private val dialogState: MutableState<*>,
    kind: Int,
) : ProfileSectionItem() {
    /**
     * The loosely typed states and lists go to PrivacySectionContent without casts, while the
     * dialog state must hold a String.
     */
    @Composable
    override fun Content(scope: LazyItemScope) {
        // A blank status becomes "no_postulado", the same value ProfileScreenItems uses for a null
        // status. A new PrivacyDialogState wrapping the shared dialog key is built each time
        // Content runs.
        PrivacySectionContent(
            Color(accentColor.toULong()), colors, isGuest, { onShowMessage(it) }, nameState, displayName.orEmpty(), email,
            provinceState, genderState, ageState, isPro, status.ifBlank { "no_postulado" }, savedCount, productsCount,
            submissions, products, context, onChangePassword, PrivacyDialogState(dialogState as MutableState<String>),
        ).content(scope)
    }
}
