/*
 * Captures every argument of one PoolItemPair call and runs that call again when invoked with a
 * Composer and a boxed Integer. The stored changed flags get the force bit before each run, so the
 * re-entered call does not skip.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JackpotsSectionLambda implements Function2 {
    /**
     * Changed bits from the original call, used again on every run.
     */
    public final int changedFlags;
    public final BetanoJackpotPoolUiModel primaryPool;
    public final BetanoJackpotPoolUiModel secondaryPool;
    public final Modifier modifier;
    public final SlotAmountUiConfig slotConfig;
    public final SeenIdSet seenIds;
    /**
     * Forwarded unchanged as the boolean argument of PoolItemPair.
     */
    public final boolean isKidBlocked;

    public JackpotsSectionLambda(
        BetanoJackpotPoolUiModel primaryPool,
        BetanoJackpotPoolUiModel secondaryPool,
        Modifier modifier,
        SlotAmountUiConfig slotConfig,
        SeenIdSet seenIds,
        boolean isKidBlocked,
        int flags
    ) {
        this.primaryPool = primaryPool;
        this.secondaryPool = secondaryPool;
        this.modifier = modifier;
        this.slotConfig = slotConfig;
        this.seenIds = seenIds;
        this.isKidBlocked = isKidBlocked;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object composition) {
        Composer composer2 = (Composer) composer;
        ((Integer) composition).intValue();
        // The low bit forces the re-entered call; updateChangedFlags then adjusts the stored changed flags for
        // that call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Arguments keep the original order, with the modifier placed between the second pool and
        // the amount config.
        PoolsComposables.PoolItemPair(primaryPool, secondaryPool, modifier, slotConfig, seenIds, isKidBlocked, composer2, updatedFlags);
        return Unit.INSTANCE;
    }
}
