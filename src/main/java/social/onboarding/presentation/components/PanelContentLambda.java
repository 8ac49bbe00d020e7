/*
 * Captures the arguments for DropDownAnimation and replays them as a composable two-argument
 * lambda, passing the six stored values in constructor order, then the composer.
 */
package social.onboarding.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelContentLambda implements Function2 {
    public final boolean expanded;
    public final int onPress;
    public final float circleSize;
    public final float fillMaxWidth;
    public final Function2 content;
    public final int onDismiss;
    public final int onItemSelected;

    public PanelContentLambda(boolean expanded, int onPress, float circleSize, float fillMaxWidth, Function2 content, int onDismiss, int onItemSelected) {
        this.expanded = expanded;
        this.onPress = onPress;
        this.circleSize = circleSize;
        this.fillMaxWidth = fillMaxWidth;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        // The int argument is only unboxed and is otherwise ignored. The changed mask is built
        // from onItemSelected with its low bit set, so a stored 0 passes 1 into
        // updateChangedFlags.
        Composer $composer = (Composer) composer;
        ((Integer) intValue).getClass();
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.onItemSelected | 1);

        // onItemSelected itself is not forwarded to DropDownAnimation; it is used only to build
        // the mask.
        DropDownCirclesKt.DropDownAnimation(
                this.expanded,
                this.onPress,
                this.circleSize,
                this.fillMaxWidth,
                this.content,
                this.onDismiss,
                $composer,
                interleaveBits
        );
        return Unit.INSTANCE;
    }
}
