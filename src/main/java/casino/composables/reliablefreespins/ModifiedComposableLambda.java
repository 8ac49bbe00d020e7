/*
 * Adapts a stored modifier to a Compose lambda of (composer, changed). A fixed id picks one of
 * three skeleton or background composables. Each branch ignores the incoming changed value and
 * passes its own constant flags.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.widgets.skeletons.CasinoSkeletonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.components.TournamentDetailsSkeleton;

public final class ModifiedComposableLambda implements Function2 {
    public final int lambdaId;
    public final Modifier modifier;

    /**
     * The int i is not stored; only the modifier and the id are kept.
     */
    public ModifiedComposableLambda(Modifier modifier, int i, int lambdaId) {
        this.lambdaId = lambdaId;
        this.modifier = modifier;
    }

    /* Invoke function */
    @Override
    public final Object invoke(Object object, Object object_2) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) object;
        // Id 0 draws the shimmer background and id 1 the casino skeleton. Any other id falls to
        // the compact tournament skeleton, which gets flags built from 7 instead of 1.
        switch (lambdaId) {
            case 0:
                RewardCards.AnimatedShimmerBackground(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier);
                return Unit.INSTANCE;
            case 1:
                CasinoSkeletonsKt.CasinoSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier);
                return Unit.INSTANCE;
            default:
                TournamentDetailsSkeleton.CompactDetailsSkeleton(RecomposeScopeImplKt.updateChangedFlags(7), composer, modifier);
                return Unit.INSTANCE;
        }
    }
}
