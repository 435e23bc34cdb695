/*
 * Runs one of two actions on a list of CalcIngredientInput items and two state holders, chosen by
 * mode. Mode 0 steps the index state forward by one until it reaches the bound that p6.p_2.l0
 * gives for the list, and at that point sets the removed state to true instead. Any other mode
 * rebuilds the list without the item at the current index, writes it as a JSON string into the
 * removed state and resets the index to -1.
 */
package app.ixlelia.ui;

import com.teltevex.ixlelia.data.model.CalcIngredientInput;

import app.util.ClassUtils;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.Json;

public final class IngredientRemover implements Function0 {
    public final int mode;
    public final List ingredients;
    public final androidx.compose.runtime.MutableState index;
    public final androidx.compose.runtime.MutableState removed;

    public IngredientRemover(List list, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.mode = i;
        this.ingredients = list;
        this.index = mutableState;
        this.removed = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.index;
                // Example: with index 1 and a bound of 2, the index becomes 2. On the next call 2
                // is not below 2, so removed is set to true and the index stays at 2.
                if (ClassUtils.currentIndex(mutableState) < p6.p_2.l0(this.ingredients)) {
                    mutableState.setValue(Integer.valueOf(ClassUtils.currentIndex(mutableState) + 1));
                } else {
                    this.removed.setValue(Boolean.TRUE);
                }
                return o6.a0_2.a;
            default:
                // Drop the selected ingredient and store the remaining list as JSON.
                Json json = Json.Default;
                ArrayList arrayList = new ArrayList();
                int i = 0;
                for (Object obj : this.ingredients) {
                    int i2 = i + 1;
                    if (i < 0) {
                        p6.p_2.t0();
                        throw null;
                    }
                    CalcIngredientInput calcIngredientInput = (CalcIngredientInput) obj;
                    // Example: with three items and index 1, items 0 and 2 are kept. An index of
                    // -1 or one past the end keeps every item.
                    if (i != ((Number) this.index.getValue()).intValue()) {
                        arrayList.add(obj);
                    }
                    i = i2;
                }
                json.getClass();
                // The removed state gets a String here, while mode 0 stores a Boolean in it, so
                // its readers see either type depending on which mode last ran.
                this.removed.setValue(json.encodeToString(new ArrayListSerializer(CalcIngredientInput.Companion.serializer()), arrayList));
                // Once the index is -1, a repeat call with the same list keeps every item.
                this.index.setValue(-1);
                return o6.a0_2.a;
        }
    }
}
