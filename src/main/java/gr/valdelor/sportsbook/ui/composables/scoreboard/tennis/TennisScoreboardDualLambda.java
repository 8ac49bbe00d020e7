/*
 * One restart class serving two composables, chosen by kind. Kind 0 re-calls
 * TennisScoreboard.TennisScoreboard with a TennisScoreboardUiState. Kind 1 re-calls
 * LobbyScreenKt.TriviaLobbyScreen with a TriviaLobbyUIModel. The constructor used fixes kind, and
 * the shared Object fields hold different types per kind, which invoke casts back.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.compose.Timer2;

import gr.valdelor.sportsbook.ui.composables.scoreboard.TennisScoreboardUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.models.TriviaLobbyUIModel;
import trivia.presentation.ui.lobby.LobbyScreenKt;

public final class TennisScoreboardDualLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes
    public final int kind;
    /**
     * Holds a TennisScoreboardUiState for kind 0 and a TriviaLobbyUIModel for kind 1.
     */
    public final Object model;
    public final Modifier modifier;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    /**
     * A Function0 for kind 0 and a String for kind 1; invoke casts it to match.
     */
    public final Object detail;
    public final Function1 onEvent;
    /**
     * A Function0 for kind 0 and a Timer2 for kind 1.
     */
    public final Object extra;

    public TennisScoreboardDualLambda(TennisScoreboardUiState state, Modifier modifier, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, Function0 detail, Function1 onEvent, Function0 extra, int changed) {
        this.kind = 0;
        this.model = state;
        this.modifier = modifier;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.detail = detail;
        this.onEvent = onEvent;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is final and set only in the two constructors, each of which also stores the
        // matching types, so the casts in the chosen branch cannot mismatch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches pass RecomposeScopeImplKt.updateChangedFlags(1), a fixed value, and ignore the caller's original
                // changed bits.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                TennisScoreboard.TennisScoreboard((TennisScoreboardUiState) this.model, this.modifier, this.primaryAction, this.secondaryAction, this.tertiaryAction, (Function0) this.detail, this.onEvent, (Function0) this.extra, composer, changedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here. Here modifier moves from second place to just
            // before the composer.
            default:
                Composer lobbyComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                int lobbyFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LobbyScreenKt.TriviaLobbyScreen((TriviaLobbyUIModel) this.model, (String) this.detail, (Timer2) this.extra, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.onEvent, this.modifier, lobbyComposer, lobbyFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order differs from the kind 0 constructor: model, detail and timer come first, and
     * modifier comes last.
     */
    public TennisScoreboardDualLambda(TriviaLobbyUIModel lobbyModel, String detail, Timer2 timer, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, Function1 onEvent, Modifier modifier, int changed) {
        this.kind = 1;
        this.model = lobbyModel;
        this.detail = detail;
        this.extra = timer;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.onEvent = onEvent;
        this.modifier = modifier;
    }
}
