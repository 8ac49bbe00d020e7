/*
 * Re-invokes ActionButtons.SizedIcon with three captured ints and a captured Modifier when Compose
 * calls it with a Composer.
 */
package common.composables.buttons.action;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionRowLambda implements Function2 {
    public final int x;
    public final int y;
    public final int z;
    public final Modifier scrollState;

    public ActionRowLambda(int middle, int rightIndicator, int color, int style, Modifier modifier) {
        this.x = middle;
        this.y = rightIndicator;
        this.z = color;
        this.scrollState = modifier;
    }

    @Override
    public final Object invoke(Object retVal0, Object retVal1) {
        Composer composer = (Composer) retVal0;
        ((Integer) retVal1).getClass();
        // The flags are built from the constant 1 alone, not from a captured value, so every
        // invoke sends the same flags.
        int realChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        // SizedIcon takes the flags and the Composer before the Modifier, so this argument order
        // must follow its signature rather than the usual Compose order.
        ActionButtons.SizedIcon(this.x, this.y, this.z, realChanged, composer, this.scrollState);
        return Unit.INSTANCE;
    }
}
