/*
 * Draws a full-width surface with 12-unit rounded corners, coloured from the theme, whose content
 * is a PulsingItemContent of kind 0 driven by one pulse animation. EventsSurface reads the changed
 * and defaults masks and skips its body when nothing it depends on has changed. It then registers
 * an EventsSectionContent so the runtime can call it again with the same masks.
 */
package gr.valdelor.sportsbook.foryou.ui.events;

import BranoLio.ui.models.CardSurfaceHandler;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SizeKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class EventsComponents {
    public static final void EventsSurface(int changed, int defaults, @Nullable Composer composer, @Nullable Modifier modifier, boolean expanded) {
        Composer restartComposer = composer.startRestartGroup(-1121742297);
        int changedBits = changed | 6;
        int defaultMaskBit = defaults & 2;
        int dirty;
        if (defaultMaskBit != 0) {
            dirty = changed | 0x36;
        } else {
            // Bit 4 marks expanded as unchanged and bit 5 as changed; when defaults bit 1 is set,
            // 0x36 fills both slots without asking the composer.
            dirty = changedBits | (restartComposer.changed(expanded) ? 32 : 16);
        }
        Modifier resultModifier;
        // Example: changed 0, defaults 0 and expanded unchanged give dirty 6|16 = 22, and 22 &
        // 0x13 = 18, so the body is skipped unless bit 0 forces it; a changed expanded gives 38,
        // 38 & 0x13 = 2, and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (defaultMaskBit != 0) {
                // With defaults bit 1 set, expanded is replaced by false.
                expanded = false;
            }
            // One pulse state is created here and shared by every box the content draws.
            InfiniteTransition.TransitionAnimationState pulse = PulseLoaderKt.animatePulseDefault(0L, 0L, restartComposer, 0, 3);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // A true expanded picks the selected background colour and false the card background,
            // both read through themeColors.
            long color = expanded ? CardSurfaceHandler.themeColors(restartComposer, 42451630, restartComposer).selected.background.color : CardSurfaceHandler.themeColors(restartComposer, 42452366, restartComposer).cardBackground;
            restartComposer.endReplaceGroup();
            JavaComposeBridge.surface(fillModifier, JavaComposeBridge.roundedCornerShape(12), color, 0L, 0.0F, 0, null,
                (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1637259860, true, new PulsingItemContent(pulse, 0)), restartComposer, 12779520, 88);
            resultModifier = companion;
        } else {
            restartComposer.skipToGroupEnd();
            resultModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed and defaults masks plus the current
            // expanded, which is already false if it was defaulted.
            scope.updateScope(new EventsSectionContent(changed, defaults, resultModifier, expanded));
        }
    }
}
