/*
 * Holds one shared GenericShape for cards, built once at class load, whose outline comes from a
 * ScreenContentLambda builder.
 */
package social.onboarding.presentation.components.shapes;

import androidx.compose.foundation.shape.GenericShape;

import common.composables.screens.ScreenContentLambda;

import org.jetbrains.annotations.NotNull;

public final class CardShapes {
    @NotNull
    public static final GenericShape CardShape = new GenericShape(new ScreenContentLambda(3));
}
