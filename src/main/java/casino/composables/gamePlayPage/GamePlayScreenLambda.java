/*
 * Captures the arguments of one GamePlayStateContent call so that the call can be run again later
 * with a Composer supplied at that time. invoke passes each stored value through unchanged and
 * returns Unit.
 */
package casino.composables.gamePlayPage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import casino.viewModels.GenericGameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GamePlayScreenLambda implements Function2 {
    public final GenericGameViewModel.ViewState viewState;
    public final Function1 onGameAction;
    public final Function1 onWebViewAction;
    public final Function1 onDialogAction;
    public final Function1 onNavigate;
    public final Function0 onBack;
    /**
     * Change bits from the original call. invoke ignores the int it receives at runtime and always
     * derives the flags from this field instead.
     */
    public final int changedFlags;

    public GamePlayScreenLambda(GenericGameViewModel.ViewState viewState, Function1 onGameAction, Function1 onWebViewAction, Function1 onDialogAction, Function1 onNavigate, Function0 onBack, int changedFlags) {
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
        // The low bit is forced on before updateChangedFlags so the re-run is treated as a forced recomposition.
        // The caller's other changed bits are kept, so stable arguments can still be skipped.
        GamePlayScreen.GamePlayStateContent(this.viewState, this.onGameAction, this.onWebViewAction, this.onDialogAction, this.onNavigate, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Returns Unit.INSTANCE because Function2 must return an object, while the composable's
        // output goes through the Composer.
        return Unit.INSTANCE;
    }
}
