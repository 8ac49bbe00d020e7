/*
 * Serves two roles for the battle view model: variant 0 reports that the comments sheet was
 * dismissed and returns Unit, while any other variant returns the current state.
 */
package arena.presentation.screens.battle;

import com.selrinix.mvi.CoreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelStateAction implements Function0 {

    public final int variant;

    public final BattleScreenViewModel viewModel;

    public ViewModelStateAction(BattleScreenViewModel battleScreenViewModel, int i) {
        this.variant = i;
        this.viewModel = battleScreenViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        CoreViewModel coreViewModel = this.viewModel;
        switch (i) {
            case 0:
                coreViewModel.onEvent(BattleScreenIntent.OnCommentsSheetDismissed.INSTANCE);
                return Unit.INSTANCE;
            default:
                String str = BattleScreenViewModel.TAG;
                // Reads the state through CoreViewModel.getState(); the cast throws
                // ClassCastException if that state is not a BattleScreenUiState.
                return (BattleScreenUiState) coreViewModel.getState();
        }
    }
}
