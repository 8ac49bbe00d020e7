/*
 * Shows the slider's loading skeleton by passing MySkeleton a color supplier that reads the
 * animated skeleton color. IconCardSlider lays out no node itself. It only remembers the supplier,
 * delegates drawing to MySkeleton, and then registers a restart callback.
 */
package ralmeTec.ui.composables.iconCardSlider;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.material3.b7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Color;

import ralmeTec.ui.composables.common.SkeletonKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class IconCardSlider {
    public static final void IconCardSlider(@Nullable Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(796774478);
        // The run check uses i != 0 directly: any nonzero flags word asks for a run, and with i =
        // 0 the composer may skip.
        if (startRestartGroup.shouldExecute(i != 0, i & 1)) {

            final InfiniteTransition.a_2 rememberSkeletonColor = SkeletonKt.rememberSkeletonColor(startRestartGroup, 0);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1196098423, "");
            // The supplier is rebuilt only when the skeleton state object changes or the slot is
            // empty. The color itself is read inside invoke, not during this composition pass.
            boolean changed = startRestartGroup.changed(rememberSkeletonColor);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Reads the current animated skeleton color on each call.
                rememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        // The State's current value is unpacked to a long and then converted back
                        // to a color object for the caller.
                        long colorValue = arch.compose.JavaComposeBridge.colorValue(((State) rememberSkeletonColor).getValue());
                        return JavaComposeBridge.color(colorValue);
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 color = (Function0) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            SkeletonKt.MySkeleton(color, startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b7(i, 9));
        }
    }
}
