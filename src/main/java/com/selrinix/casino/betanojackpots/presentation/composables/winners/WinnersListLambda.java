/*
 * Re-invokes a skeleton winner item, a pagination effect or a bet leg action button when Compose
 * restarts it. The fields carry different meanings per variant. modifier, typed as Object, holds a
 * Modifier for variants 0 and 2 but the load-more Function1 for variant 1. subject holds the click
 * callback, the LazyListState or the bet progress. invoke casts each field according to the
 * variant, which only the chosen constructor sets.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.scroll.LazyListPaginationKt;

import gr.valdelor.sportsbook.myBets.models.BetProgress;
import gr.valdelor.sportsbook.myBets.ui.body.legs.BetLegActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by three composables; the variant picks which one is invoked again.
public final class WinnersListLambda implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Object modifier;
    public final Object subject;

    public WinnersListLambda(Function0 onClick, boolean enabled, Modifier modifier, int changed) {
        this.variant = 0;
        this.subject = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    public WinnersListLambda(LazyListState lazyListState, boolean enabled, Function1 onLoadMore, int changed) {
        this.variant = 1;
        this.subject = lazyListState;
        this.enabled = enabled;
        // Here the modifier field carries the load-more callback; case 1 casts it back to
        // Function1 for PaginationEffect.
        this.modifier = onLoadMore;
    }

    public WinnersListLambda(Modifier modifier, BetProgress betProgress, boolean enabled, int changed) {
        this.variant = 2;
        this.modifier = modifier;
        this.subject = betProgress;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // 49 is 48 plus the force bit 1, so the flags for the skeleton item set the 16 and
                // 32 bits as well as forcing the call.
                WinnerComposables.SkeletonWinnerItem(RecomposeScopeImplKt.updateChangedFlags(49), composer, (Modifier) this.modifier, (Function0) this.subject, this.enabled);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LazyListPaginationKt.PaginationEffect((LazyListState) this.subject, this.enabled, (Function1) this.modifier, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // 7 is 6 plus the force bit 1, so the 2 and 4 bits are set along with it.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                BetLegActionButton.Content((Modifier) this.modifier, (BetProgress) this.subject, this.enabled, composer3, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
