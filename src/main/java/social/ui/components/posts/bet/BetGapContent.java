/*
 * Replays a CopyBetSpacer call with a captured size as a restartable Compose lambda.
 */
package social.ui.components.posts.bet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetGapContent implements Function2<Composer, Integer, Unit> {
    public final float $size;

    // The int argument is not used; the restart flags are fixed.
    public BetGapContent(float $size, int $$changed) {
        this.$size = $size;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The size is the only captured value forwarded, and the Integer argument passed to invoke
        // is ignored.
        CopyBetButtonKt.CopyBetSpacer(this.$size, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
