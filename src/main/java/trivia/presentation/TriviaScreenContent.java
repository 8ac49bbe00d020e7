/*
 * Holds every argument of one TriviaInGameContent call and replays that call with whatever
 * Composer it is given, returning Unit. The captured arguments are fixed at construction, so each
 * replay draws the same state and wires the same callbacks that were passed then.
 */
package trivia.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import common.helpers.compose.Timer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TriviaScreenContent implements Function2 {
    public final ViewState.InGameState uiState;
    public final TriviaGameState state;
    public final Timer2 onAction;
    public final Timer2 onClose;
    public final Timer2 onRetry;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onEvent;
    public final Function0 onBack;
    public final Function0 onReset;
    /**
     * Changed flags of the original call; invoke uses these in place of the int it receives.
     */
    public final int changedFlags;

    public TriviaScreenContent(ViewState.InGameState uiState, TriviaGameState state, Timer2 onAction, Timer2 onClose, Timer2 onRetry, Function1 onSelect, Function0 onDismiss, Function1 onEvent, Function0 onBack, Function0 onReset, int changedFlags) {
        this.uiState = uiState;
        this.state = state;
        this.onAction = onAction;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.onReset = onReset;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw; the
        // number is read and then dropped.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing with 1 marks the call as forced, so recomposition does not skip it; updateChangedFlags recodes
        // the flags.
        TriviaScreens.TriviaInGameContent(this.uiState, this.state, this.onAction, this.onClose, this.onRetry, this.onSelect, this.onDismiss, this.onEvent, this.onBack, this.onReset, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
