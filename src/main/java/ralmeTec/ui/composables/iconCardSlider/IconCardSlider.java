package ralmeTec.ui.composables.iconCardSlider;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.material3.b7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.d3;
import androidx.compose.runtime.e2;
import androidx.compose.ui.graphics.e0;

import ralmeTec.ui.composables.common.SkeletonKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class IconCardSlider {
    /**
     * Shows a single MySkeleton whose color follows the animated skeleton color.
     */
    public static final void IconCardSlider(@Nullable Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(796774478);
        // The body runs for any non-zero i. Only i = 0 goes to the skip branch.
        if (startRestartGroup.G(i & 1, i != 0)) {

            final InfiniteTransition.a_2 rememberSkeletonColor = SkeletonKt.rememberSkeletonColor(startRestartGroup);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1196098423, "");
            boolean changed = startRestartGroup.u(rememberSkeletonColor);
            Object rememberedValue = startRestartGroup.N();
            // The lambda is kept across passes and rebuilt only when the color object changes or
            // the slot is empty. Reading the value inside the lambda gets the current animated
            // color each time.
            if (changed || rememberedValue == Composer.a_2.a) {
                // Reads the current animated skeleton color on each call.
                rememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        long colorValue = ((e0) ((d3) rememberSkeletonColor).getValue()).a;
                        return new e0(colorValue);
                    }
                };
                startRestartGroup.H(rememberedValue);
            }
            Function0 color = (Function0) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            SkeletonKt.MySkeleton(color, startRestartGroup, 0);
        } else {
            startRestartGroup.n();
        }
        // No re-run is registered when the scope is null.
        e2 scope = startRestartGroup.D();
        if (scope != null) {
            scope.d = new b7(i, 9);
        }
    }
}
