/*
 * Fills a LazyListScope with the profile screen's sections in a fixed order, each under its own
 * string key and its own integer passed to s0.a_2. The constructor carries every value and
 * callback the sections need. invoke copies them into locals and passes each one to the section
 * objects that take it, so a single x0_2 such as cityState or signOutState reaches several
 * sections. isReadOnly is the only switch on which sections appear: with it true six sections are
 * added, with it false all nine.
 */
package app.apply

import android.content.Context
import app.ixlelia.ui.DialogItemsContent
import app.ixlelia.ui.UpdateSectionContent
import app.ixlelia.ui2.IxleliaColorScheme
import com.teltevex.ixlelia.data.model.IxleliaUserProfile
import app.apply.AnyState as x0_2

/**
 * Every property is a constructor val that is never reassigned, so each invoke builds the sections
 * from the same captured values. Showing a changed value needs a new instance.
 */
class ProfileScreenContent2(
    val isReadOnly: Boolean,
    val colors: IxleliaColorScheme,
    val displayName: String,
    val onAvatarClick: c7.a_2,
    val photoUrl: String?,
    val onEditProfile: (Any?) -> Any?,
    val subtitle: String,
    val avatarState: x0_2,
    val nameState: x0_2,
    val isPublic: Boolean,
    val profileId: Long,
    val isEmailVisible: Boolean,
    val phoneState: x0_2,
    val onSave: (Any?) -> Any?,
    val cityState: x0_2,
    val profile: IxleliaUserProfile?,
    val experienceState: x0_2,
    val skills: List<*>,
    val sectionCount: Int,
    val items: List<*>,
    val onItemClick: c7.a_2,
    val spanCount: Int,
    val offset: Int,
    val priceState: x0_2,
    val pickerState: x0_2,
    val onSelect: c7.q_2,
    val selectedState: x0_2,
    val errorState: x0_2,
    val itemCount: Int,
    val onOpen: c7.a_2,
    val maxLines: Int,
    val onDismiss: c7.a_2,
    val onToggle: c7.a_2,
    val notificationsEnabled: Boolean,
    val onPrivacyClick: c7.a_2,
    val darkMode: Boolean,
    val onPreferenceChange: (Any?) -> Any?,
    val options: List<*>,
    val context: Context,
    val onSignOut: c7.a_2,
    val signOutState: x0_2,
) : (Any?) -> Any? {
    // Registers every section of the profile screen as an item of the lazy column.
    override fun invoke(v1: Any?): Any? {
        // v1 must be a LazyListScope; any other argument throws ClassCastException before a
        // section is added.
        val content = v1 as androidx.compose.foundation.lazy.LazyListScope
        val displayName: String = this.displayName
        val colors: IxleliaColorScheme = this.colors
        val isReadOnly: Boolean = this.isReadOnly
        // The header gets displayName through ProfileSectionContent's String constructor. That
        // constructor selects kind 0 and uses the string as the status it compares with
        // "verified", and isReadOnly becomes its enabled flag.
        t.f_2.a(content, "screen_header", s0.a_2(-727301373, ProfileSectionContent(displayName, colors, isReadOnly), true), 2)
        val onAvatarClick: c7.a_2 = this.onAvatarClick
        val photoUrl: String? = this.photoUrl
        val onEditProfile: (Any?) -> Any? = this.onEditProfile
        val subtitle: String = this.subtitle
        val avatarState: x0_2 = this.avatarState
        val nameState: x0_2 = this.nameState
        val isPublic: Boolean = this.isPublic
        // The hero avatar card is added in both modes and receives isReadOnly as its first
        // argument.
        t.f_2.a(
            content,
            "hero_avatar_card",
            s0.a_2(
                -708907014,
                HeroAvatarCardContent(
                    isReadOnly,
                    onAvatarClick,
                    photoUrl,
                    colors,
                    onEditProfile,
                    subtitle,
                    avatarState,
                    nameState,
                    isPublic,
                    displayName,
                    1
                ),
                true
            ),
            2
        )
        val profileId: Long = this.profileId
        val phoneState: x0_2 = this.phoneState
        val onSave: (Any?) -> Any? = this.onSave
        val cityState: x0_2 = this.cityState
        // Personal data is skipped when isReadOnly is true. It reads avatarState and nameState
        // through this rather than the locals, which hold the same objects.
        if (!isReadOnly) {
            t.f_2.a(
                content,
                "personal_data_card",
                s0.a_2(
                    -171863266,
                    PersonalDataCardContent(
                        profileId,
                        colors,
                        this.isEmailVisible,
                        this.avatarState,
                        phoneState,
                        onSave,
                        cityState,
                        this.nameState,
                        this.profile,
                        1
                    ),
                    true
                ),
                2
            )
        }
        val skills: List<*> = this.skills
        // The creator hub is the second section added only in editable mode. It also receives
        // isReadOnly, which inside this branch is always false.
        if (!isReadOnly) {
            t.f_2.a(
                content,
                "creator_hub_card",
                s0.a_2(
                    491169109,
                    CreatorHubCardContent(
                        displayName,
                        colors,
                        this.experienceState,
                        skills,
                        this.sectionCount,
                        profileId,
                        this.items,
                        this.onItemClick,
                        this.spanCount,
                        this.offset,
                        isReadOnly,
                        onAvatarClick,
                        this.priceState,
                        onEditProfile,
                        this.pickerState,
                        cityState,
                        photoUrl,
                        this.onSelect,
                        this.selectedState,
                        this.errorState,
                        1
                    ),
                    true
                ),
                2
            )
        }
        val itemCount: Int = this.itemCount
        val onOpen: c7.a_2 = this.onOpen
        val maxLines: Int = this.maxLines
        val onDismiss: c7.a_2 = this.onDismiss
        val onToggle: c7.a_2 = this.onToggle
        // Activity receives isPublic, the same flag given to the hero avatar card, and is added in
        // both modes.
        t.f_2.a(
            content,
            "activity_card",
            s0.a_2(
                -1186870213,
                ActivityCardContent(colors, itemCount, onOpen, maxLines, onDismiss, isPublic, onToggle, 1),
                true
            ),
            2
        )
        val notificationsEnabled: Boolean = this.notificationsEnabled
        val onPrivacyClick: c7.a_2 = this.onPrivacyClick
        val darkMode: Boolean = this.darkMode
        val onPreferenceChange: (Any?) -> Any? = this.onPreferenceChange
        // The notificationsEnabled and onPrivacyClick values read here are reused by the version
        // footer at the end.
        t.f_2.a(
            content,
            "preferences_card",
            s0.a_2(
                -1664833412,
                PreferencesCardContent(
                    colors,
                    notificationsEnabled,
                    onPrivacyClick,
                    darkMode,
                    onPreferenceChange,
                    1
                ),
                true
            ),
            2
        )
        val signOutState: x0_2 = this.signOutState
        // The privacy and security section takes the widest set of values. These include
        // signOutState, which it shares with the sign-out button below, and context and options,
        // which no other section receives.
        t.f_2.a(
            content,
            "privacy_security_card",
            s0.a_2(
                -2142796611,
                PrivacySecurityCardContent(
                    profileId,
                    colors,
                    isReadOnly,
                    onEditProfile,
                    cityState,
                    photoUrl,
                    subtitle,
                    avatarState,
                    phoneState,
                    nameState,
                    isPublic,
                    displayName,
                    itemCount,
                    maxLines,
                    skills,
                    this.options,
                    this.context,
                    this.onSignOut,
                    signOutState,
                    1
                ),
                true
            ),
            2
        )
        // Example: with isReadOnly true the keys added are screen_header, hero_avatar_card,
        // activity_card, preferences_card, privacy_security_card and version_footer. With it
        // false, personal_data_card and creator_hub_card follow hero_avatar_card, and
        // sign_out_btn, built from DialogItemsContent with signOutState, comes before
        // version_footer.
        if (!isReadOnly) {
            t.f_2.a(content, "sign_out_btn", s0.a_2(13205910, DialogItemsContent(colors, signOutState, 2), true), 2)
        }
        // The footer is added last and unconditionally, so it ends the list in both modes.
        t.f_2.a(content, "version_footer", s0.a_2(1674207486, UpdateSectionContent(colors, notificationsEnabled, onPrivacyClick), true), 2)
        return Unit
    }
}
