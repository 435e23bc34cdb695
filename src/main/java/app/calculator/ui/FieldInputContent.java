/*
 * Content lambda that replays a title field call. It captures the label, value, hint, error,
 * required flag and change callback, and on invoke forwards them with the composer to
 * ProductFormKt.TitleField. maxLength is not passed as a length; it is ORed with 1 to form the
 * changed mask, while maxLines goes in as the final argument.
 */
package app.calculator.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldInputContent implements Function2 {
    public final String label;
    public final Function1 onChange;
    public final boolean required;
    public final String hint;
    public final String value;
    public final String error;
    public final int maxLength;
    public final int maxLines;

    public FieldInputContent(String label, Function1 onChange, boolean required, String hint, String value, String error, int maxLength, int maxLines) {
        this.label = label;
        this.onChange = onChange;
        this.required = required;
        this.hint = hint;
        this.value = value;
        this.error = error;
        this.maxLength = maxLength;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object1).intValue();
        // Setting bit 0 always marks the call as changed. Example: maxLength 6 gives 7, and 7
        // stays 7.
        int changed = k0.d_2.U(maxLength | 1);
        String label = this.label;
        // Each field is copied to a local before the call; the incoming integer is read and then
        // ignored.
        Function1 onChange = this.onChange;
        boolean required = this.required;
        String hint = this.hint;
        String value = this.value;
        String error = this.error;
        ProductFormKt.TitleField(label, onChange, required, hint, value, error, composer, changed, maxLines);
        return o6.a0_2.a;
    }
}
