/*
 * Applies a freshly loaded campaign page to its view model by posting the title, background image,
 * user progress and prediction state to the view model's streams. It then builds the flat recycler
 * list of header, past-predictions section, question groups and their questions. The ids of
 * expanded groups live in the view model's selectedPredictions; the first load fills that set and
 * later loads read it, so groups stay expanded across reloads. The refresh interval is reset at
 * the start of each call and refined per shown question, and the call ends by scheduling the next
 * loadCampaignPage with it.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPage
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection
import java.util.concurrent.TimeUnit

class CampaignPageUpdater(val viewModel: CampaignPageViewModel) : (CampaignPage) -> Unit {
    override fun invoke(page: CampaignPage) {
        viewModel.loadingEvent.postValue(false)
        // This reset must come before the question loops, so that updateRefreshInterval starts
        // each load from 300000 ms rather than from a value left by an earlier page.
        viewModel.refreshInterval = TimeUnit.MINUTES.toMillis(5)

        val pageTitle = page.name
        val backgroundImage = page.campaignPageBackgroundImage
        viewModel.title.postValue(pageTitle)
        viewModel.errorMessage.postValue(backgroundImage)

        val pageState = page.pastPredictionsSection
        viewModel.pastPredictionsSection = pageState
        val pageInfo = page.campaingPageHeader
        viewModel.campaignHeader = pageInfo

        val prediction = page.predictionSection
        // A section equal to PredictionSection() stands for no prediction, and then all
        // prediction streams keep their previous values.
        if (prediction != PredictionSection()) {
            viewModel.selectedPrediction = prediction
            // Each state clears one stream and fills another. For example, LOCKED empties the open
            // prediction and shows the section as removed. Any unlisted state clears all three
            // streams and fires loginEvent.
            when (prediction.predictionState) {
                PredictionSection.PredictionState.LOCKED -> {
                    viewModel.prediction.postValue(null)
                    viewModel.removedPrediction.postValue(prediction)
                }
                PredictionSection.PredictionState.OPEN -> {
                    viewModel.submittedPrediction.postValue(null)
                    viewModel.prediction.postValue(prediction)
                }
                PredictionSection.PredictionState.WIN,
                PredictionSection.PredictionState.LOSE,
                PredictionSection.PredictionState.VOID -> {
                    viewModel.removedPrediction.postValue(null)
                    viewModel.submittedPrediction.postValue(prediction)
                }
                else -> {
                    viewModel.prediction.setValue(null)
                    viewModel.removedPrediction.setValue(null)
                    viewModel.submittedPrediction.setValue(null)
                    viewModel.loginEvent.postValue(Unit)
                }
            }
        }

        val userProgress = page.userProgressData
        viewModel.userProgress.postValue(userProgress)

        val questionsGroups = page.questionGroup
        val minRefreshInterval = page.updateIntervalMillis

        viewModel.sections = questionsGroups

        val items = mutableListOf<RecyclerItemDiff>()
        items.add(viewModel.campaignHeader)
        items.add(viewModel.pastPredictionsSection)

        val selectedPredictions = viewModel.selectedPredictions
        // An empty set means no expansion state has been recorded yet, so the page's own
        // isCollapsed flags decide, and the id of every expanded group is stored for later
        // reloads.
        if (selectedPredictions.isEmpty()) {
            questionsGroups.forEach { group ->
                items.add(group)
                if (!group.isCollapsed) {
                    selectedPredictions.add(group.id)
                    group.questions.forEach { question ->
                        items.add(question)
                        // Only questions of expanded groups reach updateRefreshInterval, in both
                        // branches, so the lock times of collapsed groups never affect the
                        // schedule.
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
                            // A collapsed group contributes only its own row and hides its
                            // questions.
                            listOf<RecyclerItemDiff>(group)
                        } else {
                            listOf<RecyclerItemDiff>(group) + group.questions.onEach { question ->
                                viewModel.updateRefreshInterval(question.lockTime, minRefreshInterval)
                            }
                        }
                    }
                    .toList()
            )
        }

        if (viewModel.loadingScreen.value == true) {
            viewModel.loadingScreen.setValue(false)
        }
        // The list order is header, past predictions, then each group followed by its questions
        // when the group is expanded.
        viewModel.items.postValue(items)

        viewModel.displayGuestViewModal()

        // This runs last so the interval already reflects every shown question's lock time.
        viewModel.rescheduleNextCall(viewModel.refreshInterval, viewModel::loadCampaignPage)
    }
}
