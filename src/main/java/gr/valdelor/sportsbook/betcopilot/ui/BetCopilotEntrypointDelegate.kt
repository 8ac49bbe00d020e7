/*
 * Publishes the Bet Copilot entry point state for one prompt area and handles its click events.
 * `load` collects the login flow. A logout clears the cached data and hides the entry point. A
 * login with a changed context starts a fetch that checks eligibility and cached configuration,
 * loads prompts, maps them and emits `Prompts` or `Hidden`. The fields `lastInsightContext` and
 * `prompts` are shared between fetch and click handlers. Clicks do nothing until a fetch has set
 * `lastInsightContext`; each click then navigates to Bet Copilot and sends analytics events.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import renlaFen.presentation.CouponButtonClickListener
import kotlinx.coroutines.CoroutineScope
import arch.navigation_actions.NavigationAction
import casino.viewholders.LambdaDispatcher
import common.helpers.AnalyticsEventListener
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.SbCasinoUserHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPrompt
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPromptArea
import gr.valdelor.sportsbook.betcopilot.models.InsightContext
import gr.valdelor.sportsbook.betcopilot.ui.analytics.BetCopilotAnalytics
import gr.valdelor.sportsbook.betcopilot.ui.analytics.HeaderBodyAnalyticsExtension
import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotDependencies
import gr.valdelor.sportsbook.betcopilot.ui.mapper.BetcopilotUiMapper
import gr.valdelor.sportsbook.betcopilot.usecase.GetBetCopilotPromptsUseCase
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Manages the Bet Copilot entrypoint state.
 */
