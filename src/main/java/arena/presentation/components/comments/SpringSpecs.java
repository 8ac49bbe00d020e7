/*
 * Defines four shared cubic Bézier easing curves, created once when the class loads. Each curve
 * runs between fixed endpoints and is shaped by two control points given as x1, y1, x2, y2.
 */
package arena.presentation.components.comments;

import androidx.compose.animation.core.CubicBezierEasing;

import org.jetbrains.annotations.NotNull;

public final class SpringSpecs {
    @NotNull
    public static final CubicBezierEasing bouncySpring;

    @NotNull
    public static final CubicBezierEasing dampedSpring;

    @NotNull
    public static final CubicBezierEasing gentleSpring;

    @NotNull
    public static final CubicBezierEasing mediumSpring;

    static {
        dampedSpring = new CubicBezierEasing(0.35f, 1.0f, 0.5f, 1.0f);
        // A y1 of 1.85 lifts the curve above 1, so this easing overshoots its target before
        // settling back.
        bouncySpring = new CubicBezierEasing(0.35f, 1.85f, 0.5f, 1.0f);
        mediumSpring = new CubicBezierEasing(0.5f, 0.45f, 0.5f, 1.0f);
        gentleSpring = new CubicBezierEasing(0.4f, 0.15f, 0.7f, 1.0f);
    }
}
