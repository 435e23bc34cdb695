/*
 * Shows the subscription plans as a full-screen dialog. The content is one scrolling list of keyed
 * items. Most items are fixed pieces picked by number, and the Pro card switches between a
 * purchase card and a confirmation on [isPro]. The only state kept here is the yearly-billing
 * flag. The Pro purchase card gets that flag both as its current value and as the state it can
 * change. The back press, the header's back button and the confirmation's action all end in
 * [onDismiss].
 */
package app.apply

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ixlelia.ui.PaywallContent
import app.ixlelia.ui.PlanSections
import app.ixlelia.ui.PricingLambda
import app.ixlelia.ui.SubscriptionContent
import app.ixlelia.ui2.IxleliaColorScheme
import app.ui.compose.IxleliaCard

/** What the plan button says while no purchase can be made in the app. */
internal const val NO_PURCHASE_NOTICE = "Todavía no podés contratar Ixlelia Pro desde la app."

/**
 * The plans screen over the current one, from the first commit's pieces: "Volver a Ixlelia" and the
 * plan chip, the headline, the GRATIS/PRO table, Ixlelia Pro (or, with an active membership, its
 * confirmation), the free plan, the testimonial, the trust badges and the notice. Nothing is
 * bought here: the Pro button only calls [onSubscribe] with the billing chosen.
 */
@Composable
fun PlansSheet(colors: IxleliaColorScheme, isPro: Boolean, onSubscribe: (Boolean) -> Unit, onDismiss: () -> Unit) {
    // rememberSaveable keeps the billing choice across configuration changes and saved-state
    // restoration. It starts on monthly, which is false.
    val billingYearly = rememberSaveable { mutableStateOf(false) }
    // usePlatformDefaultWidth = false lets the Surface fill the whole window instead of the
    // platform's narrower dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(modifier = Modifier.fillMaxSize(), color = colors.background) {
            // statusBarsPadding keeps the first row clear of the status bar, because the dialog
            // covers the full screen.
            LazyColumn(
                modifier = Modifier.fillMaxSize().statusBarsPadding(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Fixed item keys let the lazy list keep each item's identity and remembered state
                // as it scrolls and recomposes.
                item(key = "plans_header") {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TextButton(onClick = onDismiss) { PricingLambda(8, colors)(this) }
                        // This piece is invoked as a function of the current composer and a
                        // changed mask. A mask of 0 means no argument is marked as already known
                        // to be unchanged.
                        PlanSections(-1, colors, isPro)(currentComposer, 0)
                    }
                }
                item(key = "plans_headline") { PricingLambda(9, colors)(this) }
                item(key = "plans_table") { AnimatedVisibility(visible = true) { PricingLambda(10, colors)(this) } }
                item(key = "plans_pro") {
                    IxleliaCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(0.dp)) {
                        // With an active membership, the card shows the confirmation, and its
                        // action only closes the sheet. Otherwise the purchase card gets
                        // [onSubscribe] along with the billing value and its state.
                        if (isPro) {
                            SubscriptionContent(colors) { onDismiss() }()
                        } else {
                            PaywallContent(
                                colors,
                                onSubscribe,
                                billingYearly.value,
                                billingYearly,
                                Brush.linearGradient(listOf(colors.emeraldPrimary, colors.emeraldDark)),
                            )()
                        }
                    }
                }
                item(key = "plans_free") {
                    IxleliaCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(0.dp)) {
                        // The free-plan card uses the same composer-and-mask call style as the
                        // header's plan chip, with a different argument list.
                        PlanSections(colors, isPro)(currentComposer, 0)
                    }
                }
                // The last three items are fixed pieces selected by number and drawn in order
                // below the plan cards.
                item(key = "plans_testimonial") { PricingLambda(11, colors)(this) }
                item(key = "plans_badges") { PricingLambda(12, colors)(this) }
                item(key = "plans_notice") { PricingLambda(13, colors)(this) }
            }
        }
    }
}
