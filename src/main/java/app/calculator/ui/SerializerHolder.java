package app.calculator.ui;

public final class SerializerHolder {
    /**
     * Every call returns the same shared FixedExpenseItemSerializer.instance.
     */
    public final na.a_2 serializer() {
        return FixedExpenseItemSerializer.instance;
    }
}
