package app.ixlelia.ui;

import com.teltevex.ixlelia.data.model.IxleliaPostSummary;

import base.VoidValue;
import app.ui.AppComposables;
import functions.NoArgFunction;
import functions.TwoArgFunction;
import icons.StringHolder;
import layout.UiModifier;
import shared.UiHelpers;
import state.ComposeContext;
import state.ComposeUpdater;

/**
 * Kind 0 shows a post summary card: summary, then the open and share actions. Kind 1 shows a
 * labeled icon item: icon, title, subtitle.
 */
public final class SummaryLambda implements TwoArgFunction {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final UiModifier handler;
    public final int flags;

    public SummaryLambda(IxleliaPostSummary summary, boolean flag, NoArgFunction onOpen, NoArgFunction onShare, UiModifier handler, int flags) {
        this.kind = 0;
        this.first = summary;
        this.flag = flag;
        this.second = onOpen;
        this.third = onShare;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                ComposeContext composer = (ComposeContext) obj;
                // Kind 0 passes flags with bit 1 set through updateFlags.
                UiHelpers.PostSummaryCard((IxleliaPostSummary) this.first, this.flag, (NoArgFunction) this.second, (NoArgFunction) this.third, this.handler, composer, ComposeUpdater.updateFlags(this.flags | 1));
                break;
            default:
                ((Integer) obj2).getClass();
                ComposeContext composer2 = (ComposeContext) obj;
                // Kind 1 passes a fixed 55 as update flags and flags unchanged as the trailing
                // argument.
                AppComposables.LabeledIconItem((StringHolder) this.first, (String) this.second, (String) this.third, this.handler, this.flag, composer2, ComposeUpdater.updateFlags(55), this.flags);
                break;
        }
        return VoidValue.INSTANCE;
    }

    public SummaryLambda(StringHolder icon, String title, String subtitle, UiModifier handler, boolean flag, int i, int flags) {
        this.kind = 1;
        this.first = icon;
        this.second = title;
        this.third = subtitle;
        this.handler = handler;
        this.flag = flag;
        this.flags = flags;
    }
}
