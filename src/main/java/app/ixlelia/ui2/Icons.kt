/*
 * Maps the screens' icon names onto Material vectors in one object, so a screen picks an icon by
 * its role and the image behind a role can change in one place. The names come in a capitalised
 * set and a lower-case set. Many entries simply point at another entry or reuse the same Material
 * vector, so several roles change together when their source changes. Every field is built the
 * first time the object is touched, because each initializer reads a Material icon property; the
 * top-level vals at the end read fields of this object and so trigger that build too.
 */
package app.ixlelia.ui2

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.Login
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material.icons.automirrored.outlined.Label
import androidx.compose.material.icons.automirrored.outlined.MenuBook
import androidx.compose.material.icons.automirrored.outlined.StickyNote2
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FiberManualRecord
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Badge
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.Calculate
import androidx.compose.material.icons.outlined.CardGiftcard
import androidx.compose.material.icons.outlined.Checklist
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Insights
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material.icons.outlined.Kitchen
import androidx.compose.material.icons.outlined.Layers
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Mail
import androidx.compose.material.icons.outlined.Paid
import androidx.compose.material.icons.outlined.Percent
import androidx.compose.material.icons.outlined.PersonOutline
import androidx.compose.material.icons.outlined.Receipt
import androidx.compose.material.icons.outlined.RequestQuote
import androidx.compose.material.icons.outlined.Restaurant
import androidx.compose.material.icons.outlined.RestaurantMenu
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Security
import androidx.compose.material.icons.outlined.Sell
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.ShoppingBasket
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.material.icons.outlined.Summarize
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons as MaterialIcons

/**
 * The app's icon set: Material icons under the names the screens use. IxleliaIcons, AppIcons and
 * EmprendeIcons name this same object.
 */
