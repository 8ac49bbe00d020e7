/*
 * Restart callback that redraws one of two skeleton items when Compose asks for recomposition:
 * EventCardSkeleton when kind is 0, LeaderboardSkeletonItem otherwise. Each constructor fixes the
 * kind, so the constructor chosen decides which item gets redrawn.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.leaderboard.skeletons.LeaderboardSkeletonItemKtKt;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final int value;
    public final Modifier modifier;
    public final Function0 function;

    /**
     * Builds kind 1, the leaderboard item; value is passed through unchanged as that item's first
     * argument, and the last int is not stored.
     */
    public ContentLambda(int value, Function0 function, Modifier modifier, int ignored) {
        kind = 1;
        this.value = value;
        this.modifier = modifier;
        this.function = function;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 0:
                // value is the card's saved $changed mask; OR-ing in 1 sets the low force bit
                // before updateChangedFlags, so the card reruns its defaults branch.
                EventSkeletons2.EventCardSkeleton(RecomposeScopeImplKt.updateChangedFlags(value | 1), composer, modifier, function);
                return Unit.INSTANCE;
            default:
                {
                    // The leaderboard item always gets flags built from the constant 1 alone,
                    // because value here is its own argument and not a mask.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    LeaderboardSkeletonItemKtKt.LeaderboardSkeletonItem(value, changed, composer, modifier, function);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds kind 0, the event card; value must be the card's $changed mask.
     */
    public ContentLambda(Function0 function, Modifier modifier, int value) {
        kind = 0;
        this.function = function;
        this.modifier = modifier;
        this.value = value;
    }
}
