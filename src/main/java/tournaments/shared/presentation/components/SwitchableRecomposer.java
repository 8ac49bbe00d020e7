/*
 * One restart callback class serves two composables, chosen by variant. Variant 0 replays
 * SkeletonsKt.AnimatedSkeleton, and any other value replays
 * AvailableCyroVanScreenKt.OffersBackground; both receive the captured modifier.
 */
package tournaments.shared.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import cyroVan.available.ui.AvailableCyroVanScreenKt;

public final class SwitchableRecomposer implements Function2 {
    // Selects which composable this restart lambda re-invokes.
    public final int variant;
    public final Modifier $modifier;
    public final int $$changed;

    public SwitchableRecomposer(int changed, int changedAlt, int variant, Modifier modifier) {
        this.variant = variant;
        this.$modifier = modifier;
        // Only one mask is kept: variant 1 stores changedAlt and every other variant stores
        // changed. The constructor's first two arguments must therefore be given in that order.
        switch (this.variant) {
            case 1:
                this.$$changed = changedAlt;
                break;
            default:
                this.$$changed = changed;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored mask lands in different argument slots. AnimatedSkeleton gets it third with a
        // normalised 391 fourth, while OffersBackground gets a normalised 1 third and the stored
        // mask fourth.
        switch (this.variant) {
            case 0:
                Composer skeletonComposer = (Composer) obj;
                ((Number) obj2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(391);
                SkeletonsKt.AnimatedSkeleton(this.$modifier, skeletonComposer, this.$$changed, $changed);
                break;
            default:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AvailableCyroVanScreenKt.OffersBackground(this.$modifier, composer, $changed2, this.$$changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
