@file:Suppress("ClassName")

package r

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource

typealias l_2 = MutableInteractionSource
typealias k_2 = InteractionSource
typealias h_2 = Interaction
