/*
 * Builds one shared ComposableBlock at class initialisation, wrapping ItemRenderer.ITEM_RENDERER
 * with a fixed int key and false.
 */
package app.ixlelia.ui;

import lambdas.ComposableBlock;

public abstract class TransitionDefaults {
    public static final ComposableBlock content;

    static {
        ItemRenderer renderer = ItemRenderer.ITEM_RENDERER;
        content = new ComposableBlock(-1080786701, renderer, false);
    }
}
