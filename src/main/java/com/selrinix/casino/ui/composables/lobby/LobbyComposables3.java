/*
 * Holds the arguments of one of five composable calls and replays them when invoked with a
 * Composer and a flags Integer. Kind 0 draws a lobby info card, and kind 1 shows leaderboard
 * content depending on a Boolean state through an animated visibility call. Kind 2 draws a
 * vertical stat, kind 3 a tournament prizes section, and any other kind a ranking row. The five
 * Object fields are shared slots whose type depends on kind, so the constructor that set kind must
 * match the casts in invoke. Kinds 1 and 3 honour the flags and may skip, while the others always
 * call through.
 */
package com.selrinix.casino.ui.composables.lobby;

import renlaFen.presentation.StateMapper;
import renlaFen.presentation.SwitchFunctionB;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.h2;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.common.models.reward.InlineRewardUiModel;
import com.selrinix.rewards.common.models.reward.RewardUiModel;

import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment;
import gr.valdelor.sportsbook.ui.composables.missions.MissionActionHandler;
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.VerticalStatComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import tournaments.shared.presentation.components.prizes.PrizeComposables;
import tournaments.shared.presentation.components.prizes.TournamentPrizeListUiModel;
import tournaments.shared.presentation.components.tournament.TournamentComposables2;

public final class LobbyComposables3 implements Function2 {
    /**
     * The typed constructors set this to 1, 2 or 3. The String constructor takes it from its last
     * argument, which must then be 0 or 4 and up, because only those branches cast the slots to
     * Strings.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object callback;

    /**
     * Serves kind 0, where obj must be a Function0, and kinds above 3, where obj must be an
     * InlineRewardUiModel.
     */
    public LobbyComposables3(String str, String str2, String str3, Object obj, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.primary = str;
        this.secondary = str2;
        this.tertiary = str3;
        this.quaternary = obj;
        this.callback = modifier;
    }

    public LobbyComposables3(MutableState mutableState, MutableState mutableState2, LeaderboardFragment leaderboardFragment, MutableState mutableState3, Function1 function1) {
        this.kind = 1;
        this.primary = mutableState;
        this.secondary = mutableState2;
        this.tertiary = leaderboardFragment;
        this.quaternary = mutableState3;
        this.callback = function1;
    }

    /**
     * Slot order here differs from the other constructors: the reward goes to secondary and the
     * String to primary, matching the casts in case 3.
     */
    public LobbyComposables3(RewardUiModel rewardUiModel, String str, MutableState mutableState, Function0 function0, TournamentPrizeListUiModel tournamentPrizeListUiModel) {
        this.kind = 3;
        this.secondary = rewardUiModel;
        this.primary = str;
        this.tertiary = mutableState;
        this.quaternary = function0;
        this.callback = tournamentPrizeListUiModel;
    }

