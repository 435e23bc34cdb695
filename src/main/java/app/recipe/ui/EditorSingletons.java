/*
 * Wraps the two shared DeleteButtonContent instances in ComposableLambda objects once, at class
 * load, so callers can reuse them instead of allocating new wrappers.
 */
package app.recipe.ui;

import s0.ComposableLambda;

public abstract class EditorSingletons {

    public static final ComposableLambda stepDeleteContent = new ComposableLambda(-1314180028, DeleteButtonContent.STEP, false);

    public static final ComposableLambda ingredientDeleteContent = new ComposableLambda(-2103300235, DeleteButtonContent.INGREDIENT, false);
}
