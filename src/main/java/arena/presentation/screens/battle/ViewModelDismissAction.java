/*
 * Sends one of two battle screen intents to the view model on invoke: variant 0 sends
 * OnWatchLiveMarketsClicked, and every other value sends OnSeeAllDuelsClicked.
 */
package arena.presentation.screens.battle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelDismissAction implements Function0 {

    public final int variant;

    public final BattleScreenViewModel viewModel;

    public ViewModelDismissAction(BattleScreenViewModel battleScreenViewModel, int i) {
        this.variant = i;
        this.viewModel = battleScreenViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        BattleScreenViewModel battleScreenViewModel = this.viewModel;
        switch (i) {
            case 0:
                // onEvent is called directly on the held view model, and the returned Unit carries
                // no result.
                battleScreenViewModel.onEvent(BattleScreenIntent.OnWatchLiveMarketsClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                battleScreenViewModel.onEvent(BattleScreenIntent.OnSeeAllDuelsClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
