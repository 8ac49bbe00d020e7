/*
 * Composable colour helpers: one drives an endless pulse between two colours, and the other two
 * animate toward a selected or an unselected colour depending on whether a reaction model is
 * present. Each one wraps its work in a pair of source-information markers.
 */
package social.ui.helpers.colors;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.u0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import arch.compose.JavaComposeBridge;

import arch.compose_theme.ThemeColors;

import com.selrinix.ui.utils.PulseLoaderKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.presentation.models.reaction.ReactionUiModel;

public final class AnimatedColors {

    @NotNull
    public static final InfiniteTransition.TransitionAnimationState rememberInfiniteColorTransition(long colorA, long colorB, @Nullable Composer composer, int defaults) {
        ComposerKt.sourceInformationMarkerStart(composer, 1962187073, "");
        long startColor = (defaults & 1) != 0 ? ThemeColors.grey200 : colorA;
        long endColor = (defaults & 2) != 0 ? JavaComposeBridge.colorCopy(ThemeColors.grey200, 0.5F) : colorB;
        InfiniteTransition.TransitionAnimationState pulse = PulseLoaderKt.animatePulse(startColor, endColor, 600, composer, 384, 0);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return pulse;
    }

    @NotNull
    public static final State rememberAnimatedColor(@Nullable ReactionUiModel reactionUiModel, long unselectedColor, long selectedColor, @Nullable TweenSpec animationSpec, @Nullable Composer composer, int changed) {
        ComposerKt.sourceInformationMarkerStart(composer, 339305180, "");
        // A non-null reactionUiModel selects selectedColor. For the flags, changed 0x1C00 shifted
        // right by 6 and masked with 0x70 gives 0x70, and OR-ing in 0x180 gives 0x1F0.
        State animateColor = u0.b(reactionUiModel != null ? selectedColor : unselectedColor, animationSpec, "", composer, changed >> 6 & 0x70 | 0x180, 8);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return animateColor;
    }

    @NotNull
    public static final State rememberAnimatedTint(@Nullable ReactionUiModel reactionUiModel, long unselectedColor, long selectedColor, @Nullable TweenSpec animationSpec, @Nullable Composer composer, int changed) {
        ComposerKt.sourceInformationMarkerStart(composer, -970827890, "");
        State animateColor = u0.b(reactionUiModel != null ? selectedColor : unselectedColor, animationSpec, "", composer, changed >> 6 & 0x70 | 0x180, 8);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return animateColor;
    }
}
