/*
 * Reads the stored master data from the use case and passes it to onMasterDataLoaded; when nothing
 * is stored, the error state is built and then ignored.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import arch.states.ViewState

internal suspend fun MasterDetailsViewModel.retrieveStoredData() {
    val masterData = masterCampaignUseCase.storedMasterData
    val state = masterData?.let {
        ViewState.Success(it)
    } ?: ViewState.Error(Exception())
    when (state) {
        is ViewState.Success -> {
            onMasterDataLoaded(state.data)
        }
        else -> {}
    }
}
