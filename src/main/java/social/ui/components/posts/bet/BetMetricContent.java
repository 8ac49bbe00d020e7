/*
 * Replays a DrawCopyOverlay call with a captured spacing and colour as a restartable Compose
 * lambda.
 */
package social.ui.components.posts.bet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetMetricContent implements Function2<Composer, Integer, Unit> {
    public final float $spacing;
    /**
     * The colour is packed into a long, the form Compose uses to store Color values.
     */
    public final long $color;

    // The int argument is not used; the restart flags are fixed.
    public BetMetricContent(int $$changed, float $spacing, long $color) {
        this.$spacing = $spacing;
        this.$color = $color;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Only the spacing and colour are forwarded, and the Integer argument is ignored.
        CopyBetButtonKt.DrawCopyOverlay(this.$spacing, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
