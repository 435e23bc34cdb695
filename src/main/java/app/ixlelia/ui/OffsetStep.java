/*
 * Computes an int offset from an animation size for AnimatedContent transitions. It picks the sign
 * from the scope's states and divides by a fixed divisor.
 */
package app.ixlelia.ui;

import functions.OneArgFunction;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class OffsetStep implements OneArgFunction {
    public final int kind;
    public final AnimatedContentTransitionScope state;

    public OffsetStep(AnimatedContentTransitionScope statePair, int i) {
        this.kind = i;
        this.state = statePair;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        if (this.kind != 0) {
            // Kind nonzero expects a Boolean initial state: false gives -320/16 = -20 and true
            // gives 20. Integer division truncates, so 100 gives 6.
            return Integer.valueOf((!((Boolean) this.state.getInitialState()).booleanValue() ? -intValue : intValue) / 16);
        }
        AnimatedContentTransitionScope pair = this.state;
        // Kind 0 expects Number states: initial 1, target 2 gives -240/12 = -20; initial 3, target
        // 2 gives 20. Equal states also take the negative side.
        return Integer.valueOf((((Number) pair.getInitialState()).intValue() <= ((Number) pair.getTargetState()).intValue() ? -intValue : intValue) / 12);
    }
}
