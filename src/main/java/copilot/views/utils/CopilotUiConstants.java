/*
 * Groups shared values for the copilot screens: spacing, size and radius numbers, ease-in tween
 * specs, two button paddings, a two-color gradient, an image resource and a regex for markdown
 * links. Every value is static and is built when its class or nested class is first loaded. For
 * the regex, group 1 is the text and group 2 the target, so "[Terms](<terms>)" yields "Terms" and
 * "terms". The lazy groups stop at the first closing bracket or angle bracket, so two links on one
 * line stay separate matches.
 */
package copilot.views.utils;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import com.betano.sportsbook.R;

import java.util.List;

import arch.compose.JavaComposeBridge;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

public final class CopilotUiConstants {
    /**
     * These three names also appear in Spacing with different meanings: Spacing.smallSpacing is
     * 12, not 8, so always qualify which one you use.
     */
    public static final float smallSpacing = 8;
    public static final float mediumSpacing = 16;
    public static final float largeSpacing = 24;

    // Matches markdown-style links written as [text](<url>)
    @NotNull
    public static final Regex markdownLinkRegex = new Regex("\\[(.*?)]\\(<(.*?)>\\)");
    /**
     * This is a drawable resource id and is not loaded here.
     */
    public static final int aiManImage = R.drawable.img_ai_man;

    /**
     * Holds two colors in list order, converted through JavaComposeBridge.
     */
    @NotNull
    public static final List<Color> gradientColors = CollectionsKt.listOf(
            JavaComposeBridge.color(ColorKt.Color(4278209703L)),
            JavaComposeBridge.color(ColorKt.Color(4278261084L))
    );

    static {
        ColorKt.Color(4288782753L);
    }

    /**
     * Loaded separately from the outer class, so these tweens are built on first use of
     * AnimationSpecs.
     */
    public static final class AnimationSpecs {
        @NotNull
        public static final TweenSpec<Float> fadeTween;
        @NotNull
        public static final TweenSpec<Float> slideTween;
        @NotNull
        public static final TweenSpec<Float> quickTween;
        @NotNull
        public static final TweenSpec<Float> delayedLongTween;
        @NotNull
        public static final TweenSpec<Float> delayedShortTween;

        static {
            // All five specs share this one ease-in curve.
            androidx.compose.animation.core.Easing easing = EasingFunctionsKt.getEaseIn();
            // Arguments are duration 300 ms and delay 0 with the shared easing.
            fadeTween = AnimationSpecKt.tween(300, 0, easing);
            // This spec has the same values as fadeTween, so the two can only diverge if one of
            // them is edited.
            slideTween = AnimationSpecKt.tween(300, 0, easing);
            quickTween = AnimationSpecKt.tween(100, 0, easing);
            // The arguments are duration, delay and easing: the animation waits 700 ms, then runs
            // for 300 ms, and ends 1000 ms after it starts.
            delayedLongTween = new TweenSpec<>(300, 700, easing);
            // Waits 300 ms and then runs for 300 ms, so it ends at 600 ms, earlier than
            // delayedLongTween.
            delayedShortTween = new TweenSpec<>(300, 300, easing);
        }
    }

    /**
     * Values run from 4 up to 100. smallSpacing here is 12, unlike the outer class's 8.
     */
    public static final class Spacing {
        public static final float tinySpacing = 4;
        public static final float extraSmallSpacing = 8;
        public static final float smallSpacing = 12;
        public static final float mediumSpacing = 16;
        public static final float largeSpacing = 30;
        public static final float extraLargeSpacing = 50;
        public static final float hugeSpacing = 100;

        /**
         * The wide and narrow paddings differ only in their numbers, 26/10 against 16/7. Each pair
         * is given twice in the same order.
         */
        @NotNull
        public static final androidx.compose.foundation.layout.PaddingValues wideButtonPadding = arch.compose.JavaComposeBridge.paddingValues(26, 10, 26, 10);
        @NotNull
        public static final androidx.compose.foundation.layout.PaddingValues narrowButtonPadding = arch.compose.JavaComposeBridge.paddingValues(16, 7, 16, 7);
    }

    public static final class Sizes {
        public static final float smallSize = 16;
        public static final float mediumSize = 24;
        public static final float largeSize = 40;
        /**
         * This has the same value as largeSize, 40.
         */
        public static final float extraLargeSize = 40;
    }

    public static final class Radii {
        public static final float radiusSmall = 4;
        public static final float radiusMedium = 8;
        public static final float radiusLarge = 10;
        public static final float radiusExtraLarge = 12;
    }
}
