/*
 * On click, collects the form's values into a CommunityRecipeDraftInput through
 * RecipeFormKt.buildDraftInput and hands the result to $onSubmit. It captures the items list,
 * servings count, price, weight, two SnapshotStateLists, the title and subtitle states and nine
 * further MutableStates, and passes them all in constructor order. Both $r8$classId branches do
 * the same work. The state holders are passed themselves rather than copied values, so
 * buildDraftInput gets the objects as they stand at click time.
 */
package app.recipe.ui;

import c7.Callback;
import c7.ClickAction;
import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput;
import androidx.compose.runtime.MutableState;
import o6.Unit;

import java.util.List;

public final class SubmitDraftAction implements ClickAction {
    public final int $r8$classId;
    public final Callback $onSubmit;
    /**
     * $servings, $price and $weight are plain values fixed when the action is built, so a new
     * action must be built for them to change.
     */
    public final int $servings;
    public final double $price;
    public final double $weight;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $description;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $name;
    public final MutableState $stateP;
    public final MutableState $stateQ;
    public final MutableState $stateR;
    public final MutableState $stateS;
    public final MutableState $stateT;
    public final MutableState $stateU;
    public final MutableState $stateV;
    public final MutableState $stateW;
    public final MutableState $stateX;
    public final MutableState $subtitleState;
    public final List $this_with;
    public final MutableState $titleState;

    /**
     * The nine states stateP to stateX share one type, so passing them in the wrong order still
     * compiles but feeds buildDraftInput the wrong fields.
     */
    public SubmitDraftAction(Callback onSubmit, List items, int servings, double price, double weight, androidx.compose.runtime.snapshots.SnapshotStateList name, androidx.compose.runtime.snapshots.SnapshotStateList description, MutableState titleState, MutableState subtitleState, MutableState stateP, MutableState stateQ, MutableState stateR, MutableState stateS, MutableState stateT, MutableState stateU, MutableState stateV, MutableState stateW, MutableState stateX, int classId) {
        this.$r8$classId = classId;
        this.$onSubmit = onSubmit;
        this.$this_with = items;
        this.$servings = servings;
        this.$price = price;
        this.$weight = weight;
        this.$name = name;
        this.$description = description;
        this.$titleState = titleState;
        this.$subtitleState = subtitleState;
        this.$stateP = stateP;
        this.$stateQ = stateQ;
        this.$stateR = stateR;
        this.$stateS = stateS;
        this.$stateT = stateT;
        this.$stateU = stateU;
        this.$stateV = stateV;
        this.$stateW = stateW;
        this.$stateX = stateX;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                // A fresh draft is built on each click; nothing is cached between invocations.
                CommunityRecipeDraftInput draftInput = RecipeFormKt.buildDraftInput(this.$this_with, this.$servings, this.$price, this.$weight, this.$name, this.$description, this.$titleState, this.$subtitleState, this.$stateP, this.$stateQ, this.$stateR, this.$stateS, this.$stateT, this.$stateU, this.$stateV, this.$stateW, this.$stateX);
                this.$onSubmit.invoke(draftInput);
                return Unit.a;
            }
            default: {
                CommunityRecipeDraftInput draftInput = RecipeFormKt.buildDraftInput(this.$this_with, this.$servings, this.$price, this.$weight, this.$name, this.$description, this.$titleState, this.$subtitleState, this.$stateP, this.$stateQ, this.$stateR, this.$stateS, this.$stateT, this.$stateU, this.$stateV, this.$stateW, this.$stateX);
                this.$onSubmit.invoke(draftInput);
                return Unit.a;
            }
        }
    }
}
