package arena.presentation.screens.battle;

/** Effect result that notifies the view model when the lifecycle effect ends */
public final class BattleScreenCallback implements androidx.lifecycle.compose.o {
    /**
     * The scope passed to the constructor is not kept, and only the view model is retained.
     */
    public final BattleScreenViewModel viewModel;

    public BattleScreenCallback(androidx.lifecycle.compose.n scope, BattleScreenViewModel battleScreenViewModel) {
        this.viewModel = battleScreenViewModel;
    }

    @Override
    public final void a() {
        // Runs when the effect ends and tells the view model that the screen has stopped.
        this.viewModel.onEvent(BattleScreenIntent.OnScreenStopped.INSTANCE);
    }
}
