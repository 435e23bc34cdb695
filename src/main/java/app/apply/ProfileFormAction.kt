/*
 * Bundles three profile form actions into one no-argument callback chosen by kind: saving the
 * edited profile, clearing and resetting the form, and closing the form or asking to confirm the
 * close. Each public constructor packs its arguments into the generic first, second, valueState
 * and extraState slots in a fixed order, and invoke casts them back. The slot mapping in each
 * delegation must therefore match the casts in the matching branch, or a ClassCastException
 * follows. All effects are writes to the passed states or calls to the passed callbacks.
 */
package app.apply

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.teltevex.ixlelia.data.model.IxleliaUserProfile

/**
 * Form actions for the profile screen. The [kind] selects the action.
 */
@Suppress("UNCHECKED_CAST")
class ProfileFormAction private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val cityState: MutableState<String>,
    private val yearsState: MutableState<String>,
    private val valueState: MutableState<*>,
    private val extraState: MutableState<*>,
) : () -> Unit {

    /** Saves the edited profile through [onSave]. */
    constructor(
        onSave: (IxleliaUserProfile) -> Unit,
        profile: IxleliaUserProfile,
        cityState: MutableState<String>,
        yearsState: MutableState<String>,
        nameState: MutableState<String>,
        phoneState: MutableState<String>,
    ) : this(0, onSave, profile, cityState, yearsState, nameState, phoneState)

    /** Clears focus, hides the keyboard and resets the form. */
    constructor(
        focusManager: FocusManager,
        keyboardController: SoftwareKeyboardController?,
        selectedIndex: MutableIntState,
        cityState: MutableState<String>,
        yearsState: MutableState<String>,
        resetState: MutableState<Boolean>,
    ) : this(1, focusManager, keyboardController, cityState, yearsState, resetState, selectedIndex)

    /** Closes the form when it is empty, otherwise asks for confirmation. */
    constructor(
        cityState: MutableState<String>,
        yearsState: MutableState<String>,
        nameState: MutableState<String>,
        phoneState: MutableState<String>,
        confirmDialogState: MutableState<Boolean>,
        visibleState: MutableState<Boolean>,
    ) : this(2, confirmDialogState, visibleState, cityState, yearsState, nameState, phoneState)

    override operator fun invoke() {
        when (kind) {
            0 -> {
                // The profile passed at construction supplies only the avatar URL. Name and phone
                // come from valueState and extraState and are trimmed. All values are passed
                // positionally, so their order must follow the IxleliaUserProfile constructor.
                val snapshot = second as IxleliaUserProfile
                // The first option of each list is a placeholder and is saved as empty
                val city = if (cityState.value == cityOptions.first()) "" else cityState.value
                val years = if (yearsState.value != yearsOptions.first()) yearsState.value else ""
                (first as (IxleliaUserProfile) -> Unit).invoke(
                    IxleliaUserProfile(
                        (valueState.value as String).trim(),
                        city,
                        years,
                        (extraState.value as String).trim(),
                        snapshot.avatarUrl,
                    )
                )
            }
            // In this kind, extraState holds the MutableIntState and valueState holds the reset
            // flag. The index becomes -1, city and years become empty, and the flag becomes true
            // for whatever observes it. This branch only sets the flag and never clears it.
            1 -> {
                (first as FocusManager).clearFocus()
                (second as SoftwareKeyboardController?)?.hide()
                (extraState as MutableIntState).intValue = -1
                cityState.value = ""
                yearsState.value = ""
                (valueState as MutableState<Boolean>).value = true
            }
            else -> {
                // Closes without a prompt only when city, years, name and phone are all blank or
                // whitespace. Any content sets the confirm dialog flag instead and leaves
                // visibility unchanged.
                if (cityState.value.isBlank() && yearsState.value.isBlank() &&
                    (valueState.value as String).isBlank() && (extraState.value as String).isBlank()
                ) {
                    (second as MutableState<Boolean>).value = false
                } else {
                    (first as MutableState<Boolean>).value = true
                }
            }
        }
    }
}
