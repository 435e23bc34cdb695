/*
 * Builds two shared ComposableBlock instances once, at class initialisation, wrapping
 * ActionLabelContent.costSummary and ActionLabelContent.backToRecipe, each with a fixed int key
 * and false.
 */
package app.ixlelia.ui;

import lambdas.ComposableBlock;

public abstract class SlideSpecs {
    public static final ComposableBlock enterSpec;
    public static final ComposableBlock exitSpec;

    static {
        ActionLabelContent actionLabelContent = ActionLabelContent.costSummary;
        enterSpec = new ComposableBlock(-854184087, actionLabelContent, false);
        ActionLabelContent actionLabelContent2 = ActionLabelContent.backToRecipe;
        exitSpec = new ComposableBlock(601233636, actionLabelContent2, false);
    }
}
