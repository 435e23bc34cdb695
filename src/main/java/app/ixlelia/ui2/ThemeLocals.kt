package app.ixlelia.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.ixlelia.theme.LocalIxleliaColors

typealias AppColorScheme = IxleliaColorScheme

/** The colour scheme local under the name the profile and calculator screens read. */
object AppColorsLocal {
    @JvmStatic
    fun create(): IxleliaColorScheme = IxleliaColorScheme.Light

    val current: IxleliaColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalIxleliaColors.current
}

/** Shapes, colours and icons of the update banner, the plan notice and the post header. */
object ColorTokens {
    val bannerShape = IxleliaShapes.banner
    val cardShape = IxleliaShapes.card
    val noticeBackground = IxleliaColorScheme.Light.sunSoft
    val noticeBorder = IxleliaColorScheme.Light.sunGold
    val iconTint = IxleliaColorScheme.Light.textSecondary
    val back = Icons.ArrowBack
    val share = Icons.share
    val save = Icons.save
    val saved = Icons.saved
    val chevron = Icons.chevron
}
