/*
 * Turns RiskLevelEvent inputs into RiskLevelState updates and one-off RiskLevelAction effects
 * through CoreViewModel. Show and each successful submission pick a state from a configuration
 * with stateFor. CTA clicks and questionnaire submissions go through submitAction, which calls the
 * use case with the current assessmentId while the state is Loading. Every path that ends the flow
 * sets the state to Hidden and emits either Dismiss or SubmissionCompleted, except a failed
 * submission from outside a questionnaire, which hides without an effect.
 */
package common.services.responsible_gaming.risk_level.ui

import com.selrinix.mvi.CoreViewModel
import com.selrinix.ui.utils.toUiText
import common.services.responsible_gaming.risk_level.model.RgpaActionValue
import common.services.responsible_gaming.risk_level.model.RiskLevelAction as RiskLevelActionModel
import common.services.responsible_gaming.risk_level.model.RiskLevelConfiguration
import common.services.responsible_gaming.risk_level.model.QuestionnaireAnswer
import common.services.responsible_gaming.risk_level.model.QuestionnaireSubmission
import common.services.responsible_gaming.risk_level.use_cases.SetRiskLevelActionUseCase
import common.services.responsible_gaming.risk_level.use_cases.SetRiskLevelActionUseCase.SetRiskLevelActionResult

/** Coordinates the RGPA prompt and questionnaire flow for the bottom sheet. */
class RiskLevelBottomSheetViewModel(
    private val setRiskLevelActionUseCase: SetRiskLevelActionUseCase,
) : CoreViewModel<RiskLevelEvent, RiskLevelState, RiskLevelAction>(RiskLevelState.Hidden) {

    /**
     * Sent with every submission; replaced by the actionId of each new configuration from Show or
     * a successful submission.
     */
    private var assessmentId = 0
    private var progressValue = 0

    override suspend fun handleEvent(event: RiskLevelEvent) {
        when (event) {
            is RiskLevelEvent.Show -> {
                val configuration = event.configuration
                assessmentId = configuration.actionId
                progressValue = configuration.closeDelaySeconds
                val newState = stateFor(configuration)
                // A configuration without displayable content or questionnaire ends the flow at
                // once, so the caller gets SubmissionCompleted instead of a sheet.
                if(newState is RiskLevelState.Hidden){
                    updateState { newState }
                    setEffect { RiskLevelAction.SubmissionCompleted }
                }else{
                    updateState { newState }
                }

            }

            is RiskLevelEvent.PrimaryCtaClicked -> {
                // Only the Content state has a CTA; in any other state the click is ignored.
                val state = getState() as? RiskLevelState.Content ?: return
                val action = state.content.cta?.link
                val questionnaire = state.configuration.definition?.questionnaire
                // Starting an assessment that is already bundled in the definition switches to the
                // questionnaire locally, with no server call.
                if (action?.action == RgpaActionValue.START_ASSESSMENT && questionnaire != null) {
                    updateState { RiskLevelState.Questionnaire(state.configuration, questionnaire, null) }
                } else if (action == null || action.action !in SUPPORT_ACTIONS) {
                    val riskLevelAction = RiskLevelActionModel(
                        actionType = state.configuration.actionType.value,
                    )
                    submitAction(riskLevelAction)
                } else {
                    // Support actions are handled outside the sheet, which then closes.
                    setEffect { RiskLevelAction.PerformAction(action) }
                    dismissSheet()
                }
            }

            is RiskLevelEvent.CloseClicked -> {
                dismissSheet()
            }

            is RiskLevelEvent.QuestionnaireSubmitted -> {
                // A submission that arrives when no questionnaire is shown closes the sheet
                // instead of sending anything.
                val state = getState() as? RiskLevelState.Questionnaire ?: run {
                    dismissSheet()
                    return
                }

                val questionnaire = state.questionnaire
                val action = RiskLevelActionModel(
                    actionType = state.configuration.actionType.value,
                    questionnaireSubmission = QuestionnaireSubmission(
                        questionnaireId = questionnaire.id,
                        questionnaireVersion = questionnaire.version,
                        answers = ArrayList(event.answers.map { (questionId, value) ->
                            QuestionnaireAnswer(
                                questionId = questionId,
                                selectedOptionIds = listOf(value),
                            )
                        }),
                    ),
                )
                submitAction(action)
            }

            is RiskLevelEvent.LinkClicked -> {
                setEffect { RiskLevelAction.PerformAction(event.link) }
            }

            is RiskLevelEvent.ErrorToastDismissed -> {
                // The toast exists only on the questionnaire state; in other states the event does
                // nothing.
                val current = getState()
                if (current is RiskLevelState.Questionnaire) {
                    updateState { current.copy(errorToast = null) }
                }
            }
        }
    }

    /**
     * The state is hidden before the Dismiss effect is emitted.
     */
    private fun dismissSheet() {
        updateState { RiskLevelState.Hidden }
        setEffect { RiskLevelAction.Dismiss }
    }

    private suspend fun submitAction(action: RiskLevelActionModel) {
        // Captured before switching to Loading so that a failure can restore the questionnaire.
        val previousState = getState()
        updateState { RiskLevelState.Loading }

        when (val result = setRiskLevelActionUseCase(assessmentId, action)) {
            is SetRiskLevelActionResult.SetRiskLevelActionSuccess -> {
                // If the state left Loading while the call was running, for example through a
                // close, the result is dropped.
                if (getState() !is RiskLevelState.Loading) return
                // A returned configuration counts as a next step only if it has an action id and
                // yields a visible state; otherwise the flow completes.
                val nextConfiguration = result.configuration?.takeIf { it.hasActionId }
                val nextState = nextConfiguration?.let(::stateFor)
                    ?.takeUnless { it is RiskLevelState.Hidden }
                if (nextConfiguration == null || nextState == null) {
                    updateState { RiskLevelState.Hidden }
                    setEffect { RiskLevelAction.SubmissionCompleted }
                } else {
                    assessmentId = nextConfiguration.actionId
                    progressValue = nextConfiguration.closeDelaySeconds
                    updateState { nextState }
                }
            }

            is SetRiskLevelActionResult.SetRiskLevelActionFailure -> {
                if (getState() !is RiskLevelState.Loading) return
                val message = result.message
                // A failed questionnaire submission returns to the same questionnaire with the
                // error message as a toast. A failure from any other state just hides the sheet.
                updateState {
                    when (previousState) {
                        is RiskLevelState.Questionnaire -> previousState.copy(errorToast = message.toUiText())
                        else -> RiskLevelState.Hidden
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Content takes priority over a questionnaire. A definition with both opens the prompt,
         * whose START_ASSESSMENT CTA can then reach the questionnaire. A missing definition, or
         * one with neither, gives Hidden.
         */
        private fun stateFor(configuration: RiskLevelConfiguration): RiskLevelState {
            val definition = configuration.definition ?: return RiskLevelState.Hidden
            return definition.content?.let { RiskLevelState.Content(configuration, it) }
                ?: definition.questionnaire?.let { RiskLevelState.Questionnaire(configuration, it, null) }
                ?: RiskLevelState.Hidden
        }

        /**
         * A CTA link with one of these actions is handed out as a PerformAction effect, and the
         * sheet then closes without calling the server.
         */
        @JvmField
        val SUPPORT_ACTIONS = setOf(
            RgpaActionValue.CONTACT_SUPPORT,
            RgpaActionValue.LINK,
            RgpaActionValue.LOG_OUT,
            RgpaActionValue.TELEPHONE,
        )
    }
}
