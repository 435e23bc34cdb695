package components

import k0.composableOf
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.IxleliaShapes
import java.text.NumberFormat
import java.util.Locale

/** The bordered card the screens group their content in. */
@Composable
fun EmprendeCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = LocalIxleliaColors.current
    Surface(
        modifier = modifier,
        shape = IxleliaShapes.card,
        color = colors.card,
        border = BorderStroke(1.dp, colors.border),
    ) {
        Column(Modifier.padding(contentPadding), content = content)
    }
}

/** A multi-line outlined field with a placeholder, in the theme's colours. */
@Composable
fun EmprendeTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
) {
    val colors = LocalIxleliaColors.current
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        placeholder = { Text(placeholder, color = colors.textMuted) },
        minLines = 3,
        shape = IxleliaShapes.medium,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colors.textPrimary,
            unfocusedTextColor = colors.textPrimary,
            focusedContainerColor = colors.surface,
            unfocusedContainerColor = colors.surface,
            focusedBorderColor = colors.accent,
            unfocusedBorderColor = colors.border,
        ),
    )
}

/** A card row with a title, a description and, when given, an action button below them. */
@Composable
fun listItemRow(
    title: String,
    description: String,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
) {
    EmprendeCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(14.dp)) {
        val colors = LocalIxleliaColors.current
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                title,
                color = colors.textPrimary,
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
            )
            Text(description, color = colors.textSecondary, style = MaterialTheme.typography.bodySmall)
            if (actionLabel != null && onAction != null) {
                TextButton(onClick = onAction) { Text(actionLabel, color = colors.accent) }
            }
        }
    }
}

/** Small helpers the decompiled lambdas call with an explicit composer. */
object SharedHelpers {
    /** The measure policy of a row with [spacing] dp between children. */
    @JvmStatic
    fun spacedRowPolicy(spacing: Float, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        s.h1_2.b(s.g_2(spacing), vertical, composer, changed)

    /** A currency format of the locale, with at most [maxDigits] decimals. */
    @JvmStatic
    fun numberFormat(language: String, maxDigits: Int, country: String): NumberFormat =
        NumberFormat.getCurrencyInstance(Locale(language, country)).apply { maximumFractionDigits = maxDigits }

    /** [value] with every [old] replaced by [new]; [message] names the value for the null check. */
    @JvmStatic
    fun checkedReplace(value: String?, message: String, receiver: String, old: String, new: String): String {
        checkNotNull(value) { message }
        return receiver.replace(old, new)
    }
}

/**
 * The post detail's animated host, called with an explicit composer: [content] is shown for
 * [targetState] and animated with [transitionSpec] (a fade when it gives no transform).
 */
@Suppress("UNCHECKED_CAST")
fun <S> DetailScaffold(
    targetState: S,
    modifier: Modifier?,
    transitionSpec: Any?,
    contentAlignment: Alignment?,
    label: String,
    contentKey: ((S) -> Any?)?,
    content: Any,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        AnimatedContent(
            targetState = targetState,
            modifier = modifier ?: Modifier,
            transitionSpec = {
                (transitionSpec as? (AnimatedContentTransitionScope<S>) -> Any?)?.invoke(this) as? ContentTransform
                    ?: (fadeIn() togetherWith fadeOut())
            },
            contentAlignment = contentAlignment ?: Alignment.TopStart,
            label = label,
            contentKey = contentKey ?: { it },
            content = composableOf(content),
        )
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
