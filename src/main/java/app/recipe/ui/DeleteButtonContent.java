/*
 * Draws a delete glyph for either the step list or the ingredient list. Two shared instances
 * exist: STEP has kind 0 and the text "Eliminar paso", and INGREDIENT has kind 1 and "Eliminar
 * ingrediente". Any non-zero kind takes the ingredient branch. Both branches call h0.w0_2.b with
 * Icons.delete, the same modifier, the colour from RecipeFormKt.argbColor and the same flag
 * arguments, so only the text differs.
 */
package app.recipe.ui;

import app.ixlelia.ui2.Icons;
import c7.BinaryLambda;
import d1.BrandColors;
import androidx.compose.runtime.Composer;
import o6.Unit;
import w0.ModifierCompanion;

public final class DeleteButtonContent implements BinaryLambda {
    /**
     * Built once in the static initializer and wrapped by EditorSingletons for reuse.
     */
    public static final DeleteButtonContent INGREDIENT;
    public static final DeleteButtonContent STEP;
    public final int kind;

    static {
        DeleteButtonContent stepContent = new DeleteButtonContent(0);
        STEP = stepContent;
        DeleteButtonContent ingredientContent = new DeleteButtonContent(1);
        INGREDIENT = ingredientContent;
    }

    public DeleteButtonContent(int kind) {
        this.kind = kind;
    }

    @Override // c7.BinaryLambda
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    h0.w0_2.b(Icons.delete, "Eliminar paso", androidx.compose.foundation.layout.c_2.l(ModifierCompanion.a, 16), RecipeFormKt.argbColor(4291397751L), composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same as the step branch apart from the text, so a visual change has to be
                    // made in both branches.
                    h0.w0_2.b(Icons.delete, "Eliminar ingrediente", androidx.compose.foundation.layout.c_2.l(ModifierCompanion.a, 16), RecipeFormKt.argbColor(4291397751L), composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.a;
    }
}
