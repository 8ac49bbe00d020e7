/*
 * A Function0 tied to a BattleScreenViewModel, whose variant selects between two unrelated jobs.
 * Variant 0 posts a timer-restore intent and returns Unit, while any other variant builds and
 * returns a new ArenaBattleCommentsDelegate from the view model's fields.
 */
package arena.presentation.screens.battle;

import ag.obraria.virtualstadium.datasdk.services.ActionDispatchLambda;

import androidx.lifecycle.ViewModelKt;

import arena.presentation.screens.battle.delegate.ArenaBattleCommentsDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelDelegateFactory implements Function0 {

    public final int variant;

    public final BattleScreenViewModel viewModel;

    public ViewModelDelegateFactory(BattleScreenViewModel battleScreenViewModel, int i) {
        this.variant = i;
        this.viewModel = battleScreenViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        BattleScreenViewModel battleScreenViewModel = this.viewModel;
        switch (i) {
            case 0:
                battleScreenViewModel.onEvent(BattleScreenIntent.OnTimerRestoreRequested.INSTANCE);
                return Unit.INSTANCE;
            default:
                String str = BattleScreenViewModel.TAG;
                // The delegate shares the view model's viewModelScope, its state and event
                // listeners, and its comment use cases and mappers. Every call builds another
                // delegate instance.
                return new ArenaBattleCommentsDelegate(battleScreenViewModel.getTopComments, battleScreenViewModel.getComments, battleScreenViewModel.postComment, battleScreenViewModel.reactToComment, battleScreenViewModel.commentsMapper, battleScreenViewModel.hypeCardMapper, ViewModelKt.getViewModelScope(battleScreenViewModel), battleScreenViewModel.stateListener, battleScreenViewModel.eventListener, new ActionDispatchLambda(battleScreenViewModel, 5));
        }
    }
}
