/*
 * Click handler that validates sign-up input in a fixed order. It writes only the first failing
 * message into removeLast, or clears it and submits.
 */
package app.onboarding

import c7.BinaryLambda
import c7.ClickAction
import k0.MutableState
import l5.FormValidators

class SignupSubmitAction(
    val isNotBlank: Boolean,
    val text: BinaryLambda,
    val removeFirstOrNull: BinaryLambda,
    val removeLast: MutableState<String?>,
    val checked: MutableState<String>,
    val get: MutableState<Boolean>,
    val set: MutableState<String>,
    val conversionQueue: MutableState<String>
) : ClickAction {
    override fun invoke(): Any {
        if (!isNotBlank) {
            removeLast.value = "Ingresá un correo electrónico válido."
        } else if (checked.value.isBlank() || (FormValidators.isTrue(get) && checked.value.length < 6)) {
            // Reached when the password is blank or, only when FormValidators.isTrue(get) holds,
            // shorter than 6 characters; with that check true, "abc" lands here.
            removeLast.value = "La contraseña debe tener al menos 6 caracteres."
        } else if (get.value && checked.value != set.value) {
            removeLast.value = "Las contraseñas no coinciden. Verificalas antes de continuar."
        } else {
            removeLast.value = null
            // get chooses which callback receives the trimmed conversionQueue text and the
            // untrimmed password.
            if (get.value) {
                val trimmed = conversionQueue.value.trim()
                val password = checked.value
                text.invoke(trimmed, password)
            } else {
                val trimmed = conversionQueue.value.trim()
                val password = checked.value
                removeFirstOrNull.invoke(trimmed, password)
            }
        }
        return Unit
    }
}
