/*
 * Stores the arguments of ProfileUiKt.InputField and replays them when invoked as a
 * Composer-and-Integer composable, passing defaultBits through unchanged.
 */
package app.apply;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent
implements Function2 {
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;
    public final int paddingDp;
    public final Function1 onClick;
    public final String tag;
    public final String text;

    public ScreenContent(String text, Function1 onClick, String tag, boolean enabled, int paddingDp, int changedBits, int defaultBits) {
        this.text = text;
        this.onClick = onClick;
        this.tag = tag;
        this.enabled = enabled;
        this.paddingDp = paddingDp;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The Integer argument is only cast, never read.
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // changedBits has its lowest bit forced on before going through k0.d_2.U; for example, 6
        // becomes 7, while 7 stays 7.
        int n = k0.d_2.U(this.changedBits | 1);
        ProfileUiKt.InputField(this.text, this.onClick, this.tag, this.enabled, this.paddingDp, composer, n, this.defaultBits);
        return Unit.INSTANCE;
    }
}
