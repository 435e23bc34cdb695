/*
 * Immutable value that pairs a display number and a list index with a title and subtitle, with
 * equals, hashCode and toString covering all four fields. Equality is checked field by field, so
 * two sections with the same text but a different listIndex are not equal.
 */
package app.recipe.ui;

public final class StepSectionMeta {
    public final int listIndex;
    public final int number;
    public final String subtitle;
    public final String title;

    public StepSectionMeta(int number, int listIndex, String title, String subtitle) {
        this.number = number;
        this.title = title;
        this.subtitle = subtitle;
        this.listIndex = listIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StepSectionMeta) {
                StepSectionMeta stepSectionMeta = (StepSectionMeta) other;
                // title and subtitle are dereferenced, so a null title or subtitle on this object
                // throws NullPointerException during the comparison.
                if (this.number == stepSectionMeta.number && this.title.equals(stepSectionMeta.title) && this.subtitle.equals(stepSectionMeta.subtitle) && this.listIndex == stepSectionMeta.listIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds this hash, so equal objects get equal hashes.
        return Integer.hashCode(this.listIndex) + androidx.datastore.preferences.protobuf.m0_2.e(androidx.datastore.preferences.protobuf.m0_2.e(Integer.hashCode(this.number) * 31, 31, this.title), 31, this.subtitle);
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order the constructor takes them, except that listIndex
        // comes last.
        return "StepSectionMeta(number=" + this.number + ", title=" + this.title + ", subtitle=" + this.subtitle + ", listIndex=" + this.listIndex + ")";
    }
}
