/*
 * Builds two shared ComposableBlock instances once, at class initialisation. One wraps
 * ActionLabelContent.clearSearch and the other ItemRenderer.ITEM_RENDERER_ALT, each with a fixed
 * int key and false.
 */
package app.ixlelia.ui;

import lambdas.ComposableBlock;

public abstract class FadeSpecs {
    public static final ComposableBlock enterSpec;
    public static final ComposableBlock exitSpec;

    static {
        ActionLabelContent actionLabelContent = ActionLabelContent.clearSearch;
        enterSpec = new ComposableBlock(1710948495, actionLabelContent, false);
        ItemRenderer itemRenderer = ItemRenderer.ITEM_RENDERER_ALT;
        exitSpec = new ComposableBlock(520902912, itemRenderer, false);
    }
}
