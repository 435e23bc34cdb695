/*
 * Lays out one toast as a row: a round status badge, a two-line text column and a close button.
 * The caller supplies the badge colours and the headline text, while the body text comes from the
 * snackbar's own visuals. Dismissal goes directly through the SnackbarData passed in.
 */
package app.ixlelia.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ToastContent(
    backgroundColor: Color,
    toast: SnackbarData,
    isError: Boolean,
    contentColor: Color,
    message: String,
    colors: IxleliaColorsScheme,
) {
    // End padding is only 4dp against 14dp at the start, because the 48dp close button at that
    // edge adds space around its own icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 14.dp,
                top = 12.dp,
                end = 4.dp,
                bottom = 12.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(38.dp)
                .background(backgroundColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // isError only switches the glyph; the badge colours come entirely from
            // backgroundColor and contentColor.
            Icon(
                if (isError) Icons.Outlined.ErrorOutline else Icons.Outlined.CheckCircle,
                null,
                Modifier.size(21.dp),
                contentColor,
            )
        }

        // weight(1f) gives the text column all the width left after the badge and the button, so
        // long text wraps instead of pushing the close button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = message,
                color = contentColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge,
            )
            // The body uses textPrimary from the scheme rather than contentColor, so only the
            // headline takes the status colour.
            Text(
                text = toast.visuals.message,
                color = colors.textPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // Bound reference to dismiss; a pending Material 3 showSnackbar call then returns
        // SnackbarResult.Dismissed.
        IconButton(
            onClick = toast::dismiss,
            modifier = Modifier.size(48.dp),
        ) {
            Icon(
                Icons.Outlined.Close,
                contentDescription = null,
                tint = colors.textMuted,
            )
        }
    }
}
