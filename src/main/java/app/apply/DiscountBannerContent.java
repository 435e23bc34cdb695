/*
 * Composable body that draws the fixed text "-25% OFF" in white through v3_2.b, or skips when the
 * composer allows it. The one shared INSTANCE is what DiscountBannerLambdas wraps.
 */
package app.apply;

import androidx.compose.runtime.Composer;
import app.ixlelia.common.IxleliaConstants;
import h0.v3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiscountBannerContent
implements Function2 {
    public static final DiscountBannerContent INSTANCE = new DiscountBannerContent();

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Skip drawing when nothing changed and the composer allows skipping.
        if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long fontSize = l0.e0.l0(10.5);
            androidx.compose.ui.text.font.FontWeight fontWeight = i2.s_2.n;
            long color = IxleliaConstants.white;
            v3_2.b("-25% OFF", androidx.compose.foundation.layout.b_2.i(w0.n_2.a, 7, 2), color, fontSize, fontWeight, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 200118, 0, 131024);
        }
        return Unit.INSTANCE;
    }
}
