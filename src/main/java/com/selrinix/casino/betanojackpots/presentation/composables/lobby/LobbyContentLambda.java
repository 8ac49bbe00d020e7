/*
 * Captures every argument of one pool-section call, including the style and a separate padding
 * value, and runs that call again when invoked with a Composer and a boxed Integer. Each run
 * forces the call by OR-ing 1 into the stored changed flags before updateChangedFlags.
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

public final class LobbyContentLambda implements Function2 {
    /**
     * A float forwarded as it is, separate from the PaddingValues held inside style.
     */
    public final float contentPadding;
    public final Modifier modifier;
    public final boolean isKidBlocked;
    /**
     * Changed bits from the original call, used again on every run.
     */
    public final int changedFlags;
    public final BetanoJackpotPoolStyle style;
    public final BetanoJackpotPoolUiModel primaryPool;
    public final BetanoJackpotPoolUiModel secondaryPool;
    public final SlotAmountUiConfig slotConfig;
    public final SeenIdSet seenIds;

    public LobbyContentLambda(
        BetanoJackpotPoolUiModel primaryPool,
        BetanoJackpotPoolUiModel secondaryPool,
        SlotAmountUiConfig slotConfig,
        SeenIdSet seenIds,
        boolean isKidBlocked,
        Modifier modifier,
        BetanoJackpotPoolStyle style,
        float contentPadding,
        int changedFlags
    ) {
        this.primaryPool = primaryPool;
        this.secondaryPool = secondaryPool;
        this.slotConfig = slotConfig;
        this.seenIds = seenIds;
        this.isKidBlocked = isKidBlocked;
        this.modifier = modifier;
        this.style = style;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object composition) {
        Composer composerAfter = (Composer) composer;
        ((Integer) composition).getClass();
        // Setting the low bit marks the call as forced; updateChangedFlags then rewrites the caller's changed
        // flags for the re-entered call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Both pools, config, seen ids, flag, modifier, style and padding go out in the same order
        // they were captured.
        BetanoJackpotPoolUi.BetanoJackpotPool(primaryPool, secondaryPool, slotConfig, seenIds, isKidBlocked, modifier, style, contentPadding, composerAfter, updatedFlags);
        return Unit.INSTANCE;
    }
}
