/*
 * Captures the arguments of one AnimatedStrokeBorder call and replays that call through Function2
 * with the Composer it is given. The arguments are a flash flag, a long duration, a stroke width,
 * a modifier, a shape and composable content.
 */
package gr.valdelor.sportsbook.betslip.ui.betBuilderBooster;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.p1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetBuilderBoosterBanner implements Function2 {
    public final long $animDurationMs;
    /**
     * The content lambda is forwarded as the same object into AnimatedStrokeBorder on every
     * invoke.
     */
    public final ComposableLambdaImpl $content;
    public final boolean $flash;
    public final Modifier $modifier;
    public final p1 $shape;
    public final float $strokeWidth;

    public BetBuilderBoosterBanner(boolean flash, long animDuration, float strokeWidth, Modifier modifier, p1 shape, ComposableLambdaImpl content, int changed) {
        this.$flash = flash;
        this.$animDurationMs = animDuration;
        this.$strokeWidth = strokeWidth;
        this.$modifier = modifier;
        this.$shape = shape;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // A fixed constant is used as the changed mask instead of any stored value, and the
        // Integer argument's value is ignored after its type check.
        int changed = RecomposeScopeImplKt.updateChangedFlags(196609);

        BetBuilderBoosterComposablesKt.AnimatedStrokeBorder(this.$flash, this.$animDurationMs, this.$strokeWidth, this.$modifier, this.$shape, this.$content, (Composer) p0, changed);
        return Unit.INSTANCE;
    }

}
