/*
 * Packs the arguments of one of two composable calls into a single two-argument function of
 * composer and int. Mode 0 reruns MasterV2HomeScreen with a HomeState, and mode 1 reruns
 * TournamentComposables2.TournamentItem with a TournamentUiModel. Each constructor fixes the mode
 * and fills the shared fields, so the same fields hold different kinds of values depending on the
 * mode.
 */
package master.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.components.tournament.TournamentComposables2;
import tournaments.shared.presentation.components.tournament.TournamentLineLimit;
import tournaments.shared.presentation.models.TournamentUiModel;

public final class HomeContentLambda implements Function2 {
    /**
     * Set to 0 by the HomeState constructor and 1 by the TournamentUiModel one; invoke treats
     * every value other than 0 as the tournament case.
     */
    public final int mode;
    public final Object model;
    /**
     * Holds a Function1 handler in mode 0 and a TournamentLineLimit in mode 1; invoke casts it
     * according to the mode, so the two must stay in step.
     */
    public final Object onSelect;
    public final Function0 onRetry;
    public final Function0 onRefresh;
    public final Function0 onDismiss;
    public final Modifier modifier;

    public HomeContentLambda(HomeState homeState, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i) {
        this.mode = 0;
        this.model = homeState;
        this.onSelect = function1;
        this.onRetry = function0;
        this.onRefresh = function02;
        this.onDismiss = function03;
        this.modifier = modifier;
    }

    public HomeContentLambda(TournamentUiModel tournamentUiModel, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, TournamentLineLimit tournamentLineLimit, int i) {
        this.mode = 1;
        this.model = tournamentUiModel;
        this.onRetry = function0;
        this.onRefresh = function02;
        this.onDismiss = function03;
        this.modifier = modifier;
        this.onSelect = tournamentLineLimit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Modifier modifier = this.modifier;
        Function0 function0 = this.onDismiss;
        Function0 function02 = this.onRefresh;
        Function0 function03 = this.onRetry;
        Object obj3 = this.model;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each rerun passes flags built from 1 alone, which forces the call instead of
                // letting it skip.
                MasterV2HomeScreenKt.MasterV2HomeScreen((HomeState) obj3, (Function1) this.onSelect, function03, function02, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The argument order differs from the constructor: the line limit, read back from
                // onSelect, comes after the modifier.
                TournamentComposables2.TournamentItem((TournamentUiModel) obj3, function03, function02, function0, modifier, (TournamentLineLimit) this.onSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