    public LobbyComposables3(Modifier modifier, Integer num, String str, String str2, Boolean bool, int i) {
        this.kind = 2;
        this.callback = modifier;
        this.tertiary = num;
        this.primary = str;
        this.secondary = str2;
        this.quaternary = bool;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // All slots are copied to locals before the switch, so each branch can cast the same slot
        // to the type its constructor stored there.
        Object obj3 = this.callback;
        Object obj4 = this.quaternary;
        Object obj5 = this.tertiary;
        Object obj6 = this.secondary;
        Object obj7 = this.primary;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Flags are rebuilt from 1 alone, so none of the caller's bits reach InfoCard, and
                // the incoming Integer is only unboxed.
                LobbyCardsKt.InfoCard((String) obj7, (String) obj6, (String) obj5, (Function0) obj4, (Modifier) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                State visibleState = (State) obj7;
                State firstContentState = (State) obj6;
                LeaderboardFragment leaderboardFragment = (LeaderboardFragment) obj5;
                State secondContentState = (State) obj4;
                Function1 function1 = (Function1) obj3;
                Composer composer2 = (Composer) obj;
                int visibilityFlags = ((Integer) obj2).intValue();
                // When (flags & 3) equals 2, e.g. flags 2, no input is reported changed and
                // Compose may skip to the group end; flags 3 make the first argument true.
                if (composer2.shouldExecute((visibilityFlags & 3) != 2, visibilityFlags & 1)) {
                    // The visibility state is read inside this restartable block, so a change to
                    // it recomposes the block.
                    boolean isVisible = ((Boolean) visibleState.getValue()).booleanValue();
                    ComposerKt.sourceInformationMarkerStart(composer2, -1265788685, "");
                    // Each factory Function1 is created once and cached in the composition.
                    // Composer.Companion.getEmpty() marks a slot not yet filled, so later
                    // recompositions reuse the same instance instead of allocating a new one.
                    Object enterSpecValue = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (enterSpecValue == empty) {
                        enterSpecValue = new SwitchFunctionB(29);
                        composer2.updateRememberedValue(enterSpecValue);
                    }
                    Function1 enterSpec = (Function1) enterSpecValue;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    androidx.compose.animation.EnterTransition enter = EnterExitTransitionKt.d(androidx.compose.animation.core.h.b(enterSpec), 14);
                    ComposerKt.sourceInformationMarkerStart(composer2, -1265780333, "");
                    Object exitSpecValue = composer2.rememberedValue();
                    if (exitSpecValue == empty) {
                        exitSpecValue = new ag.obraria.virtualstadium.braleria.views.c(27);
                        composer2.updateRememberedValue(exitSpecValue);
                    }
                    Function1 exitSpec = (Function1) exitSpecValue;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    KeyframesSpec exitAnimationSpec = androidx.compose.animation.core.h.b(exitSpec);
                    ComposerKt.sourceInformationMarkerStart(composer2, -1265775354, "");
                    Object exitOffsetValue = composer2.rememberedValue();
                    if (exitOffsetValue == empty) {
                        exitOffsetValue = new h2(26);
                        composer2.updateRememberedValue(exitOffsetValue);
                    }
                    Function1 exitOffset = (Function1) exitOffsetValue;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    androidx.compose.animation.ExitTransition exit = EnterExitTransitionKt.s(exitAnimationSpec, exitOffset);
                    ComposerKt.sourceInformationMarkerStart(composer2, -1265771541, "");
                    Object secondExitSpecValue = composer2.rememberedValue();
                    if (secondExitSpecValue == empty) {
                        secondExitSpecValue = new StateMapper(27);
                        composer2.updateRememberedValue(secondExitSpecValue);
                    }
                    Function1 secondExitSpec = (Function1) secondExitSpecValue;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    // isVisible, enter and the combined exit go to AnimatedVisibilityKt.h with a
                    // content lambda. composableLambda wraps that lambda under a fixed key so
                    // recompositions find the same group, and the lambda captures both content
                    // states, the fragment and function1.
                    AnimatedVisibilityKt.h(isVisible, null, enter, exit.b(EnterExitTransitionKt.g(androidx.compose.animation.core.h.b(secondExitSpec), 2)), null, (Function3) ComposableLambdaKt.composableLambda(composer2, -1132279363, true, new androidx.compose.ui.tooling.f(firstContentState, leaderboardFragment, secondContentState, function1, 1)), composer2, 200064, 18);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Arguments are cast back in the order the kind 2 constructor stored them, and the
                // flags are again rebuilt from 1.
                VerticalStatComponents.VerticalStat((Modifier) obj3, (Integer) obj5, (String) obj7, (String) obj6, (Boolean) obj4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                RewardUiModel rewardUiModel = (RewardUiModel) obj6;
                String str = (String) obj7;
                MutableState mutableState = (MutableState) obj5;
                Function0 function0 = (Function0) obj4;
                TournamentPrizeListUiModel tournamentPrizeListUiModel = (TournamentPrizeListUiModel) obj3;
                Composer composer3 = (Composer) obj;
                int prizesFlags = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((prizesFlags & 3) != 2, prizesFlags & 1)) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.sb_tournaments__prizes, composer3, 0);
                    ComposerKt.sourceInformationMarkerStart(composer3, 2037313519, "");
                    // The click handler is rebuilt only on first composition or when
                    // composer.changed reports a new mutableState or function0. Otherwise the
                    // remembered MissionActionHandler is reused, so PrizesSection keeps receiving
                    // the same lambda instance.
                    boolean changed = composer3.changed(mutableState) | composer3.changed(function0);
                    Object rememberedAction = composer3.rememberedValue();
                    if (changed || rememberedAction == Composer.Companion.getEmpty()) {
                        rememberedAction = new MissionActionHandler(function0, mutableState, 2);
                        composer3.updateRememberedValue(rememberedAction);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer3);
                    PrizeComposables.PrizesSection(title, rewardUiModel, str, (Function0) rememberedAction, tournamentPrizeListUiModel, null, composer3, 0, 32);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for kind 4 and up, this shares the String constructor with kind 0 but
                // treats quaternary as an InlineRewardUiModel rather than a Function0.
                TournamentComposables2.RankingRow((String) obj7, (String) obj6, (String) obj5, (InlineRewardUiModel) obj4, (Modifier) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
