/*
 * Keeps the bet copilot screen's terms-of-use prompt and loading flag in BetCopilotState, which
 * starts from a fresh BetCopilotState() and changes only through updateState inherited from
 * CoreViewModel. load reads the stored acceptance in a coroutine, and saveAcceptedTerms writes it
 * from a caller's coroutine. Both set the termsAccepted flag and showTermsOfUse together as
 * opposites, so the prompt shows exactly when terms are not accepted. onConnectionClosed clears
 * the loading indicator. Many use cases, mappers and repositories are injected, but the shown
 * methods touch only the two terms use cases.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import androidx.camera.core.x0
import androidx.compose.foundation.gestures.snapping.h
import androidx.lifecycle.viewModelScope
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.mvi.CoreViewModel
import com.selrinix.sportsbook.betting_common.domain.selection.BetSlipManager
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.TriggerPointMapper
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.primitives.isBlankOrEmpty
import com.selrinix.utils.primitives.isValid
import common.helpers.SbCasinoUserHelper
import common.helpers.assets.AssetsRepo
import common.models.assets.AssetsModel
import copilot.data.helpers.RequestResult
import gr.valdelor.sportsbook.betcopilot.data.repository.BetCopilotDataStoreRepository
import gr.valdelor.sportsbook.betcopilot.domain.model.AnswerType
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotAnswer
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPrompt
import gr.valdelor.sportsbook.betcopilot.domain.model.FeedbackRating
import gr.valdelor.sportsbook.betcopilot.models.InsightContext
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotContract.PromptOrigin
import gr.valdelor.sportsbook.betcopilot.ui.analytics.BetCopilotAnalyticsEventMapper
import gr.valdelor.sportsbook.betcopilot.ui.mapper.AnswerMapper
import gr.valdelor.sportsbook.betcopilot.ui.mapper.BetRecommendationsMapper
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage
import gr.valdelor.sportsbook.betcopilot.ui.model.PresetPromptUiModel
import gr.valdelor.sportsbook.betcopilot.ui.model.RecommendationLinks
import gr.valdelor.sportsbook.betcopilot.usecase.AcceptTermsUseCase
import gr.valdelor.sportsbook.betcopilot.usecase.AreTermsAcceptedUseCase
import gr.valdelor.sportsbook.betcopilot.usecase.BeginChatFlowUseCase
import gr.valdelor.sportsbook.betcopilot.usecase.GetArticleLinksUseCase
import gr.valdelor.sportsbook.betcopilot.usecase.GetBetCopilotPromptsUseCase
import gr.valdelor.sportsbook.betcopilot.usecase.feedback.DeleteFeedbackUseCase
import gr.valdelor.sportsbook.betcopilot.usecase.feedback.SubmitFeedbackUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * The constructor passes a new BetCopilotState to CoreViewModel as the initial state, before any
 * of these methods run.
 */
class BetCopilotViewModel(
    private val areTermsAcceptedUseCase: AreTermsAcceptedUseCase,
    private val acceptTermsUseCase: AcceptTermsUseCase,
    internal val getArticleLinksUseCase: GetArticleLinksUseCase,
    internal val submitFeedbackUseCase: SubmitFeedbackUseCase,
    internal val deleteFeedbackUseCase: DeleteFeedbackUseCase,
    private val beginChatFlowUseCase: BeginChatFlowUseCase,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val betSlip: BetSlipManager,
    private val answerMapper: AnswerMapper,
    private val assetsRepo: AssetsRepo,
    private val betRecommendationsMapper: BetRecommendationsMapper,
    internal val analyticsEventMapper: BetCopilotAnalyticsEventMapper,
    internal val dispatcherProvider: DispatcherProvider,
    internal val betCopilotDataStoreRepository: BetCopilotDataStoreRepository,
    private val random: Random,
    private val articleLinksUiMapper: h,
    internal val feedbackUiMapper: x0,
    internal val getBetCopilotPromptsUseCase: GetBetCopilotPromptsUseCase
) : CoreViewModel<BetCopilotState, BetCopilotEvent>(
    BetCopilotState()
) {

    private var latestRecommendations: RecommendationLinks? = null

    /**
     * Runs asynchronously in viewModelScope, so callers return at once and the state updates
     * later.
     */
    private fun load() {
        viewModelScope.launch {
            // Only a successful read changes anything; on failure the flag and showTermsOfUse keep
            // their prior values. For example, accepted = false sets termsAccepted to false and
            // showTermsOfUse to true.
            areTermsAcceptedUseCase().onSuccess { accepted ->
                termsAccepted = accepted
                updateState { copy(showTermsOfUse = !accepted) }
            }
        }
    }

    /**
     * A suspend function, so it must be called from a coroutine. It persists acceptance first and
     * changes local state only after that succeeds.
     */
    private suspend fun saveAcceptedTerms(): Result<Unit> {
        val result = acceptTermsUseCase()
        // On failure the flag stays unchanged and the prompt stays visible.
        if (result.isSuccess) {
            termsAccepted = true
            updateState { copy(showTermsOfUse = false) }
        }
        // Returns the use case's Result as is, success or failure, so the caller can react to a
        // failed save.
        return result
    }

    /**
     * The update is launched in viewModelScope rather than applied directly, so it is skipped once
     * that scope is cancelled.
     */
    private fun onConnectionClosed() {
        viewModelScope.launch {
            updateState { copy(isLoading = false) }
        }
    }
}
