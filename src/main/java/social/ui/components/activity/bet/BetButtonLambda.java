/*
 * Replays a BetSkeletonLayout.SkeletonCard call with a stored modifier, a Function0 and the two
 * flag words given to the original call.
 */
package social.ui.components.activity.bet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetButtonLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * flags gets the force bit ORed in on replay. extraFlags is passed unchanged as SkeletonCard's
     * last argument, which the skeleton lists in this package set to 0.
     */
    public final int flags;
    public final int extraFlags;

    public BetButtonLambda(Modifier modifier, Function0 onClick, int flags, int extraFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // For example, flags 6 and extraFlags 0 replay as updateChangedFlags(7) and 0.
        BetSkeletonLayout.SkeletonCard(this.modifier, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