@Suppress("TooManyFunctions")
class BetCopilotEntrypointDelegate @AssistedInject constructor(
    internal val betCopilotHelper: BetCopilotDependencies,
    private val getBetCopilotPromptsUseCase: GetBetCopilotPromptsUseCase,
    private val betCopilotPromptsEntrypointUiMapper: BetcopilotUiMapper,
    private val userHelper: SbCasinoUserHelper,
    private val analyticsEngine: AnalyticsEventListener,
    @Assisted private val promptArea: BetCopilotPromptArea,
    @Assisted private val scope: CoroutineScope,
) {

    /**
     * Set only by a fetch that decided to show the entry point, tagged with source
     * "navigational_prompt". While null, both click handlers are no-ops and any context counts as
     * changed.
     */
    private var lastInsightContext: InsightContext? = null
    /**
     * Cached domain prompts, reused across fetches unless the context changed or the list is
     * empty; prompt clicks look them up by title.
     */
    private var prompts: List<BetCopilotPrompt> = emptyList()
    /**
     * The login-flow collector started by the latest `load` call.
     */
    private var loadJob: Job? = null
    /**
     * The current fetch. It is launched on `scope` directly rather than inside `loadJob`, so only
     * an explicit `cancel` stops it.
     */
    private var entryPointJob: Job? = null

    // Event handlers for UI interactions
    private val eventHandlers: BetCopilotEntrypointUiEvent = BetCopilotEntrypointUiEvent(
        onPromptClick = ::onPromptClick,
        onGetStartedClick = ::onGetStartedClick,
    )

    /**
     * Starts `Hidden`; only this class writes it, and callers see the read-only `state`.
     */
    private val _state = MutableStateFlow<BetCopilotEntrypointState>(BetCopilotEntrypointState.Hidden)
    internal val state: StateFlow<BetCopilotEntrypointState> = _state.asStateFlow()

    /**
     * `position` and `analyticsFlag` only feed the prompt-click analytics.
     */
    private fun onPromptClick(position: Int, prompt: String, analyticsFlag: Boolean) {
        if (lastInsightContext != null) {
            // Rebuild the insight context from the context attached to the clicked prompt
            val promptContext = prompts.find { it.title == prompt }?.context
            val insightContext = InsightContext(
                eventId = promptContext?.eventId,
                leagueId = promptContext?.leagueId,
                zoneId = promptContext?.zoneId,
                playerId = promptContext?.playerId,
                type = promptContext?.type,
            )
            betCopilotHelper.navigationHelper.navigate(
                NavigationAction.BetCopilot(insightContext, prompt),
            )

            // Derived from the area, e.g. LEAGUE gives the fragment name of
            // `AnalyticsPageType.LEAGUE_V2`.
            val fragmentName = promptArea.toAnalyticsPageType().fragmentName

            // Prompt click tracking
            val promptTracker = AnalyticsTrackerBuilder.buildAnalyticsTracker(
                pageSelector = LambdaDispatcher(
                    "Suggested Prompts Clicked",
                    2,
                    prompt,
                    fragmentName
                ),
            )
            HeaderBodyAnalyticsExtension(position, analyticsFlag).invoke(promptTracker)
            analyticsEngine.onEvent(promptTracker.model)

            // Entry point click tracking
            val entryPoint = when (promptArea) {
                BetCopilotPromptArea.HOME -> BetCopilotAnalytics.EntryPoint.HomePage
                BetCopilotPromptArea.LEAGUE -> BetCopilotAnalytics.EntryPoint.LeaguePage
                BetCopilotPromptArea.PREEVENT -> BetCopilotAnalytics.EntryPoint.PreEventPage
                BetCopilotPromptArea.PREPROMPT -> null
            }
            // PREPROMPT maps to null, so that area sends only the prompt tracker and no
            // entry-point click event.
            if (entryPoint != null) {
                val entryPointTracker = AnalyticsTrackerBuilder.buildAnalyticsTracker(
                    pageSelector = LambdaDispatcher(
                        "Click",
                        2,
                        entryPoint.eventLabel,
                        fragmentName
                    ),
                )
                CouponButtonClickListener(BetCopilotAnalytics.Option.PROMPT, 23).invoke(entryPointTracker)
                analyticsEngine.onEvent(entryPointTracker.model)
            }
        }
    }

    /**
     * Navigates with the stored context and no prompt, so the `source` set during fetch is carried
     * along.
     */
    private fun onGetStartedClick() {
        lastInsightContext?.let { context ->
            betCopilotHelper.navigationHelper.navigate(
                NavigationAction.BetCopilot(context, null),
            )
            val tracker = AnalyticsTrackerBuilder.buildAnalyticsTracker(
                pageSelector = LambdaDispatcher(
                    "Click",
                    2,
                    BetCopilotAnalytics.EntryPoint.GetStarted.eventLabel,
                    promptArea.toAnalyticsPageType().fragmentName
                )
            )
            CouponButtonClickListener(BetCopilotAnalytics.Option.PROMPT, 23).invoke(tracker)
            analyticsEngine.onEvent(tracker.model)
        }
    }

    /**
     * Initializes the entry point logic. Cancels previous load requests.
     * Each emission of [SbCasinoUserHelper.loggedInFlow] hides the entry point when logged out,
     * and reloads it when logged in and the insight context has changed.
     */
    fun load(context: InsightContext) {
        // Replaces any earlier collector, so only the latest `context` reacts to login changes.
        loadJob?.cancel()
        loadJob = scope.launch {
            userHelper.loggedInFlow.collectLatest { isLoggedIn ->
                if (!isLoggedIn) {
                    entryPointJob?.cancel()
                    prompts = emptyList()
                    lastInsightContext = null
                    _state.value = BetCopilotEntrypointState.Hidden
                } else if (hasContextChanged(context)) {
                    entryPointJob?.cancel()
                    entryPointJob = scope.launch {
                        // Keeps already shown prompts on screen during a refresh instead of
                        // flashing `Loading`.
                        if (_state.value !is BetCopilotEntrypointState.Prompts) {
                            _state.value = BetCopilotEntrypointState.Loading
                        }
                        _state.value = fetchBetCopilotEntryPoint(context)
                    }
                }
            }
        }
    }

    // Compares the contexts while ignoring their source
    private fun hasContextChanged(context: InsightContext): Boolean {
        // For example, ids equal to the last context but source "deeplink" versus
        // "navigational_prompt" compare equal after both sources are nulled, so it returns false.
        val currentCopy = context.copy(source = null)
        val lastCopy = lastInsightContext?.copy(source = null)
        return currentCopy != lastCopy
    }

    private suspend fun fetchBetCopilotEntryPoint(
        context: InsightContext,
    ): BetCopilotEntrypointState {
        // Rechecked because the fetch runs in its own job and the user may have logged out since
        // it was launched.
        if (!userHelper.isLoggedIn) {
            return BetCopilotEntrypointState.Hidden
        }

        val configurationStore = betCopilotHelper.localConfiguration
        val eligibilityChecker = betCopilotHelper.eligibilityChecker

        val shouldShow = when (promptArea) {
            BetCopilotPromptArea.LEAGUE -> {
                val leagueId = context.leagueId
                // Requires a league id, availability and an enabled league entry point. An empty
                // `supportedIds` allows every league. A missing configuration at any level yields
                // null, which `== true` turns into false. For example, with `supportedIds` [1, 2]
                // and league 3 the entry point is hidden.
                leagueId != null && eligibilityChecker.isAvailable() &&
                    configurationStore.cachedConfiguration
                        ?.getBetCopilotConfiguration()
                        ?.entrypoints
                        ?.leagueEntrypoint
                        ?.let {
                            it.enabled &&
                                (it.supportedIds.isEmpty() || it.supportedIds.contains(leagueId))
                        } == true
            }

            BetCopilotPromptArea.PREEVENT -> {
                val leagueId = context.leagueId
                // Same rule as LEAGUE, but against `supportedLeagueIds`, and still keyed by the
                // league id rather than the event id.
                leagueId != null && eligibilityChecker.isAvailable() &&
                    configurationStore.cachedConfiguration
                        ?.getBetCopilotConfiguration()
                        ?.entrypoints
                        ?.preEventEntrypoint
                        ?.let {
                            it.enabled &&
                                (
                                    it.supportedLeagueIds.isEmpty() ||
                                        it.supportedLeagueIds.contains(leagueId)
                                    )
                        } == true
            }

            else -> {
                // HOME and PREPROMPT depend on availability alone.
                eligibilityChecker.isAvailable()
            }
        }

        if (!shouldShow) {
            // Clearing the context makes the next `load` with the same context count as changed,
            // so it fetches again.
            lastInsightContext = null
            return BetCopilotEntrypointState.Hidden
        }

        // An empty cache forces a refetch even for an unchanged context, e.g. after a previous
        // call returned no prompts.
        if (hasContextChanged(context) || prompts.isEmpty()) {
            // Stored before the suspend call, so a cancelled fetch can leave the context updated
            // while `prompts` still holds the old list.
            lastInsightContext = context.copy(source = "navigational_prompt")
            prompts = getBetCopilotPromptsUseCase.get(
                promptArea = promptArea,
                leagueId = context.leagueId,
                eventId = context.eventId,
                zoneId = context.zoneId,
            )
        }

        // A mapper that drops every prompt hides the entry point just as an empty fetch does.
        val uiPrompts = betCopilotPromptsEntrypointUiMapper.map(promptArea, prompts)

        return if (uiPrompts.isNotEmpty()) {
            BetCopilotEntrypointState.Prompts(
                prompts = uiPrompts,
                onEvent = eventHandlers,
            )
        } else {
            BetCopilotEntrypointState.Hidden
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The assisted arguments fix the area and the scope that owns both jobs; the other
         * dependencies come from injection.
         */
        fun create26(
            promptArea: BetCopilotPromptArea,
            scope: CoroutineScope,
        ): BetCopilotEntrypointDelegate
    }

    companion object {
        /**
         * Supplies the fragment name used by all three analytics events.
         */
        fun BetCopilotPromptArea.toAnalyticsPageType(): AnalyticsPageType = when (this) {
            BetCopilotPromptArea.PREPROMPT -> AnalyticsPageType.COPILOT
            BetCopilotPromptArea.HOME -> AnalyticsPageType.HOME
            BetCopilotPromptArea.PREEVENT -> AnalyticsPageType.PRE_EVENT_SCREEN
            BetCopilotPromptArea.LEAGUE -> AnalyticsPageType.LEAGUE_V2
        }
    }

}
