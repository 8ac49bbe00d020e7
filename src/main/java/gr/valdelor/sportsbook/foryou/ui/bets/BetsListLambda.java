/*
 * Restart lambda for BetItem: it stores the item, the selected ids, the loading and empty
 * booleans, the action callback, the modifier and two flag integers, and replays them as one
 * BetItem call on the composer it is given.
 */
package gr.valdelor.sportsbook.foryou.ui.bets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetItem;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetsListLambda implements Function2 {

    public final ForYouBetItem betsModel;

    public final Set selectedIds;

    public final boolean isLoading;

    public final boolean showEmpty;

    public final Function1 onAction;

    public final Modifier modifier;

    public final int startFlags;

    public final int endFlags;

    public BetsListLambda(ForYouBetItem betsModel, Set selectedIds, boolean isLoading, boolean showEmpty, Function1 onAction, Modifier modifier, int startFlags, int endFlags) {
        this.betsModel = betsModel;
        this.selectedIds = selectedIds;
        this.isLoading = isLoading;
        this.showEmpty = showEmpty;
        this.onAction = onAction;
        this.modifier = modifier;
        this.startFlags = startFlags;
        this.endFlags = endFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // Only startFlags gets bit 0 and goes through updateChangedFlags, which makes the body
        // run; endFlags reaches BetItem unchanged as its last argument. rawChanged is unboxed and
        // discarded, so a non-Integer value there throws.
        int changed = RecomposeScopeImplKt.updateChangedFlags(startFlags | 1);
        BetItemsKt.BetItem (betsModel, selectedIds, isLoading, showEmpty, onAction, modifier, composer, changed, endFlags);
        return Unit.INSTANCE;
    }
}
