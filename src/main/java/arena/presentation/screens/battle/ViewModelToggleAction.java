/*
 * Click handler that sends OnExitClicked to the battle view model for variant 0 and
 * OnGoBackClicked for every other variant, then returns Unit.
 */
package arena.presentation.screens.battle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelToggleAction implements Function0 {

    public final int variant;

    public final BattleScreenViewModel viewModel;

    public ViewModelToggleAction(BattleScreenViewModel battleScreenViewModel, int i) {
        this.variant = i;
        this.viewModel = battleScreenViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        // The view model reference is held for the handler's whole lifetime, and each invoke
        // dispatches the chosen intent through onEvent.
        BattleScreenViewModel battleScreenViewModel = this.viewModel;
        switch (i) {
            case 0:
                battleScreenViewModel.onEvent(BattleScreenIntent.OnExitClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                battleScreenViewModel.onEvent(BattleScreenIntent.OnGoBackClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
