package gr.valdelor.sportsbook.viewholders

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by [LeaguePickerDropdownViewModel.submitRegions]: publishes the selected regions.
 */
internal class LeaguePickerDropdownViewModelSubmitRegions1(private val viewModel: LeaguePickerDropdownViewModel) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the body only copies the current selection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Publishes whatever selectedRegions holds at the moment the coroutine runs.
        viewModel.submittedRegions.value = viewModel.selectedRegions
    }
}
