/*
 * Restart lambda with two targets picked by the constructor: kind 0 re-calls LastGamesStatsRow and
 * kind 1 re-calls RewardsSection. lastGamesStats is an Object holding a LastGamesStats or a
 * StakeOfferRewards to match, cast back by kind. The row adds the force bit to changedBitsOuter.
 * The rewards section instead passes changedBitsOuter as a plain argument beside a mask built from
 * the force bit alone.
 */
package com.selrinix.sportsbook.playerprops;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import telnoFen.common.domain.model.StakeOfferRewards;
import telnoFen.common.ui.composables.RewardsSectionUiKt;

public final class PlayerPropsRowLambda implements Function2 {

    /**
     * Cast in invoke by kind; it holds a StakeOfferRewards when the five-argument constructor
     * built the object.
     */
    public final Object lastGamesStats;
    public final Modifier modifierBase;
    public final int changedBitsOuter;
    public final int changedBitsForce;
    // Selects which composable this restart lambda invokes.
    public final int kind;

    /**
     * Kind 1: rewards section for the given stake offer.
     */
    public PlayerPropsRowLambda(StakeOfferRewards stakeOfferRewards, Modifier modifier, int changedBitsOuter,
                                int flags, int changedBitsForce) {
        this.kind = 1;
        this.lastGamesStats = stakeOfferRewards;
        this.modifierBase = modifier;
        this.changedBitsOuter = changedBitsOuter;
        this.changedBitsForce = changedBitsForce;
    }

    /**
     * Kind 0: last-games statistics row.
     */
    public PlayerPropsRowLambda(LastGamesStats lastGamesStats, Modifier modifier, int changedBitsOuter,
                                int changedBitsForce) {
        this.kind = 0;
        this.lastGamesStats = lastGamesStats;
        this.modifierBase = modifier;
        this.changedBitsOuter = changedBitsOuter;
        this.changedBitsForce = changedBitsForce;
    }

    @Override
    public final Object invoke(Object composer, Object intBits) {
        switch (this.kind) {
            case 0:
                Composer itComposer = (Composer) composer;
                ((Integer) intBits).intValue();
                // The force bit is added to the caller's outer mask so the row runs again rather
                // than skipping.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBitsOuter | 1);
                LastGamesStatsRowKt.LastGamesStatsRow(
                        (LastGamesStats) this.lastGamesStats,
                        this.modifierBase,
                        itComposer,
                        changedFlags,
                        this.changedBitsForce
                );
                return Unit.INSTANCE;
            default:
                Composer itComposer1 = (Composer) composer;
                ((Integer) intBits).intValue();
                // The mask is built from the force bit alone and does not depend on the stored
                // bits.
                int forcedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RewardsSectionUiKt.RewardsSection(
                        (StakeOfferRewards) this.lastGamesStats,
                        this.modifierBase,
                        this.changedBitsOuter,
                        itComposer1,
                        forcedFlags,
                        this.changedBitsForce
                );
                return Unit.INSTANCE;
        }
    }
}
