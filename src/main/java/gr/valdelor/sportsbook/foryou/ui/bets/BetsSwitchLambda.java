/*
 * Restart lambda class shared by two loading lists: switchIndex picks which function is called
 * again, and both calls use the stored modifier.
 */
package gr.valdelor.sportsbook.foryou.ui.bets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.foryou.ui.favorites.FavoritesLoadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetsSwitchLambda implements Function2 {

    // 0: bets loading list, otherwise: favorites loading list
    public final int switchIndex;

    public final Modifier modifier;

    /**
     * changedFlags is accepted but not stored; each branch builds its flags from 1 instead.
     */
    public BetsSwitchLambda(Modifier modifier, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.switchIndex) {
            case 0 -> {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // Passing 1 sets bit 0, which loadingList tests through dirty & 1 and (dirty & 3)
                // != 2, so the restarted body runs instead of skipping.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                BetsComposables.loadingList(changed, composer, modifier);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Every index other than 0 lands here, not just 1.
                FavoritesLoadingKt.showAnimatedLoadingList(changed, composer, modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
