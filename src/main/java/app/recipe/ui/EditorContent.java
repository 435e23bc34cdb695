/*
 * Holds one captured call and sends it to one of four composables, chosen by $r8$classId. Branch 0
 * calls LabeledBlock, 1 calls FaqItemKt.ixleliaColorScheme, 2 calls listItemRow and any other
 * value calls NumberField. $action and $leadingContent are untyped slots whose meaning depends on
 * the branch, and invoke casts them back. Each constructor fixes or accepts the branch, so what it
 * stores in those slots must match the casts in that branch, or invoke throws ClassCastException.
 */
package app.recipe.ui;

import app.calculator.ui.ProductFormKt;
import app.ixlelia.ui2.IxleliaColorScheme;
import app.ui.AppComposables;
import app.ui.compose.TextUnits;
import c7.BinaryLambda;
import c7.Callback;
import c7.ClickAction;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import o6.Unit;
import s0.ComposableLambda;

public final class EditorContent implements BinaryLambda {
    public final int $r8$classId;
    /**
     * Holds a String in branches 0, 2 and the NumberField branch, and a ClickAction in branch 1.
     */
    public final Object $action;
    public final int $$default;
    public final int $$dirty1;
    public final String $label;
    /**
     * Holds a ComposableLambda in branch 0, an IxleliaColorScheme in branch 1, a ClickAction in
     * branch 2 and a Callback in the NumberField branch.
     */
    public final Object $leadingContent;
    public final String $trailingLabel;

    /**
     * Serves branch 1. The changed argument is not stored because that branch always uses
     * updateChangedFlags(27655).
     */
    public EditorContent(int defaults, int dirty1, ClickAction onClick, String label, String trailingLabel, IxleliaColorScheme colorScheme, int changed) {
        this.$r8$classId = 1;
        this.$$default = defaults;
        this.$$dirty1 = dirty1;
        this.$action = onClick;
        this.$label = label;
        this.$trailingLabel = trailingLabel;
        this.$leadingContent = colorScheme;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                String text = (String) this.$action;
                ComposableLambda composableLambda = (ComposableLambda) this.$leadingContent;
                // Here $$default, with bit 0 forced on, becomes the changed mask, and $$dirty1
                // goes through as the last argument.
                RecipeFormKt.LabeledBlock(this.$label, this.$trailingLabel, text, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1), this.$$dirty1);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ClickAction onClick = (ClickAction) this.$action;
                IxleliaColorScheme colorScheme = (IxleliaColorScheme) this.$leadingContent;
                app.ixlelia.ui2.FaqItemKt.ixleliaColorScheme(this.$$default, this.$$dirty1, (kotlin.jvm.functions.Function0) onClick, this.$label, this.$trailingLabel, colorScheme, composer, RecomposeScopeImplKt.updateChangedFlags(27655));
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                String text = (String) this.$action;
                ClickAction onClick = (ClickAction) this.$leadingContent;
                components.DetailComponentsKt.listItemRow(this.$label, this.$trailingLabel, text, (kotlin.jvm.functions.Function0) onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1), this.$$dirty1);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                Callback callback = (Callback) this.$leadingContent;
                String text = (String) this.$action;
                // The roles swap in this branch: $$default is a plain argument and $$dirty1, with
                // bit 0 set, becomes the changed mask.
                RecipeFormKt.NumberField(this.$label, this.$trailingLabel, callback, text, this.$$default, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1 | 1));
                break;
            }
        }
        return Unit.a;
    }

    /**
     * Serves the NumberField branch, fixed at id 3, with the callback in $leadingContent and the
     * text in $action.
     */
    public EditorContent(String label, String trailingLabel, Callback onValueChange, String text, int defaults, int dirty1) {
        this.$r8$classId = 3;
        this.$label = label;
        this.$trailingLabel = trailingLabel;
        this.$leadingContent = onValueChange;
        this.$action = text;
        this.$$default = defaults;
        this.$$dirty1 = dirty1;
    }

    /**
     * Used for branches 0 and 2 with a caller-given id. Branch 0 needs leadingContent to be a
     * ComposableLambda, and branch 2 needs it to be a ClickAction.
     */
    public EditorContent(String label, String trailingLabel, String text, kotlin.Function leadingContent, int defaults, int dirty1, int classId) {
        this.$r8$classId = classId;
        this.$label = label;
        this.$trailingLabel = trailingLabel;
        this.$action = text;
        this.$leadingContent = leadingContent;
        this.$$default = defaults;
        this.$$dirty1 = dirty1;
    }
}