object Icons {
    @JvmField val Account: ImageVector = MaterialIcons.Outlined.AccountCircle
    @JvmField val Add: ImageVector = MaterialIcons.Filled.Add
    /**
     * AutoMirrored icons flip horizontally in right-to-left layouts, so the back arrow points
     * right there. Back and every entry built from Forward inherit this flip.
     */
    @JvmField val ArrowBack: ImageVector = MaterialIcons.AutoMirrored.Filled.ArrowBack
    /**
     * Back, like every entry assigned another entry's name rather than a Material path, reads a
     * field declared above it. Initializers run in declaration order, so each such alias must stay
     * below its source.
     */
    @JvmField val Back: ImageVector = ArrowBack
    @JvmField val Batch: ImageVector = MaterialIcons.Outlined.Layers
    @JvmField val Brand: ImageVector = MaterialIcons.Filled.AutoAwesome
    @JvmField val Calculate: ImageVector = MaterialIcons.Outlined.Calculate
    @JvmField val CheckCircle: ImageVector = MaterialIcons.Filled.CheckCircle
    @JvmField val ChevronRight: ImageVector = MaterialIcons.Filled.ChevronRight
    @JvmField val Clock: ImageVector = MaterialIcons.Outlined.Schedule
    @JvmField val Close: ImageVector = MaterialIcons.Filled.Close
    @JvmField val Delete: ImageVector = MaterialIcons.Outlined.Delete
    @JvmField val Favorite: ImageVector = MaterialIcons.Filled.Favorite
    /**
     * Forward is the shared source of forwardIcon, next, trailingIcon and viewPrice, so replacing
     * this vector changes all five roles at once.
     */
    @JvmField val Forward: ImageVector = MaterialIcons.AutoMirrored.Filled.ArrowForward
    @JvmField val Gift: ImageVector = MaterialIcons.Outlined.CardGiftcard
    @JvmField val Guest: ImageVector = MaterialIcons.Outlined.PersonOutline
    @JvmField val Help: ImageVector = MaterialIcons.AutoMirrored.Outlined.HelpOutline
    /**
     * Included reuses the filled CheckCircle, while done further down is the plain Check, so these
     * two check marks look different on screen.
     */
    @JvmField val Included: ImageVector = CheckCircle
    @JvmField val Info: ImageVector = MaterialIcons.Outlined.Info
    @JvmField val Insights: ImageVector = MaterialIcons.Outlined.Insights
    @JvmField val Key: ImageVector = MaterialIcons.Outlined.Key
    /**
     * This is the filled padlock; passwordIcon uses the outlined one, so the two lock roles differ
     * in weight.
     */
    @JvmField val Lock: ImageVector = MaterialIcons.Filled.Lock
    @JvmField val Logo: ImageVector = MaterialIcons.Outlined.Storefront
    @JvmField val Margin: ImageVector = MaterialIcons.Outlined.Percent
    @JvmField val Membership: ImageVector = MaterialIcons.Filled.WorkspacePremium
    @JvmField val Pause: ImageVector = MaterialIcons.Filled.Pause
    @JvmField val Play: ImageVector = MaterialIcons.Filled.PlayArrow
    @JvmField val Recipes: ImageVector = MaterialIcons.AutoMirrored.Outlined.MenuBook
    @JvmField val Refresh: ImageVector = MaterialIcons.Filled.Refresh
    /**
     * Sales and TrendingUp each read the same Material property on their own. They show the same
     * arrow, but reassigning one does not change the other.
     */
    @JvmField val Sales: ImageVector = MaterialIcons.AutoMirrored.Filled.TrendingUp
    @JvmField val Servings: ImageVector = MaterialIcons.Outlined.Groups
    @JvmField val Settings: ImageVector = MaterialIcons.Outlined.Settings
    @JvmField val Star: ImageVector = MaterialIcons.Filled.Star
    /**
     * StarFilled and the lower-case star both point at Star, while StarOutline is a separate
     * bordered outline, so a rating can switch between the two.
     */
    @JvmField val StarFilled: ImageVector = Star
    @JvmField val StarOutline: ImageVector = MaterialIcons.Outlined.StarBorder
    @JvmField val SuggestedPrice: ImageVector = MaterialIcons.Outlined.Sell
    @JvmField val Timer: ImageVector = MaterialIcons.Outlined.Timer
    @JvmField val TrendingUp: ImageVector = MaterialIcons.AutoMirrored.Filled.TrendingUp
    /**
     * UnitCost is the icon ProductAvatar draws in the accent colour on each saved product.
     */
    @JvmField val UnitCost: ImageVector = MaterialIcons.Outlined.RequestQuote
    /**
     * UpdateBannerContent draws this icon at 22 dp in white, beside its title.
     */
    @JvmField val Update: ImageVector = MaterialIcons.Filled.SystemUpdate
    @JvmField val Verified: ImageVector = MaterialIcons.Filled.Verified

