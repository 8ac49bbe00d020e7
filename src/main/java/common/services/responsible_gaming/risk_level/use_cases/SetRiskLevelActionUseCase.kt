/*
 * Sends a user's response to a risk-level decision to SportsbookApi and maps the reply into an
 * optional RiskLevelConfiguration. The invoke operator first converts the RiskLevelAction,
 * including any questionnaire answers, into an RgpaActionDto. It then sends that DTO under the
 * given decisionId and wraps the reply's definition, or the error message, in the nested sealed
 * result. Only the definition part of the reply is used, so the resulting configuration keeps its
 * UI fields empty.
 */
package common.services.responsible_gaming.risk_level.use_cases

import common.services.responsible_gaming.risk_level.mapper.mapDefinition
import common.services.responsible_gaming.risk_level.model.ActionType
import common.services.responsible_gaming.risk_level.model.QuestionnaireAnswerDto
import common.services.responsible_gaming.risk_level.model.QuestionnaireSelectionDto
import common.services.responsible_gaming.risk_level.model.QuestionnaireSubmissionDto
import common.services.responsible_gaming.risk_level.model.RgpaActionDto
import common.services.responsible_gaming.risk_level.model.DefinitionDto
import common.services.responsible_gaming.risk_level.model.RiskLevelAction
import common.services.responsible_gaming.risk_level.model.RiskLevelConfiguration
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.interfaces.SportsbookApi

class SetRiskLevelActionUseCase(private val networkServiceControllerIf: SportsbookApi) {

    /**
     * decisionId is passed to the API unchanged alongside the built DTO, and the action is not
     * checked before sending.
     */
    suspend operator fun invoke(
        decisionId: Int,
        action: RiskLevelAction,
    ): SetRiskLevelActionResult {
        // Each selected option id becomes its own QuestionnaireSelectionDto, in order; e.g. an
        // answer to question 4 with option ids [3, 5] is sent as questionId 4 with selections id 3
        // and id 5. Without a questionnaire submission that DTO field stays null.
        val rgpaActionDto = RgpaActionDto(
            actionType = action.actionType,
            markAsProcessed = action.markAsProcessed,
            questionnaireSubmission = action.questionnaireSubmission?.let { submissionUi ->
                QuestionnaireSubmissionDto(
                    questionnaireVersion = submissionUi.questionnaireVersion,
                    questionnaireId = submissionUi.questionnaireId,
                    answers = submissionUi.answers.map { answerUi ->
                        QuestionnaireAnswerDto(
                            questionId = answerUi.questionId,
                            selections = answerUi.selectedOptionIds.map { optionId ->
                                QuestionnaireSelectionDto(
                                    id = optionId
                                )
                            }
                        )
                    }
                )
            }
        )

        // The API is called once per invoke, with no retry on error.
        val result = networkServiceControllerIf.getRiskLevel(decisionId, rgpaActionDto)

        return when (result) {
            is ResultState.ErrorState -> {
                // Errors become a failure with the exception message, or an empty string if it has
                // none.
                SetRiskLevelActionResult.SetRiskLevelActionFailure(
                    result.exception.message.orEmpty()
                )
            }
            is ResultState.SuccessState -> {
                // Unlike GetRiskLevelConfigurationUseCase, null data or a null definition still
                // counts as success, with a null configuration, so callers must handle that case.
                SetRiskLevelActionResult.SetRiskLevelActionSuccess(
                    mapToRiskLevelConfiguration(result.data?.definition)
                )
            }
        }
    }

    private fun mapToRiskLevelConfiguration(actionResult: DefinitionDto?): RiskLevelConfiguration? {
        // Only actionId, actionType and definition come from the reply. All UI text, links and
        // colours are empty, decisionRuleId is 0, the close button is shown and both delays are
        // zero.
        return actionResult?.let {
            // hasActionId again separates an absent id from a real 0, and a missing or unknown
            // type code falls back to ActionType.NONE.
            RiskLevelConfiguration(
                actionId = actionResult.actionId ?: 0,
                hasActionId = actionResult.actionId != null,
                decisionRuleId = 0L,
                created = "",
                actionType = ActionType.idMap[actionResult.actionType ?: 0] ?: ActionType.NONE,
                icon = "",
                title = "",
                description = "",
                primaryOptionTitle = "",
                primaryOptionLink = "",
                backgroundColor = "",
                showsCloseButton = true,
                closeBtnDelaySeconds = 0,
                closeDelaySeconds = 0,
                definition = actionResult.mapDefinition()
            )
        }
    }

    /**
     * Holds either a possibly null configuration or an error message.
     */
    sealed class SetRiskLevelActionResult {
        data class SetRiskLevelActionSuccess(val configuration: RiskLevelConfiguration?) :
            SetRiskLevelActionResult() {
            /**
             * Prints a short Success label instead of the nested class name.
             */
            override fun toString(): String = "Success(configuration=$configuration)"
        }

        data class SetRiskLevelActionFailure(val message: String) : SetRiskLevelActionResult() {
            /**
             * Same short form for failures, showing only the message.
             */
            override fun toString(): String = "Failure(message=$message)"
        }
    }
}
