/*
 * Wraps a message and a toast kind as snackbar visuals with fixed settings: long duration, a
 * dismiss action and no action label. Equality and hashing are written by hand, so two instances
 * with the same message and kind compare equal.
 */
package app.ixlelia.ui2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * Snackbar visuals carrying the toast [kind] so the host can style it.
 */
class ToastVisuals(
    override val message: String,
    val kind: ToastKind,
) : SnackbarVisuals {
    override val duration: SnackbarDuration = SnackbarDuration.Long
    override val withDismissAction: Boolean = true
    override val actionLabel: String? = null

    /**
     * duration is the same constant for every instance, so in practice equality rests on message
     * and kind alone.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (
            other is ToastVisuals &&
                message == other.message &&
                kind == other.kind &&
                duration == other.duration
            )

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + kind.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + withDismissAction.hashCode()
        result = 31 * result + (actionLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "IxleliaToastVisuals(message=$message, kind=$kind, duration=$duration, " +
            "withDismissAction=$withDismissAction, actionLabel=$actionLabel)"
}
