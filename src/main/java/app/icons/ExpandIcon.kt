package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** The downward chevron of expandable headers; callers rotate it when open. */
fun expandIcon(): ImageVector = Icons.Filled.KeyboardArrowDown
