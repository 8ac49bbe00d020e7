/*
 * Runs either a jackpot pool or an upcoming calendar screen again when a recompose scope invokes
 * it. Each constructor fixes caseIndex and stores its arguments in shared Object slots. On invoke,
 * the code casts the slots back by position, ORs the force bit into the stored mask, applies
 * updateChangedFlags and calls the matching composable. Only the modifier, flag and changed slots
 * keep the same type in both cases.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarUiState;
import com.selrinix.sportsbook.upcoming.presentation.ui.UpcomingCalendarScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared recompose lambda: case 0 re-invokes the jackpot pool, otherwise the upcoming calendar.
public final class PoolOrCalendarLambda implements Function2 {
    /**
     * 0 selects JackpotPool, while any other value, set to 1 by the second constructor, selects
     * the calendar.
     */
    public final int caseIndex;
    /**
     * Holds the pool model in case 0 and the calendar UI state otherwise.
     */
    public final Object state;
    /**
     * Holds the SlotAmountUiConfig for the pool and the ImageVector icon for the calendar.
     */
    public final Object configOrIcon;
    public final int changed;
    public final Modifier modifier;
    /**
     * Holds the SeenIdSet for the pool and the Function1 callback for the calendar.
     */
    public final Object seenIdsOrCallback;
    /**
     * Holds the BetanoJackpotPoolStyle for the pool and the LazyListState for the calendar.
     */
    public final Object styleOrListState;
    public final boolean flag;

    /**
     * Pool constructor, which pins caseIndex to 0 so that invoke casts the slots to the pool
     * types.
     */
    public PoolOrCalendarLambda(BetanoJackpotPoolUiModel betanoJackpotPoolUiModel, SlotAmountUiConfig slotAmountUiConfig, SeenIdSet seenIdSet, boolean flag, Modifier modifier, BetanoJackpotPoolStyle betanoJackpotPoolStyle, int changed) {
        this.caseIndex = 0;
        this.state = betanoJackpotPoolUiModel;
        this.configOrIcon = slotAmountUiConfig;
        this.seenIdsOrCallback = seenIdSet;
        this.flag = flag;
        this.modifier = modifier;
        this.styleOrListState = betanoJackpotPoolStyle;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                BetanoJackpotPoolUiModel betanoJackpotPoolUiModel = (BetanoJackpotPoolUiModel) this.state;
                SlotAmountUiConfig slotAmountUiConfig = (SlotAmountUiConfig) this.configOrIcon;
                SeenIdSet seenIdSet = (SeenIdSet) this.seenIdsOrCallback;
                BetanoJackpotPoolStyle betanoJackpotPoolStyle = (BetanoJackpotPoolStyle) this.styleOrListState;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // A stored mask of 2 becomes 3 before updateChangedFlags adjusts it.
                JackpotPoolKt.JackpotPool(betanoJackpotPoolUiModel, slotAmountUiConfig, seenIdSet, this.flag, this.modifier, betanoJackpotPoolStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                UpcomingCalendarUiState upcomingCalendarUiState = (UpcomingCalendarUiState) this.state;
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.configOrIcon;
                Function1 function1 = (Function1) this.seenIdsOrCallback;
                LazyListState lazyListState = (LazyListState) this.styleOrListState;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The calendar arguments go in render's order: state, modifier, flag, icon,
                // callback, then list state.
                UpcomingCalendarScreen.render(upcomingCalendarUiState, this.modifier, this.flag, icon, function1, lazyListState, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Calendar constructor, which pins caseIndex to 1. The stored LazyListState is the same object
     * on every run, so scroll position carries over from the original call.
     */
    public PoolOrCalendarLambda(UpcomingCalendarUiState upcomingCalendarUiState, Modifier modifier, boolean flag, androidx.compose.ui.graphics.vector.ImageVector icon, Function1 function1, LazyListState lazyListState, int changed) {
        this.caseIndex = 1;
        this.state = upcomingCalendarUiState;
        this.modifier = modifier;
        this.flag = flag;
        this.configOrIcon = icon;
        this.seenIdsOrCallback = function1;
        this.styleOrListState = lazyListState;
        this.changed = changed;
    }
}
