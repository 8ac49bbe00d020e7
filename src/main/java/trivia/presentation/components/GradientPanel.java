/*
 * Composable that fills its area with a box whose background is a gradient built from four color
 * stops: transparent for most of its span and tinted toward the end. It keeps no remembered state
 * and registers a restart lambda so Compose can rerun it.
 */
package trivia.presentation.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.globals.ColorPalette;
import com.selrinix.rewards.loyalty.screens.overview.presentation.progress.ProgressRestartLambda;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class GradientPanel {
    public static final void DrawGradientPanel(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer comoser = composer.startRestartGroup(-1761403548);
        // The modifier slot is always marked static, so bit 1 is always set. flags & 3 then
        // differs from 2 only when force bit 0 is set; otherwise the body runs only when the
        // composer cannot skip.
        int flags = changed | 6;
        if (comoser.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Color stops of the background gradient.
            Pair[] colorStops = new Pair[4];
            // Stops 0 and 0.75 share the transparent color, so the first three quarters stay
            // clear. The tint starts at 0.8 from gradientMiddle with 0.2 and ends at 1.0 from
            // gradientEnd with 0.8.
            Float firstStop = 0.0F;
            long baseColor = arch.compose.JavaComposeBridge.colorTransparent();
            androidx.compose.ui.graphics.Color firstColor = JavaComposeBridge.color(baseColor);
            colorStops[0] = new Pair<>(firstStop, firstColor);
            Float secondStop = 0.75F;
            androidx.compose.ui.graphics.Color secondColor = JavaComposeBridge.color(baseColor);
            colorStops[1] = new Pair<>(secondStop, secondColor);
            Float thirdStop = 0.8F;
            long middleColor = JavaComposeBridge.colorCopy(ColorPalette.gradientMiddle, 0.2F);
            androidx.compose.ui.graphics.Color thirdColor = JavaComposeBridge.color(middleColor);
            colorStops[2] = new Pair<>(thirdStop, thirdColor);
            Float lastStop = 1.0F;
            long endColor = JavaComposeBridge.colorCopy(ColorPalette.gradientEnd, 0.8F);
            androidx.compose.ui.graphics.Color lastColor = JavaComposeBridge.color(endColor);
            colorStops[3] = new Pair<>(lastStop, lastColor);
            androidx.compose.foundation.layout.BoxKt.Box(
                    androidx.compose.foundation.BackgroundKt.background(fillModifier, androidx.compose.ui.graphics.y.a_2.h(colorStops, 0.0F, 14), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), comoser, 0);
            // The box is built from the empty Modifier rather than the caller's modifier, and the
            // restart lambda is then handed Modifier.Companion as well.
            modifier = Modifier.Companion;
        } else {
            comoser.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comoser.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ProgressRestartLambda(modifier, changed, 6));
        }
    }
}
