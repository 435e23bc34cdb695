/*
 * Built once at class load, with one int slot per ItemStatus constant; slots left at zero match no
 * case label.
 */
package app.apply;

// Ordinal lookup table for switches over ItemStatus.
public abstract class PendingStatusSwitchMap {
    public static final int[] $SwitchMap$app$apply$ItemStatus;

    static {
        int[] ordinals = new int[ItemStatus.values().length];
        // If PENDIENTES is missing at runtime, the NoSuchFieldError is swallowed and the table
        // stays all zeros instead of failing class initialization.
        try {
            ItemStatus pending = ItemStatus.PENDIENTES;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$apply$ItemStatus = ordinals;
    }
}
