package app.ixlelia.ui

import androidx.compose.ui.graphics.Color
import app.recipe.ui.StyledTextSection

/** The colour of a section label: the accent of the section's theme. */
internal val StyledTextSection.color: Color get() = theme.accent
