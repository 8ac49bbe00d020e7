/*
 * Loads reward details at most once when both ids are present, showing loading and passing each
 * result to handleFetchDetailsResult; an empty id yields InvalidData.
 */
package elreLio.presentation.viewmodel

import arch.navigation_actions.utils.panel.PanelType
import kotlinx.coroutines.flow.collectLatest

private suspend fun ElreLioDetailsViewModel.observeLoginState() {
    if (rewardId.isEmpty() || panel.isEmpty()) {
        updateState { InvalidData }
    } else if (!isFirstLoad) {
        // The details are fetched only once
        isFirstLoad = true
        updateState { ShowLoading }
        myActiveRewardDetailsUseCase.getMyActiveRewardDetails(
            PanelType.fromType(panel),
            rewardId
        )
            .collectLatest {
                handleFetchDetailsResult(it)
            }
    }
}
