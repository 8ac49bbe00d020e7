/*
 * Runs PoolSlot again with the same pool model, slot config, seen-id set, two text styles and list
 * of animating indices that it was built with. invoke passes the Composer from its first argument
 * and the stored mask with bit 0 set, and ignores its second argument.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.gameplay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameplayContentLambda implements Function2 {
    public final int changedFlags;
    public final SlotAmountUiConfig uiModel;
    public final BetanoJackpotPoolUiModel pool;
    /**
     * Holds the primary style, while slots holds the secondary one. invoke passes item before
     * slots, so swapping these fields would swap which style PoolSlot gets in each position.
     */
    public final TextStyle item;
    public final SeenIdSet seenIds;
    public final List animatingIndices;
    public final TextStyle slots;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The mask gets bit 0 set before the call; for example 2 becomes 3.
        BetanoJackpotsGamePlayPoolsCardKt.PoolSlot(this.pool, this.uiModel, this.seenIds, this.item, this.slots, this.animatingIndices, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * The second constructor parameter is named slotSymbol but is stored as the SlotAmountUiConfig
     * uiModel.
     */
    public GameplayContentLambda(BetanoJackpotPoolUiModel betanoJackpotPoolUiModel, SlotAmountUiConfig slotSymbol, SeenIdSet seenIds, TextStyle primaryStyle, TextStyle secondaryStyle, List animatingIndices, int i) {
        this.pool = betanoJackpotPoolUiModel;
        this.uiModel = slotSymbol;
        this.seenIds = seenIds;
        this.item = primaryStyle;
        this.slots = secondaryStyle;
        this.animatingIndices = animatingIndices;
        this.changedFlags = i;
    }
}
