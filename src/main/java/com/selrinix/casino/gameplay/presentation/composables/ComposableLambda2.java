/*
 * Wraps one composable call as a two-argument function so it can be invoked again later with a
 * Composer and an Integer. Each instance stores three call arguments, an int and a kind. invoke
 * switches on the kind and passes the stored values, the Composer and flags from
 * RecomposeScopeImplKt.updateChangedFlags to one of six composables. Kinds 0 to 4 are matched
 * exactly, and any other kind falls to the trivia question text call. The casts in each branch
 * assume the constructor received values of the matching types.
 */
package com.selrinix.casino.gameplay.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayError;
import com.selrinix.casino.ui.composables.lobby.LobbyComposables;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.ui.composables.WatchlistEventCardComposables;
import gr.valdelor.sportsbook.viewModels.WatchlistEventParticipant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.ui.overview.components.SectionHeaderKt;
import social.accountSettings.presentation.AccountSettingsScreenKt;
import social.accountSettings.presentation.AccountSettingsState;

import trivia.presentation.components.TriviaCardsKt;
import trivia.presentation.models.TriviaCardType;

public final class ComposableLambda2 implements Function2 {
    /**
     * Selects the branch in invoke; the first constructor fixes it to 3, while the second takes it
     * from the caller.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * For kinds other than 3 this holds flags that the branch ORs with 1; for kind 3 it is passed
     * as a plain int argument to sectionHeader.
     */
    public final int changed;
    public final Object third;

    // Section header variant; the trailing defaults mask is not used.
    public ComposableLambda2(UiText first, UiText second, int changed, Modifier third, int defaultsMask) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updatedFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit before updateChangedFlags, so a stored value of 6 is passed
                // in as 7.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GameLaunchErrorKt.GameLaunchError((GamePlayError) this.first, (Function1) this.second, (Modifier) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LobbyComposables.LobbyContainer((androidx.compose.ui.unit.Density) this.first, (Function1) this.second, (ComposableLambdaImpl) this.third, composer2, updatedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WatchlistEventCardComposables.WatchlistEventIndicator((WatchlistEventParticipant.Indicator) this.first, (String) this.second, (Modifier) this.third, composer3, updatedFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here changed is a call argument rather than flags, so the flags start from the
                // constant 1 alone.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SectionHeaderKt.sectionHeader((UiText) this.first, (UiText) this.second, this.changed, (Modifier) this.third, composer4, updatedFlags);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountSettingsScreenKt.AccountSettingsScreen((AccountSettingsState) this.first, (Function1) this.second, (Modifier) this.third, composer5, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TriviaCardsKt.QuestionText((String) this.first, (String) this.second, (TriviaCardType) this.third, composer6, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order differs from field order: the int comes fourth and the kind last, so kind 1
     * selects the lobby container branch.
     */
    public ComposableLambda2(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
}
