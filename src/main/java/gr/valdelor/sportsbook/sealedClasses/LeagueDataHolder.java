/*
 * Exposes a league screen's state and its phase-list dropdown model; both getters are nullable, so
 * each caller must handle null separately.
 */
package gr.valdelor.sportsbook.sealedClasses;

import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.PhaseListDropdownUiModel;

import org.jetbrains.annotations.Nullable;

public interface LeagueDataHolder {
    @Nullable
    LeagueFragmentViewModel.LeagueFragmentState getData();

    @Nullable
    PhaseListDropdownUiModel getPhaseListDropdown();
}
