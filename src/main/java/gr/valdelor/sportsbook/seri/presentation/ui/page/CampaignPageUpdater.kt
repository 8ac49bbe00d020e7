package gr.valdelor.sportsbook.seri.presentation.ui.page

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPage
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection
import java.util.concurrent.TimeUnit

/**
 * Applies a loaded CampaignPage to the view model. Each call rebuilds the whole recycler list,
 * then schedules the next reload.
 */
class CampaignPageUpdater(val viewModel: CampaignPageViewModel) : (CampaignPage) -> Unit {
    override fun invoke(page: CampaignPage) {
        viewModel.loadingEvent.i(false)
        // Reset to five minutes on every load; updateRefreshInterval may then change it per
        // question before rescheduleNextCall reads it.
        viewModel.refreshInterval = TimeUnit.MINUTES.toMillis(5)

        val pageTitle = page.campaignName
        val backgroundImage = page.campaignPageBackgroundImage
        viewModel.mutableTitle.i(pageTitle)
        viewModel.mutableErrorMessage.i(backgroundImage)

        val pageState = page.pastPredictionsSection
        viewModel.pageState = pageState
        val pageInfo = page.header
        viewModel.pageInfo = pageInfo

        val prediction = page.predictionSection
        // A section equal to PredictionSection() stands for no prediction, and then all
        // prediction streams keep their previous values.
        if (prediction != PredictionSection()) {
            viewModel.selectedPrediction = prediction
            when (prediction.predictionState) {
                PredictionSection.PredictionState.LOCKED -> {
                    viewModel.mutablePrediction.i(null)
                    viewModel.mutableRemovedPrediction.i(prediction)
                }
                PredictionSection.PredictionState.OPEN -> {
                    viewModel.mutableSubmittedPrediction.i(null)
                    viewModel.mutablePrediction.i(prediction)
                }
                PredictionSection.PredictionState.WIN,
                PredictionSection.PredictionState.LOSE,
                PredictionSection.PredictionState.VOID -> {
                    viewModel.mutableRemovedPrediction.i(null)
                    viewModel.mutableSubmittedPrediction.i(prediction)
                }
                else -> {
                    // Any other state clears all three prediction streams and emits a login event.
                    viewModel.mutablePrediction.l(null)
                    viewModel.mutableRemovedPrediction.l(null)
                    viewModel.mutableSubmittedPrediction.l(null)
                    viewModel.loginEvent.i(Unit)
                }
            }
        }

        val userProgress = page.userProgressData
        viewModel.userProgress.i(userProgress)

        val questionsGroups = page.questionGroup
        val minRefreshInterval = page.updateIntervalMillis

        viewModel.sections = questionsGroups

        val items = mutableListOf<RecyclerItemDiff>()
        items.add(viewModel.pageInfo)
        items.add(viewModel.pageState)

        val selectedPredictions = viewModel.selectedPredictions
        // An empty set means no expanded state is kept yet, so each group's own isCollapsed flag
        // decides, and the ids of the groups it shows expanded are stored.
        if (selectedPredictions.isEmpty()) {
            questionsGroups.forEach { group ->
                items.add(group)
                if (!group.isCollapsed) {
                    selectedPredictions.add(group.id)
                    group.questions.forEach { question ->
                        items.add(question)
                        viewModel.updateRefreshInterval(question.lockTime, minRefreshInterval)
                    }
                }
            }
        } else {
            // Groups keep the expanded state they had before the reload
            items.addAll(
                questionsGroups
                    .asSequence()
                    .map { group -> group.copy(isCollapsed = !viewModel.selectedPredictions.contains(group.id)) }
                    .flatMap { group ->
                        if (group.isCollapsed) {
                            listOf<RecyclerItemDiff>(group)
                        } else {
                            // onEach runs while the sequence is consumed by toList, so intervals
                            // are updated only for questions of expanded groups.
                            listOf<RecyclerItemDiff>(group) + group.questions.onEach { question ->
                                viewModel.updateRefreshInterval(question.lockTime, minRefreshInterval)
                            }
                        }
                    }
                    .toList()
            )
        }

        // Written only when true, so observers don't receive a repeated false.
        if (viewModel.isLoading.value == true) {
            viewModel.isLoading.l(false)
        }
        viewModel.mutableItems.i(items)

        viewModel.displayGuestViewModal()

        // Reads refreshIntervalMillis after the item loops, so it includes any change made by
        // updateRefreshInterval.
        viewModel.rescheduleNextCall(viewModel.refreshInterval, viewModel::getCampaignPage)
    }
}
