/*
 * Click action for a post summary. It hands either the summary's id or the whole
 * IxleliaPostSummary to a one-argument callback and returns VoidValue.
 */
package app.ixlelia.ui;

import com.teltevex.ixlelia.data.model.IxleliaPostSummary;

import base.VoidValue;
import functions.NoArgFunction;
import functions.OneArgFunction;

public final class SummaryAction implements NoArgFunction {
    public final int kind;
    public final OneArgFunction callback;
    public final IxleliaPostSummary summary;

    /**
     * kind is the last argument and fixes once which of the two values the callback receives.
     */
    public SummaryAction(OneArgFunction callback, IxleliaPostSummary ixleliaPostSummary, int i) {
        this.kind = i;
        this.callback = callback;
        this.summary = ixleliaPostSummary;
    }

    @Override
    public final Object invoke() {
        Object id;
        // kinds 0, 2 and 4 pass the post id, all others the whole summary
        if (this.kind != 0 && this.kind != 2 && this.kind != 4) {
            this.callback.invoke(this.summary);
            return VoidValue.INSTANCE;
        }
        IxleliaPostSummary ixleliaPostSummary = this.summary;
        // For example, kind 2 calls the callback with summary.getId(), while kind 1 or 3 calls it
        // with the summary object.
        id = ixleliaPostSummary.getId();
        this.callback.invoke(id);
        return VoidValue.INSTANCE;
    }
}
