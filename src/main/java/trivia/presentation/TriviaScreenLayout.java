/*
 * Holds every argument of one TriviaGameStateContent call and replays that call with the Composer
 * it is given, returning Unit. The state, the three Timer2 values and the callbacks are fixed at
 * construction, so each replay draws the same state and wires the same handlers. Nothing here
 * reads or changes the state itself.
 */
package trivia.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import common.helpers.compose.Timer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TriviaScreenLayout implements Function2 {
    public final TriviaGameState state;
    public final Function0 onClose;
    public final Function1 onIntent;
    /**
     * The three Timer2 values share one type, so only their position against
     * TriviaGameStateContent's parameters tells them apart.
     */
    public final Timer2 questionTimer;
    public final Timer2 countdownTimer;
    public final Timer2 revealTimer;
    public final Function1 onReactionSelected;
    public final Function0 onOpenChat;
    public final Function0 onToggleMute;
    public final Function0 onErrorAction;
    public final Function0 onFinalCall;
    public final Function0 onCountdownTick;
    public final Function0 onGameInfoClicked;
    public final Function0 onQuestionTimerExpired;
    public final Function0 onClearReaction;
    public final Function0 onRetry;
    public final Function1 onSendMessage;
    public final Function1 onEmojiSelected;

    /**
     * Each value goes into the field of the same name and back out in the same position; with ten
     * Function0 and four Function1 parameters, swapping two of the same type still compiles but
     * routes events to the wrong handler.
     */
    public TriviaScreenLayout(TriviaGameState state, Function0 onClose, Function1 onIntent, Timer2 questionTimer, Timer2 countdownTimer, Timer2 revealTimer, Function1 onReactionSelected, Function0 onOpenChat, Function0 onToggleMute, Function0 onErrorAction, Function0 onFinalCall, Function0 onCountdownTick, Function0 onGameInfoClicked, Function0 onQuestionTimerExpired, Function0 onClearReaction, Function0 onRetry, Function1 onSendMessage, Function1 onEmojiSelected, int changedFlags) {
        this.state = state;
        this.onClose = onClose;
        this.onIntent = onIntent;
        this.questionTimer = questionTimer;
        this.countdownTimer = countdownTimer;
        this.revealTimer = revealTimer;
        this.onReactionSelected = onReactionSelected;
        this.onOpenChat = onOpenChat;
        this.onToggleMute = onToggleMute;
        this.onErrorAction = onErrorAction;
        this.onFinalCall = onFinalCall;
        this.onCountdownTick = onCountdownTick;
        this.onGameInfoClicked = onGameInfoClicked;
        this.onQuestionTimerExpired = onQuestionTimerExpired;
        this.onClearReaction = onClearReaction;
        this.onRetry = onRetry;
        this.onSendMessage = onSendMessage;
        this.onEmojiSelected = onEmojiSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a Composer and a Number; the incoming flags int is read and discarded.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Passes RecomposeScopeImplKt.updateChangedFlags(1) on every call, which forces recomposition whatever flags the caller gave.
        TriviaScreens.TriviaGameStateContent(this.state, this.onClose, this.onIntent, this.questionTimer, this.countdownTimer, this.revealTimer, this.onReactionSelected, this.onOpenChat, this.onToggleMute, this.onErrorAction, this.onFinalCall, this.onCountdownTick, this.onGameInfoClicked, this.onQuestionTimerExpired, this.onClearReaction, this.onRetry, this.onSendMessage, this.onEmojiSelected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
