/*
 * Composable content that lists four password requirement rows. Three come straight from the
 * boolean flags year, month and day; the fourth is computed from the two text states.
 */
package app.onboarding

import c7.ContentRenderer
import k0.Composer
import k0.MutableState
import l5.FormValidators

class PasswordRequirementsList(
	val year: Boolean,
	val month: Boolean,
	val day: Boolean,
	val input: MutableState<String>,
	val isValid: MutableState<String>
) : ContentRenderer {
	override fun invoke(scope: Any?, composerArg: Any?, intValue: Any?): Any {
		val composer = composerArg as Composer
		val flags = (intValue as Number).toInt()
		// When the flags test passes and the composer is skipping, the group is skipped and no
		// rows are emitted again.
		if ((flags and 17) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// Requirement 1: 6+ characters
			val isMinLengthMet = year
			FormValidators.PasswordRequirementItem("6+ caracteres", isMinLengthMet, composer, 6)

			// Requirement 2: Un número
			FormValidators.PasswordRequirementItem("Un número", month, composer, 6)

			// Requirement 3: Una mayúscula
			FormValidators.PasswordRequirementItem("Una mayúscula", day, composer, 6)

			// Requirement 4: Coinciden
			val isMatched = input.value.length > 0 && input.value == isValid.value
			// A match needs non-empty input equal to isValid, so two empty strings do not count.
			FormValidators.PasswordRequirementItem("Coinciden", isMatched, composer, 6)
		}
		return Unit
	}
}
