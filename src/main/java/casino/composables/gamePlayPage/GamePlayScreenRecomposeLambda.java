/*
 * Holds the same six GamePlayStateContent arguments and the same change bits as
 * GamePlayScreenLambda, field for field, as a two-argument function. Calling it with a Composer
 * renders the game-play state content again.
 */
package casino.composables.gamePlayPage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import casino.viewModels.GenericGameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GamePlayScreenRecomposeLambda implements Function2 {
    public final GenericGameViewModel.ViewState viewState;
    public final Function1 onGameAction;
    public final Function1 onWebViewAction;
    public final Function1 onDialogAction;
    public final Function1 onNavigate;
    public final Function0 onBack;
    public final int changedFlags;

    public GamePlayScreenRecomposeLambda(GenericGameViewModel.ViewState viewState, Function1 onGameAction, Function1 onWebViewAction, Function1 onDialogAction, Function1 onNavigate, Function0 onBack, int changedFlags) {
        this.viewState = viewState;
        this.onGameAction = onGameAction;
        this.onWebViewAction = onWebViewAction;
        this.onDialogAction = onDialogAction;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Number) num).intValue();
        // The incoming int is read and then dropped. OR-ing 1 into the stored flags before
        // updateChangedFlags marks the call as forced, so the content runs even if no argument
        // reports a change.
        GamePlayScreen.GamePlayStateContent(this.viewState, this.onGameAction, this.onWebViewAction, this.onDialogAction, this.onNavigate, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
