package app.calculator.ui;

/**
 * Holds the arguments for one ProductFormKt.TitleField call.
 */
public final class FieldInputContent implements c7.n_2 {
    public final String label;
    public final c7.k_2 onChange;
    public final boolean required;
    public final String hint;
    public final String value;
    public final String error;
    public final int maxLength;
    public final int maxLines;

    public FieldInputContent(String label, c7.k_2 onChange, boolean required, String hint, String value, String error, int maxLength, int maxLines) {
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
        k0.p_2 composer = (k0.p_2) object;
        ((Integer) object1).intValue();
        // maxLength is not passed as a length. It is OR-ed with 1 and given to k0.d_2.U as the
        // changed value.
        int changed = k0.d_2.U(maxLength | 1);
        String label = this.label;
        c7.k_2 onChange = this.onChange;
        boolean required = this.required;
        String hint = this.hint;
        String value = this.value;
        String error = this.error;
        // maxLines goes in the last position, after composer and changed, not next to the other
        // field arguments.
        ProductFormKt.TitleField(label, onChange, required, hint, value, error, composer, changed, maxLines);
        return o6.a0_2.a;
    }
}
