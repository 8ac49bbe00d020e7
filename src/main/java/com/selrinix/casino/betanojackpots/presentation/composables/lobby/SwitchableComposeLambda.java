/*
 * Holds the arguments for one of three composable calls and runs the chosen one when invoked with
 * a Composer and a boxed Integer. Mode 0 lays out a list of pools, mode 1 shows a booster message,
 * and every other mode draws a table market card. One slot holds a Modifier in modes 0 and 1 but a
 * Function2 footer in the default mode, so its type depends on mode. Each branch forces the call
 * by OR-ing 1 into the stored changed flags and passing them through updateChangedFlags.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel;

import gr.valdelor.sportsbook.betslip.ui.betBuilderBooster.BetBuilderBoosterComposables;
import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies;
import gr.valdelor.sportsbook.preevent.presentation.PreEventListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposeLambda implements Function2 {
    public final int mode;
    public final int changedFlags;
    public final Object primary;
    public final Object secondary;
    public final boolean isEnabled;
    /**
     * A Modifier in modes 0 and 1, and the footer Function2 in the default branch.
     */
    public final Object modifierOrFooter;
    public final Object tertiary;

    /**
     * Fixes mode 1: the strings go to primary and secondary, the modifier to modifierOrFooter and
     * the action to tertiary.
     */
    public SwitchableComposeLambda(int changedFlags, Modifier modifier, String title, String description, Function0 action, boolean isEnabled) {
        this.mode = 1;
        this.primary = title;
        this.isEnabled = isEnabled;
        this.secondary = description;
        this.modifierOrFooter = modifier;
        this.tertiary = action;
        this.changedFlags = changedFlags;
    }

    /**
     * General constructor. The caller picks the mode and must fill the slots with the types that
     * mode's branch casts to.
     */
    public SwitchableComposeLambda(Object primary, Object secondary, Object tertiary, boolean isEnabled, Object modifier, int flags, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.isEnabled = isEnabled;
        this.modifierOrFooter = modifier;
        this.changedFlags = flags;
    }

    // The mode selects which composable this lambda forwards to.
    @Override
    public final Object invoke(Object composer, Object composition) {
        switch (mode) {
            case 0:
                // Mode 0 expects a List of pool models, the amount config, the seen-id set and a
                // Modifier, and isEnabled is forwarded as the kid-blocked flag.
                Object jackpotPools = primary;
                Object slotAmountUiConfig = secondary;
                Object seenIdSet = tertiary;
                boolean isKidBlocked = isEnabled;
                Object modifier = modifierOrFooter;
                List livePoolModels = (List) jackpotPools;
                SlotAmountUiConfig amountConfig = (SlotAmountUiConfig) slotAmountUiConfig;
                SeenIdSet seenIds = (SeenIdSet) seenIdSet;
                Modifier modifier2 = (Modifier) modifier;
                Composer composer2 = (Composer) composer;
                ((Integer) composition).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PoolsComposables.PoolsLayout(livePoolModels, amountConfig, seenIds, isKidBlocked, modifier2, composer2, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                String title = (String) primary;
                String description = (String) secondary;
                Modifier modifier3 = (Modifier) modifierOrFooter;
                Function0 action = (Function0) tertiary;
                Composer composer3 = (Composer) composer;
                ((Integer) composition).getClass();
                // The adjusted flags go first for this target, before the composer, with isEnabled
                // last.
                BetBuilderBoosterComposables.BoosterMessage(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer3, modifier3, title, description, action, isEnabled);
                return Unit.INSTANCE;
            default:
                // Reached for any mode other than 0 and 1.
                PreEventMarketModel.TableMarketCard marketCard = (PreEventMarketModel.TableMarketCard) primary;
                PreEventListDependencies deps = (PreEventListDependencies) secondary;
                LazyListState lazyListState = (LazyListState) tertiary;
                // In this branch the slot holds a composable footer rather than a modifier.
                Function2 preMatchFooter = (Function2) modifierOrFooter;
                Composer composer4 = (Composer) composer;
                ((Integer) composition).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PreEventListKt.TableMarketCardItem(marketCard, deps, lazyListState, isEnabled, preMatchFooter, composer4, flags);
                return Unit.INSTANCE;
        }
    }
}
