/*
 * Maps each clean-arch emission's lineups into competitors with lineups and publishes the result.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.field.Theme

internal suspend fun collectCleanArchLineups(viewModel: PreEventViewModel) {
    viewModel.cleanArchFlow.collect {
        // Re-applied on every emission, not only at startup.
        viewModel.lineupsUseCase.theme = Theme.PRE
        viewModel._lineupsUseCase.value = viewModel.lineupsUseCase.mapToCompetitorsWithLineup(it.lineups)
    }
}
