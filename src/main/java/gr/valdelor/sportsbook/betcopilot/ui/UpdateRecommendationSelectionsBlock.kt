package gr.valdelor.sportsbook.betcopilot.ui

import common.models.assets.AssetsModel

/**
 * Updates the recommendation selections of every message in the state
 * using the given assets.
 */
internal class UpdateRecommendationSelectionsBlock(
    private val viewModel: BetCopilotViewModel,
    private val assets: AssetsModel,
) {
    fun run() {
        // Every message is rebuilt from the same assets in one state update.
        viewModel.updateState {
            copy(
                messages = this.messages.map { message ->
                    message.updateRecommendationSelections(
                        assets = assets,
                        addedOutcomeIds = viewModel.addedSelectionsState.value[message.id] ?: emptySet(),
                    )
                },
            )
        }
    }
}
