/*
 * Captures the arguments for DropDownCircles and replays them as a composable two-argument lambda,
 * so the call can be deferred or restarted with the same values.
 */
package social.onboarding.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda implements Function2 {
    public final boolean expanded;
    public final List onPress;
    public final float circleSize;
    public final float fillMaxWidth;
    public final Modifier modifier;
    public final int onDismiss;

    public BottomSheetContentLambda(boolean expanded, List onPress, float circleSize, float fillMaxWidth, Modifier modifier, int onDismiss) {
        this.expanded = expanded;
        this.onPress = onPress;
        this.circleSize = circleSize;
        this.fillMaxWidth = fillMaxWidth;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        // The int argument is only unboxed, which throws NullPointerException on null and
        // ClassCastException on a non-Integer. The changed mask comes from the stored onDismiss
        // field, so every call reuses the value fixed at construction.
        Composer $composer = (Composer) composer;
        ((Integer) intValue).getClass();
        // The low bit is forced to 1, and the flags go through updateChangedFlags before being passed as the
        // callee's changed mask.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.onDismiss | 1);

        // All five stored values go to DropDownCircles in constructor order, followed by the
        // composer.
        DropDownCirclesKt.DropDownCircles(
                this.expanded,
                this.onPress,
                this.circleSize,
                this.fillMaxWidth,
                this.modifier,
                $composer,
                interleaveBits
        );
        return Unit.INSTANCE;
    }
}
