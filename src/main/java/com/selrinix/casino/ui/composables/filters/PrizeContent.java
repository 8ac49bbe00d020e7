/*
 * Supplies composable content for either a filter group header (kind 0) or a tournament winners
 * dialog (kind 1), chosen by the constructor. The target and detail slots hold a modifier and a
 * second string for kind 0, and a prize list and a reward model for kind 1. Neither branch uses
 * the incoming flags value; each builds its own flags from a fixed constant through
 * updateChangedFlags.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.common.models.reward.RewardUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.components.prizes.PrizeComposables;
import tournaments.shared.presentation.components.prizes.TournamentPrizeListUiModel;

public final class PrizeContent implements Function2 {
    public final int kind;
    public final String title;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Holds a Modifier for kind 0 and a TournamentPrizeListUiModel for kind 1.
     */
    public final Object target;
    /**
     * Holds the second string for kind 0 and a RewardUiModel for kind 1.
     */
    public final Object detail;

    public PrizeContent(int i, Modifier modifier, String title, String str2, Function0 onClick, boolean enabled) {
        this.kind = 0;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.target = modifier;
        this.detail = str2;
    }

    public PrizeContent(boolean enabled, RewardUiModel rewardUiModel, String title, TournamentPrizeListUiModel tournamentPrizeListUiModel, Function0 onClick, int i) {
        this.kind = 1;
        this.enabled = enabled;
        this.detail = rewardUiModel;
        this.title = title;
        this.target = tournamentPrizeListUiModel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.target;
                String str = (String) this.detail;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // A fixed flag constant is passed instead of anything stored, so the caller's
                // flags never reach the header.
                FilterGroupHeaderKt.FilterGroupHeader(RecomposeScopeImplKt.updateChangedFlags(24577), composer, modifier, this.title, str, this.onClick, this.enabled);
                return Unit.INSTANCE;
            default:
                RewardUiModel rewardUiModel = (RewardUiModel) this.detail;
                TournamentPrizeListUiModel tournamentPrizeListUiModel = (TournamentPrizeListUiModel) this.target;
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                // The dialog arguments follow its signature: enabled, reward, title, prize list,
                // then the click handler.
                PrizeComposables.WinnersDialog(this.enabled, rewardUiModel, this.title, tournamentPrizeListUiModel, this.onClick, composer2, i);
                return Unit.INSTANCE;
        }
    }
}
