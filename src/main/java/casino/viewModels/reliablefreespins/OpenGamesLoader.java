/*
 * When invoked, builds a game-selection action from the stored eligibility, the auto-select flag
 * and the view model's currently open game ids.
 */
package casino.viewModels.reliablefreespins;

import kotlin.jvm.functions.Function0;

public final class OpenGamesLoader implements Function0<Object> {
    public final ReliableFreeSpinsViewModel viewModel;
    public final RfsEligibility eligibility;
    public final boolean autoSelect;

    public OpenGamesLoader(RfsEligibility rfsEligibility, ReliableFreeSpinsViewModel reliableFreeSpinsViewModel, boolean autoSelect) {
        this.eligibility = rfsEligibility;
        this.viewModel = reliableFreeSpinsViewModel;
        this.autoSelect = autoSelect;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The open game ids are read from the view model's entryInfo at invoke time, not at
        // construction, so they match the state when the action is built.
        return new GameSelectionAction.GoToGameSelectionAction(this.eligibility, this.viewModel.entryInfo.getCurrentlyOpenGameIds(), this.autoSelect);
    }
}
