/*
 * Handles reward actions in two passes. Each Participate action marks its reward as seen through
 * its postUrl, and since those calls suspend in order, all marking finishes before any Navigate
 * action emits a details effect.
 */
package ralmeTec.ui

import common.models.rewards.domain.offer.OfferActionModel

class HandleActiveRewardActionsTask(
    private val actions: List<OfferActionModel>,
    private val viewModel: MyDashboardMainViewModel,
) {
    suspend fun run() {
        actions.filterIsInstance<OfferActionModel.Participate>().forEach { participate ->
            viewModel.activeRewardMarkAsSeenUseCase.markRewardAsSeen(participate.postUrl)
        }
        actions.filterIsInstance<OfferActionModel.Navigate>().forEach { navigate ->
            viewModel.setEffect { DashboardEffect.NavigateToMARDetails(navigate) }
        }
    }
}
