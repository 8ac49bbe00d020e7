/*
 * A restart callback: when Compose re-runs the recompose scope, it calls FloatingBallsEffect again
 * with the ball count, colour and modifier captured at the first call.
 */
package master.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatingBallsContent implements Function2 {
    public final int ballCount;
    public final Modifier modifier;
    public final long color;

    public FloatingBallsContent(int ballCount, int changed, long color, Modifier modifier) {
        super();

        this.ballCount = ballCount;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object child, Object arg2) {
        Composer composer = (Composer) child;

        // updateChangedFlags adjusts the flags before they are handed to the restarted call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(49);

        FloatingBallsKt.FloatingBallsEffect(ballCount, updatedChanged, color, composer, modifier);

        return Unit.INSTANCE;
    }

}