    /**
     * The lower-case set starts here. It mixes fresh Material lookups with aliases of the
     * capitalised entries above, so check the source of an entry before changing it.
     */
    @JvmField val badgeIcon: ImageVector = MaterialIcons.Outlined.Badge
    @JvmField val bookmark: ImageVector = MaterialIcons.Outlined.BookmarkBorder
    @JvmField val bullet: ImageVector = MaterialIcons.Filled.FiberManualRecord
    /**
     * calculate and calculator both resolve to Calculate, which IxleliaOutlinedButton's caller in
     * PostDetailFooter also uses. To give the calculator role its own image, assign it a new
     * vector rather than changing Calculate.
     */
    @JvmField val calculate: ImageVector = Calculate
    @JvmField val calculator: ImageVector = Calculate
    @JvmField val card: ImageVector = MaterialIcons.Outlined.CreditCard
    /**
     * chevron is the right-pointing arrow that FAQ entries rotate to point down or up, and
     * ColorTokens re-exports it. An arrow facing another direction would change the direction of
     * those rotated results.
     */
    @JvmField val chevron: ImageVector = ChevronRight
    @JvmField val clear: ImageVector = Close
    @JvmField val cookingMode: ImageVector = MaterialIcons.Outlined.RestaurantMenu
    @JvmField val costSummary: ImageVector = MaterialIcons.Outlined.Summarize
    @JvmField val delete: ImageVector = Delete
    /**
     * done is the bare check mark, unlike the circled CheckCircle behind Included.
     */
    @JvmField val done: ImageVector = MaterialIcons.Filled.Check
    @JvmField val email: ImageVector = MaterialIcons.Outlined.Email
    @JvmField val explore: ImageVector = MaterialIcons.Outlined.Explore
    @JvmField val forwardIcon: ImageVector = Forward
    @JvmField val gift: ImageVector = Gift
    @JvmField val ingredients: ImageVector = MaterialIcons.Outlined.ShoppingBasket
    @JvmField val instantActivation: ImageVector = MaterialIcons.Filled.Bolt
    @JvmField val labelIcon: ImageVector = MaterialIcons.AutoMirrored.Outlined.Label
    @JvmField val loadRecipeIcon: ImageVector = MaterialIcons.Outlined.Download
    @JvmField val login: ImageVector = MaterialIcons.AutoMirrored.Filled.Login
    @JvmField val madeInArgentina: ImageVector = MaterialIcons.Outlined.Flag
    @JvmField val mail: ImageVector = MaterialIcons.Outlined.Mail
    @JvmField val next: ImageVector = Forward
    @JvmField val noteIcon: ImageVector = MaterialIcons.AutoMirrored.Outlined.StickyNote2
    @JvmField val paid: ImageVector = MaterialIcons.Outlined.Paid
    /**
     * passwordIcon is the outlined padlock, which LockIcon below re-exports under its own
     * top-level name.
     */
    @JvmField val passwordIcon: ImageVector = MaterialIcons.Outlined.Lock
    @JvmField val receipt: ImageVector = MaterialIcons.Outlined.Receipt
    @JvmField val recipe: ImageVector = Recipes
    @JvmField val restaurant: ImageVector = MaterialIcons.Outlined.Restaurant
    /**
     * save and unsavedIcon both show the outlined bookmark, while saved and savedIcon show the
     * filled one. A saved toggle can therefore swap between outline for off and fill for on.
     */
    @JvmField val save: ImageVector = bookmark
    @JvmField val saved: ImageVector = MaterialIcons.Filled.Bookmark
    @JvmField val savedIcon: ImageVector = saved
    @JvmField val search: ImageVector = MaterialIcons.Filled.Search
    @JvmField val securePayment: ImageVector = MaterialIcons.Outlined.Security
    @JvmField val share: ImageVector = MaterialIcons.Filled.Share
    @JvmField val star: ImageVector = Star
    @JvmField val stepIcon: ImageVector = MaterialIcons.Outlined.Checklist
    @JvmField val toolIcon: ImageVector = MaterialIcons.Outlined.Build
    /**
     * trailingIcon and viewPrice both reuse Forward, so they mirror in right-to-left layouts just
     * as Forward does.
     */
    @JvmField val trailingIcon: ImageVector = Forward
    @JvmField val unsavedIcon: ImageVector = bookmark
    @JvmField val verified: ImageVector = Verified
    @JvmField val viewPrice: ImageVector = Forward
}

/**
 * Both aliases name this same object, so Icons, IxleliaIcons and AppIcons can be used
 * interchangeably.
 */
typealias IxleliaIcons = Icons

typealias AppIcons = Icons

/**
 * These top-level shortcuts read fields of the object, so touching any one of them first builds
 * the whole icon set.
 */
val LoginIcon: ImageVector = Icons.login

val EmailIcon: ImageVector = Icons.email

/**
 * LockIcon is the outlined padlock taken from passwordIcon, not the filled Lock entry.
 */
val LockIcon: ImageVector = Icons.passwordIcon
