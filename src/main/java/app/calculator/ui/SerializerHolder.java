/*
 * Returns the shared FixedExpenseItemSerializer instance on each call instead of building a new
 * serializer.
 */
package app.calculator.ui;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return FixedExpenseItemSerializer.instance;
    }
}
