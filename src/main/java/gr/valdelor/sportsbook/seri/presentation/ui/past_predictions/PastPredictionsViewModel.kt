/*
 * Loads the past prediction question groups for one campaign and exposes them as UI state. On
 * creation the view model fetches the groups through the use case and builds two flat lists from
 * them: every group with all its questions, and only the groups that have answered questions. Each
 * list gets group positions first and question positions second, because the question step copies
 * the group's position. The page lists and id lists are mutable state shared by these steps, and
 * the state flow moves from Loading to Data, Empty or Error.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.selrinix.utils.concurrency.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.AllPastPredictions
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.MyPastPredictions
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.PastQuestion
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroup
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.PastPredictionsUseCase
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import gr.valdelor.sportsbook.seri.utils.Position
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PastPredictionsViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    val pastPredictionsUseCase: PastPredictionsUseCase,
    @Assisted val campaignId: String
) : SeriAbstractViewModel() {

    /**
     * Starts as first-time Loading, so the screen shows progress until the fetch succeeds or
     * fails.
     */
    val uiState =
        MutableStateFlow<PastPredictionsState>(
            PastPredictionsState.Loading(
                isFirstLoading = true
            )
        )

    val uiStateFlow: StateFlow<PastPredictionsState> = uiState

    /**
     * Page ids in display order. applyPages and applyFilteredPages add to these lists, and
     * replacePages clears them.
     */
    val pageIds = ArrayList<Int>()
    val filteredPageIds = ArrayList<Int>()

    var pages = ArrayList<QuestionGroup>()
    var filteredPages = ArrayList<QuestionGroup>()

    init {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            campaignId?.let {
                fetchPastPredictions(it)
            }
        }
    }

    /**
     * Clears both page lists and both id lists, then refills only pages from the block's result.
     * filteredPages stays empty afterwards.
     */
    fun replacePages(block: () -> ArrayList<QuestionGroup>) {
        pages.clear()
        filteredPages.clear()

        pages.addAll(block.invoke())

        pageIds.clear()
        filteredPageIds.clear()
    }

    /**
     * Any exception from the use case or the mapping goes to handleError, so the state moves to
     * Error instead of staying Loading.
     */
    private suspend fun fetchPastPredictions(campaignId: String) {
        try {
            val pages = ArrayList(
                pastPredictionsUseCase.getPastQuestions(campaignId)
                    .map(CampaignQuestionGroupMapper())
            )

            // Both builders run before replacePages, so the lists they return keep their positions
            // even though replacePages then resets the stored lists.
            val allPastPredictions = applyPages(pages)
            val myPastPredictions = applyFilteredPages(pages)

            replacePages { pages }

            // Emptiness is judged on all groups, not on answered ones. A campaign with groups but
            // no answers still shows Data, with an empty filtered list.
            if (pages.isEmpty()) {
                uiState.value = PastPredictionsState.Empty()
            } else {
                uiState.value =
                    PastPredictionsState.Data(allPastPredictions, myPastPredictions, true)
            }
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Builds a flat list where each group is followed by its questions. For example, groups A(q1,
     * q2) and B(q3) give [A, q1, q2, B, q3].
     */
    fun applyPages(it: ArrayList<QuestionGroup>): AllPastPredictions {
        val data: ArrayList<Any> = arrayListOf()

        withPredictionPositions(withPagePositions(it)).also { positionedPages ->
            pages.clear()
            pages.addAll(positionedPages)

            positionedPages.forEach { page ->
                pageIds.add(page.id)

                data.add(page)

                data.addAll(page.pastQuestions)
            }
        }

        return AllPastPredictions(pastPredictionsList = data)
    }

    fun applyFilteredPages(it: ArrayList<QuestionGroup>): MyPastPredictions {
        val filteredData: ArrayList<Any> = arrayListOf()
        // A question counts as a prediction when its selected answer index is not NONE. Groups
        // left with no such question are dropped, so the ids here can be a subset of pageIds.
        val filteredPages = it.mapNotNull { page ->
            val filteredQuestions = page.pastQuestions.filter { question ->
                question.selectedAnswerIndex != BetAnswerSelected.NONE
            }
            if (filteredQuestions.isEmpty()) null else page.copy(
                pastQuestions = filteredQuestions
            )
        }

        withPredictionPositions(withPagePositions(ArrayList(filteredPages))).also { positionedPages ->
            this.filteredPages.clear()
            this.filteredPages.addAll(positionedPages)

            positionedPages.forEach { page ->
                filteredPageIds.add(page.id)

                filteredData.add(page)

                filteredData.addAll(page.pastQuestions)
            }
        }

        return MyPastPredictions(pastPredictionsList = filteredData)
    }

    /**
     * A single group gets UNIQUE_PAST_PREDICTION. Otherwise the first group is FIRST, the last is
     * LAST and the rest are MIDDLE, so three groups give FIRST, MIDDLE, LAST. Only the unique and
     * first copies set isPastOnly to false; the others keep their value.
     */
    private fun withPagePositions(pages: List<QuestionGroup>) : ArrayList<QuestionGroup> =
        pages.mapIndexed { index, page ->
            when {
                pages.size == 1 -> page.copy(
                    position = Position.UNIQUE_PAST_PREDICTION,
                    isPastOnly = false
                )
                index == 0 -> page.copy(
                    position = Position.FIRST,
                    isPastOnly = false
                )
                index == pages.size - 1 -> page.copy(
                    position = Position.LAST
                )
                else -> page.copy(
                    position = Position.MIDDLE
                )
            }
        } as ArrayList<QuestionGroup>

    /**
     * Copies each question with its group's position and sets isLastQuestion only on the last
     * question of each group. A group with three questions yields false, false, true. A group with
     * no questions keeps an empty list.
     */
    private fun withPredictionPositions(pages: ArrayList<QuestionGroup>): ArrayList<QuestionGroup> {
        val positionedPages: ArrayList<QuestionGroup> = arrayListOf()

        pages.forEach { it ->
            val predictions: ArrayList<PastQuestion> = arrayListOf()
            it.pastQuestions.forEachIndexed { index, prediction ->
                if (index == it.pastQuestions.size - 1) {
                    predictions.add(prediction.copy(isLastQuestion = true, questionGroupPosition = it.position))
                } else {
                    predictions.add(prediction.copy(isLastQuestion = false, questionGroupPosition = it.position))
                }
            }

            positionedPages.add(it.copy(pastQuestions = predictions))
        }

        return positionedPages
    }

    /**
     * Clears the stored page lists and shows Error with the exception's message, or an empty
     * string when the message is null.
     */
    fun handleError(e: Exception) {
        val data: ArrayList<Any> = arrayListOf()

        pages.clear()
        filteredPages.clear()

        data.add(AllPastPredictions(pastPredictionsList = emptyList()))
        data.add(MyPastPredictions(pastPredictionsList = emptyList()))

        uiState.value = PastPredictionsState.Error(e.message ?: "")
        // Server errors are also passed to chooseErrorToDisplay.
        if (e is ServerErrorException) {
            chooseErrorToDisplay(e)
        }
    }

    /**
     * Lets dependency injection supply the other constructor arguments, while the caller supplies
     * campaignId at runtime.
     */
    @AssistedFactory
    interface PastPredictionsAssistedFactory {
        fun create(campaignId: String): PastPredictionsViewModel
    }

    /**
     * Connects the assisted factory to ViewModelProvider. It returns this view model whatever
     * class is requested, using an unchecked cast to T.
     */
    class PastPredictionsViewModelFactory(
        private val assistedFactory: PastPredictionsAssistedFactory,
        private val campaignId: String
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return assistedFactory.create(campaignId) as T
        }
    }

}
