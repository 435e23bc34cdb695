/*
 * A serializable record of one fixed expense: an id, a name and an amount in cents.
 */
package app.calculator.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.teltevex.ixlelia.features.calculator.FixedExpenseItem")
data class FixedExpenseItem(
    val id: String,
    val name: String,
    val amountCents: Long
)
