/*
 * Handles a user picking an answer to a master question. It rebuilds the question with only the
 * chosen selection marked and finds the next open question in the current screen list. It then
 * advances or edits the progress modal state and records the prediction in the view model's
 * submittedPredictions, one per question id. Only the changed items are pushed back, and an
 * auto-scroll may be scheduled. Progress is checked against submittedPredictions before the
 * prediction is added, so the order of steps matters.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import gr.valdelor.sportsbook.seri.domain.master_v2.MasterPrediction
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterQuestionData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelection
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterUserModalStatus
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPredictionStatus
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterEventData

class QuestionSelectionAction(
    val fragment: MasterDetailsFragment
) : (MasterSelection.SelectionUi, MasterQuestionData) -> Unit {
    override fun invoke(selection: MasterSelection.SelectionUi, question: MasterQuestionData) {
        val viewModel = fragment.viewModel
        val currentList = viewModel.screenListState
        val userProgressModelFlow = viewModel.userProgressModalState
        val newItemSource = selection.copy(isSelected = true)

        // holds the changed items
        val updatedItems = mutableListOf<ViewTypeItem>()

        // position of the chosen selection inside the question
        val index = question.selections.indexOf(selection)

        // indexOf compares by equality. A selection that no longer equals any entry in the
        // question makes the whole call do nothing.
        if (index != -1) {
            // Clears any selected SelectionUi and leaves other kinds of selection as they are. The
            // chosen slot is then overwritten, so it ends up as the only selected SelectionUi.
            val newSelectionsList: MutableList<MasterSelection> = question.selections.map {
                if (it is MasterSelection.SelectionUi && it.isSelected) it.copy(isSelected = false) else it
            }.toMutableList()
            newSelectionsList[index] = newItemSource

            // Re-answering an already submitted question changes only the answer. A first answer
            // also marks the question SUBMITTED and sets isLastQuestionInTheList to true.
            val newItem = if (question.predictionStatus == MasterPredictionStatus.SUBMITTED) question.copy(
                selectedAnswer = selection.answerText,
                selectedAnswerLabel = selection.answerLabel,
                selections = newSelectionsList
            ) else question.copy(
                predictionStatus = MasterPredictionStatus.SUBMITTED,
                selectedAnswer = selection.answerText,
                selectedAnswerLabel = selection.answerLabel,
                isLastQuestionInTheList = true,
                selections = newSelectionsList
            )
            updatedItems.add(newItem)
            val oldQuestionId = newItem.id

            // Searches the list as it was before this update. The answered question is excluded by
            // id, and the first OPEN question found gets isLastQuestionInTheList cleared.
            val nextQuestion =
                currentList.value
                    .filterIsInstance<MasterQuestionData>()
                    .filter { it.id != oldQuestionId }
                    .firstOrNull { it.predictionStatus == MasterPredictionStatus.OPEN }
                    ?.copy(isLastQuestionInTheList = false)

            nextQuestion?.let {
                updatedItems.add(it)
            }

            val currentModelState = userProgressModelFlow.value
            // Progress counts only while the user has not submitted and no prediction exists yet
            // for this question id. This keeps a changed answer from being counted twice.
            val needToUpdateProgress =
                currentModelState.userStatus == MasterUserModalStatus.OPEN_NOT_SUBMITTED
                        && (question.predictionStatus == MasterPredictionStatus.OPEN || question.predictionStatus == MasterPredictionStatus.SUBMITTED)
                        && viewModel.submittedPredictions.none { item -> item.questionId == question.id.toString() }

            if (needToUpdateProgress || currentModelState.userStatus == MasterUserModalStatus.EDIT_SUBMISSION || currentModelState.userStatus == MasterUserModalStatus.OPEN_SUBMITTED) {
                viewModel.userProgressModalStateView.let { userModelFlow ->
                    val currentAnsweredQues = userModelFlow.value.answeredQuestions
                    val totalQues = userModelFlow.value.totalQuestions
                    val hasAnsweredAllQuestions = currentAnsweredQues == totalQues
                    // For EDIT_SUBMISSION or OPEN_SUBMITTED, the status becomes EDIT_SUBMISSION
                    // and the counts stay unchanged.
                    if (currentModelState.userStatus != MasterUserModalStatus.OPEN_NOT_SUBMITTED) {
                        userModelFlow.value.copy(
                            userStatus = MasterUserModalStatus.EDIT_SUBMISSION
                        ).let { userProgressModelFlow.value = it }
                    } else if (!hasAnsweredAllQuestions) {
                        userModelFlow.value.copy(
                            progressText = "${currentAnsweredQues + 1}/$totalQues",
                            answeredQuestions = (currentAnsweredQues + 1)
                        ).let { userProgressModelFlow.value = it }
                    }
                }
            }

            val answerIdToLong = selection.id
            val qGroupIdToLong = selection.questionGroupId
            val sportId = question.sportId
            val indexOfExistingPrediction =
                viewModel.submittedPredictions.indexOfFirst { masterPrediction -> masterPrediction.questionId == question.id.toString() }

            // The question and answer ids are stored as strings, matching the questionId lookups
            // above.
            val currentPrediction = MasterPrediction(
                sportId = sportId,
                questionGroupId = qGroupIdToLong,
                questionId = question.id.toString(),
                answerId = answerIdToLong.toString()
            )
            // An existing prediction for this question is replaced in place. Otherwise a new one
            // is appended.
            if (indexOfExistingPrediction == -1) {
                // Prediction not found, add it
                viewModel.submittedPredictions.add(currentPrediction)
            } else if (indexOfExistingPrediction < viewModel.submittedPredictions.size) {
                // Prediction found, update it
                viewModel.submittedPredictions[indexOfExistingPrediction] = currentPrediction
            }

            viewModel.updateUiListAfterQuestionAction(updatedItems)

            val oldListIndexOfQToBeAnswer: Int? = nextQuestion?.listIndex
            val indexOfNextMasterEvent = question.listIndex + 1

            // The scroll target is the item directly after the question if it is a
            // MasterEventData. Otherwise it is the next open question's old listIndex, or 0 when
            // there is none. Example: a question at index 4 with an event at index 5 scrolls to 5.
            val scrollToIndex = if (indexOfNextMasterEvent < currentList.value.size && currentList.value[indexOfNextMasterEvent] is MasterEventData) {
                indexOfNextMasterEvent
            } else {
                oldListIndexOfQToBeAnswer ?: 0
            }

            // Auto-scroll runs only on a first answer, never on an edit. A target of 0 means no
            // scroll.
            if (question.predictionStatus != MasterPredictionStatus.SUBMITTED) {
                if (scrollToIndex != 0) {
                    viewModel.addDelayToAutoScroll(
                        question.predictionStatus == MasterPredictionStatus.OPEN, scrollToIndex
                    )
                }
            }
        }
    }
}
