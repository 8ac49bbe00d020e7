/*
 * Runs PoolLevels again with a stored pool model, slot config, seen-id set, one text style, list
 * of animating indices, modifier and horizontal alignment. There is no branching: invoke always
 * makes this one call, with the Composer from its first argument and the mask with bit 0 set. The
 * second argument is never read.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.gameplay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameplayGridLambda implements Function2 {
    public final TextStyle style;
    /**
     * Holds the SeenIdSet, not a list item; it goes third to PoolLevels, after the slot config.
     */
    public final SeenIdSet item;
    public final int changedFlags;
    public final Modifier modifier;
    /**
     * Horizontal alignment passed last before the composer.
     */
    public final androidx.compose.ui.Alignment.Horizontal alignment;
    public final BetanoJackpotPoolUiModel pool;
    public final SlotAmountUiConfig slotConfig;
    public final List animatingIndices;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order is pool, config, seen ids, style, animating indices, modifier, alignment,
        // composer, mask. It does not follow the order the fields are declared in.
        BetanoJackpotsGamePlayPoolsCardKt.PoolLevels(this.pool, this.slotConfig, this.item, this.style, this.animatingIndices, this.modifier, this.alignment, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public GameplayGridLambda(BetanoJackpotPoolUiModel betanoJackpotPoolUiModel, SlotAmountUiConfig slotSymbol, SeenIdSet seenIds, TextStyle primaryStyle, List animatingIndices, Modifier modifier, androidx.compose.ui.Alignment.Horizontal alignment, int i) {
        this.pool = betanoJackpotPoolUiModel;
        this.slotConfig = slotSymbol;
        this.item = seenIds;
        this.style = primaryStyle;
        this.animatingIndices = animatingIndices;
        this.modifier = modifier;
        this.alignment = alignment;
        this.changedFlags = i;
    }
}
