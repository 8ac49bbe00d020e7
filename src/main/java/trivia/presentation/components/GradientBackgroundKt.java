/*
 * Draws a thin gradient line: a Box whose modifier is given a height of 1 by the bridge, faded to
 * 0.7 alpha and filled with a five-colour horizontal gradient. The brush is built once and kept in
 * the composition, so recompositions reuse it. The body skips when the modifier is unchanged, and
 * a restart callback is registered at the end.
 */
package trivia.presentation.components;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import casino.composables.reliablefreespins.ComponentLambda;

import org.jetbrains.annotations.Nullable;

public final class GradientBackgroundKt {
    public static final void GradientBackground(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer startRestartGroup = composer.startRestartGroup(-148152204);
        // i is the caller's change mask, and the modifier's state (4 for changed, 2 for unchanged)
        // is ORed in. For example, the same modifier with i = 0 gives dirty = 2, so (dirty & 3) ==
        // 2 and the body may be skipped.
        int dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -640344535, "");
            // rememberedValue returns the Empty sentinel only on first composition, so the
            // gradient is built and stored just once.
            Object remembered = startRestartGroup.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // Horizontal gradient across the line, remembered across recompositions
                remembered = JavaComposeBridge.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{
                        JavaComposeBridge.color(androidx.compose.ui.graphics.ColorKt.Color(4280096836L)),
                        JavaComposeBridge.color(androidx.compose.ui.graphics.ColorKt.Color(4282658655L)),
                        JavaComposeBridge.color(androidx.compose.ui.graphics.ColorKt.Color(4292198911L)),
                        JavaComposeBridge.color(androidx.compose.ui.graphics.ColorKt.Color(4282658655L)),
                        JavaComposeBridge.color(androidx.compose.ui.graphics.ColorKt.Color(4279374128L))}), Float.POSITIVE_INFINITY);
                startRestartGroup.updateRememberedValue(remembered);
            }
            androidx.compose.ui.graphics.Brush gradient = (androidx.compose.ui.graphics.Brush) remembered;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // The height is applied first, then alpha, then background, so the fill itself is
            // drawn at 0.7 alpha.
            androidx.compose.foundation.layout.BoxKt.Box(
                    androidx.compose.foundation.BackgroundKt.background(androidx.compose.ui.draw.AlphaKt.alpha(JavaComposeBridge.height(modifier, 1), 0.7F), gradient, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(),
                    1.0F), startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // The restart callback gets the modifier, the original mask and 1, and is stored only
            // when endRestartGroup returned a scope.
            scope.updateScope( new ComponentLambda(modifier, i, 1));
        }
    }
}
