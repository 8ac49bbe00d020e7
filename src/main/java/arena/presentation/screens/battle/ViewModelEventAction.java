/*
 * Turns a view model and a variant into a click handler that sends OnGoBackClicked for variant 0
 * and OnExitClicked for any other variant.
 */
package arena.presentation.screens.battle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelEventAction implements Function0 {

    public final int variant;

    public final BattleScreenViewModel viewModel;

    /**
     * Uses the same view model and intents as ViewModelToggleAction but with the variant mapping
     * reversed, so the int passed in must match this class's table.
     */
    public ViewModelEventAction(BattleScreenViewModel battleScreenViewModel, int i) {
        this.variant = i;
        this.viewModel = battleScreenViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        BattleScreenViewModel battleScreenViewModel = this.viewModel;
        switch (i) {
            case 0:
                battleScreenViewModel.onEvent(BattleScreenIntent.OnGoBackClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                battleScreenViewModel.onEvent(BattleScreenIntent.OnExitClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
