/*
 * Drives the casino mission details screen by turning each intent into background work, a
 * navigation effect, an analytics event or a state change. Fetching, polling and opt-in run as
 * coroutines on the IO dispatcher in viewModelScope. `updateMissionState` builds the whole UI
 * model from the details and progress DTOs and may start an automatic opt-in. Opt-in results pass
 * through `handleOptInResponse`, which either maps the new progress or resets the footer and
 * reports an error. Login errors queue actions in `pendingAfterLogin`, and the `FetchAfterLogin`
 * intent replays them, while `pollingJob` tracks the single active polling loop.
 */
package casino.viewModels.missions.details

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.mappers.missions.MissionUiMapper
import casino.mappers.toPlayable
import com.betano.sportsbook.R
import com.selrinix.mvi.CoreViewModel
import com.selrinix.network.states.ResultState
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.sportsbook.network.model.CasinoMissionProgressDto
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import common.controllers.bonus.BonusApi
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.missions.CasinoMissionsAnalytics
import common.helpers.analytics.missions.createMissionAnalytics
import common.helpers.analytics.missions.missionUserStatus
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import common.models.rewards.RewardHelper
import gr.valdelor.sportsbook.mappers.missions.buildTerms
import gr.valdelor.sportsbook.mappers.missions.toRewardText
import gr.valdelor.sportsbook.models.casinoMissions.dto.CasinoMissionDetailsDto
import gr.valdelor.sportsbook.models.casinoMissions.dto.PlayableType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telnoFen.common.domain.model.StakeOfferError
import telnoFen.common.domain.model.StakeOfferErrorErrorActionType
import telnoFen.common.domain.model.StakeOfferFooter
import telnoFen.common.domain.model.StakeOfferFooterState
import telnoFen.common.domain.model.StakeOfferReward
import telnoFen.common.domain.model.StakeOfferRewards

/**
 * The mission id and embedded flag are fixed per instance, and the embedded flag decides most
 * navigation targets, header sharing and whether polling may start.
 */
class MissionDetailsViewModel(
    internal val bonusServiceController: BonusApi,
    internal val timer: Timer,
    internal val sbCasinoUserHelper: SbCasinoUserHelper,
    internal val localConfiguration: LocalConfiguration,
    private val dispatcherProvider: DispatcherProvider,
    private val mapper: MissionUiMapper,
    private val analyticsEngine: AnalyticsEventListener,
    internal val casinoMissionId: String,
    internal val isEmbedded: Boolean,
) : CoreViewModel<MissionDetailsState, MissionDetailsIntent>(MissionDetailsState()) {

    /**
     * Holds the running polling loop so `StartPolling` can replace it and `StopPolling` can cancel
     * it; it stays null until polling first starts.
     */
    private var pollingJob: Job? = null

    // Actions replayed once the login flow has finished
    internal val pendingAfterLogin = mutableListOf<Action>()

    /**
     * Entries are stored in `pendingAfterLogin` until a `FetchAfterLogin` intent consumes them;
     * `autoOptIn` is passed on to `fetchMission`.
     */
    sealed class Action {
        data class FetchMissionAfterLogin(val autoOptIn: Boolean) : Action()
    }

    /**
     * Supplies the per-screen arguments, the mission id and embedded flag, that the other
     * dependencies cannot provide.
     */
    interface Factory {
        fun create(casinoMissionId: String, isEmbedded: Boolean): MissionDetailsViewModel
    }

    /**
     * `with(dispatcherProvider)` brings `ioDispatcher` into scope for every launch below, and
     * those coroutines are tied to viewModelScope so they end with the view model.
     */
    override suspend fun handleEvent(intent: MissionDetailsIntent): Unit = with(dispatcherProvider) {
        when (intent) {
            is MissionDetailsIntent.FetchMission -> viewModelScope.launch(ioDispatcher) { fetchMission() }
            is MissionDetailsIntent.StartPolling -> {
                // Polling is only allowed for an embedded, logged-in view; in any other case the
                // intent is ignored and no job is created.
                if (isEmbedded && sbCasinoUserHelper.isLoggedIn) {
                    // A missing configuration, widget config or interval makes this null at any
                    // step, and then polling does not start.
                    val refreshInterval =
                        localConfiguration.getConfiguration()?.casinoInGameWidgetConfig?.missionsRefreshInterval?.toLong()
                    if (refreshInterval != null) {
                        // The previous `pollingJob` is cancelled before a new one is started, so
                        // calling `StartPolling` twice leaves only one loop running.
                        pollingJob?.cancel()
                        pollingJob = viewModelScope.launch(ioDispatcher) { pollProgress(refreshInterval) }
                    }
                }
            }

            is MissionDetailsIntent.StopPolling -> pollingJob?.cancel()
            is MissionDetailsIntent.FetchAfterLogin -> {
                // Work on a snapshot: reporting a login error queues a new action
                val pending = pendingAfterLogin.toList()
                // Clearing before replay means each queued action runs at most once; an action
                // that fails again is re-added by `reportError` and waits for the next
                // `FetchAfterLogin`, so it cannot loop within this pass.
                pendingAfterLogin.clear()
                pending.forEach { action ->
                    when (action) {
                        is Action.FetchMissionAfterLogin -> {
                            // The fetch proceeds when the user is logged in, or when auto opt-in
                            // was requested even without a login. For example, a
                            // `FetchMissionAfterLogin(false)` with the user still logged out goes
                            // to `reportError`, which queues it again and shows the login dialog.
                            if (sbCasinoUserHelper.isLoggedIn || action.autoOptIn) {
                                viewModelScope.launch(ioDispatcher) { fetchMission(action.autoOptIn) }
                            } else {
                                reportError(StakeOfferError.LoginError, "Login Error")
                            }
                        }
                    }
                }
            }
            is MissionDetailsIntent.OfferClick -> {
                // The analytics event is built from the current UI model, so it reflects the last
                // loaded mission, and it is sent before navigation.
                state.value.uiModel.createMissionAnalytics(intent.name)
                    .trackOfferClick(position = intent.position)
                    .track(eventListener = analyticsEngine)
                when {
                    // Embedded views open the mission carousel at the offer URL; otherwise the URL
                    // opens externally with the header and bottom navigation hidden.
                    isEmbedded -> setEffect(MissionDetailsNavigateAction.NavigateToMissionCarousel(intent.url))
                    else -> setEffect(
                        MissionDetailsNavigateAction.NavigateToExternalUrl(
                            url = intent.url, hideHeader = true, hideBottomNavigation = true
                        )
                    )
                }
            }

            is MissionDetailsIntent.MoreClick -> {
                // The label depends only on the first participating event: type GAME gives
                // "CarouselGame", and any other type or an empty list gives "CarouselProvider".
                val eventLabel =
                    if (state.value.uiModel.staticInfo.events.offerEvents.events.firstOrNull()?.type == CasinoOfferEventType.GAME) "CarouselGame" else "CarouselProvider"
                state.value.uiModel.createMissionAnalytics(eventLabel)
                    .applyAction(CasinoMissionsAnalytics.EventAction.MORE_CLICK)
                    .track(eventListener = analyticsEngine)
                when {
                    // "More" carries no target, so both branches pass an empty URL.
                    isEmbedded -> setEffect(MissionDetailsNavigateAction.NavigateToMissionCarousel(""))
                    else -> setEffect(
                        MissionDetailsNavigateAction.NavigateToExternalUrl(
                            url = "", hideHeader = true, hideBottomNavigation = true
                        )
                    )
                }
            }

            is MissionDetailsIntent.AnyGameClick -> {
                // The "any game" entry is always reported at position 1.
                state.value.uiModel.createMissionAnalytics("Any Casino Game")
                    .trackOfferClick(position = 1)
                    .track(eventListener = analyticsEngine)
                setEffect(MissionDetailsNavigateAction.NavigateToCasino(intent))
            }

            is MissionDetailsIntent.GameLaunchClick -> {
                // The launch is tracked with the carousel-click brand and the user's mission
                // status before the casino launch effect receives the whole intent.
                analyticsEngine.onEvent(
                    CasinoMissionsAnalytics.GameLaunch.create(
                        gameLaunchId = intent.gameId,
                        brand = CasinoMissionsAnalytics.GameLaunch.Brand.MISSION_CAROUSEL_CLICK,
                        launchPos = intent.position,
                        gameName = intent.name,
                        missionUserStatus = state.value.uiModel.missionUserStatus()
                    )
                )
                setEffect(MissionDetailsNavigateAction.LaunchCasino(intent))
            }

            is MissionDetailsIntent.TermsToggle -> {
                // The label follows the new state of the terms: `expanded` true gives EXPAND,
                // false gives COLLAPSE.
                state.value.uiModel.createMissionAnalytics(
                    if (intent.expanded) {
                        CasinoMissionsAnalytics.EventLabel.EXPAND.value
                    } else {
                        CasinoMissionsAnalytics.EventLabel.COLLAPSE.value
                    }
                )
                    .applyAction(CasinoMissionsAnalytics.EventAction.TERMS)
                    .track(analyticsEngine)
            }

            is MissionDetailsIntent.CloseClick -> {
                // Closing is only tracked here; no effect or state change is emitted.
                state.value.uiModel.createMissionAnalytics(null)
                    .applyAction(CasinoMissionsAnalytics.EventAction.CLOSE)
                    .track(analyticsEngine)
            }

            is MissionDetailsIntent.ShareClick -> {
                state.value.uiModel.createMissionAnalytics(null)
                    .applyAction(CasinoMissionsAnalytics.EventAction.SHARE)
                    .track(analyticsEngine)
                setEffect(MissionDetailsNavigateAction.Share(intent.text, intent.shareUrl))
            }

            is MissionDetailsIntent.Back -> setEffect(MissionDetailsNavigateAction.NavigateBack)

            is MissionDetailsIntent.ErrorAction -> when (intent.actionType) {
                // RETRY has no handling in this method, while LOGIN opens the login screen.
                StakeOfferErrorErrorActionType.RETRY -> Unit
                StakeOfferErrorErrorActionType.LOGIN -> setEffect(MissionDetailsNavigateAction.NavigateToLogin)
            }

            is MissionDetailsIntent.FooterAction -> {
                // The footer's current state decides the action: NOT_OPTED_IN claims the mission,
                // PLAY navigates to a game, and any other state, such as LOADING during a claim,
                // ignores the tap.
                when (state.value.uiModel.userInfo.footer.state) {

                    StakeOfferFooterState.NOT_OPTED_IN -> {
                        state.value.uiModel.createMissionAnalytics(null)
                            .applyAction(CasinoMissionsAnalytics.EventAction.OPT_IN)
                            .track(eventListener = analyticsEngine)
                        viewModelScope.launch(ioDispatcher) { optIn() }
                    }

                    StakeOfferFooterState.PLAY -> {
                        // With no participating events, the analytics id and name fall back to
                        // empty strings; the name is also empty unless it is a
                        // `UiText.DynamicText`.
                        val firstAvailableEvent = state.value.uiModel.staticInfo.events.offerEvents.events.firstOrNull()
                        analyticsEngine.onEvent(
                            CasinoMissionsAnalytics.GameLaunch.create(
                                gameLaunchId = firstAvailableEvent?.eventId ?: "",
                                brand = CasinoMissionsAnalytics.GameLaunch.Brand.MISSION_PLAY_CLICK,
                                gameName = (firstAvailableEvent?.name as? UiText.DynamicText)?.value ?: "",
                                missionUserStatus = state.value.uiModel.missionUserStatus()
                            )
                        )
                        setEffect(MissionDetailsNavigateAction.NavigateToAnyAvailableGameOrMission)
                    }

                    else -> Unit
                }
            }

            is MissionDetailsIntent.Lambda -> setEffect(MissionDetailsNavigateAction.DispatchLambda(intent.lambda))

            is MissionDetailsIntent.Rules ->
                if (isEmbedded) setEffect(
                    MissionDetailsNavigateAction.NavigateToMission(
                        intent
                    )
                )

            is MissionDetailsIntent.Footer -> setState { uiModel.update { userInfo = userInfo.update { footer = intent.footer } } }
        }
    }

    /**
     * Every field is built from possibly null DTOs, so a null `dto` produces empty strings, zero
     * timestamps and empty lists instead of failing. After the new model is set, a page view is
     * tracked, and then an automatic opt-in runs in the same coroutine if it was requested.
     */
    private suspend fun updateMissionState(
        dto: CasinoMissionDetailsDto?, progress: CasinoMissionProgressDto?, autoOptIn: Boolean
    ) {

        val shareUrl = dto?.shareUrl ?: ""
        // Sharing is enabled only for a non-empty share URL; the header share icon follows the
        // same rule, and `showShare` is false when embedded regardless of the URL.
        val shareModel = MissionShareModel(shareUrl, shareUrl.isNotEmpty())
        val headerModel = MissionHeaderUiModel(
            header = CommonHeaderState(
                title = CommonHeaderTitle(title = UiText.DynamicText(value = dto?.name ?: "")),
                closeAction = CommonHeaderAction(R.drawable.ic_general_close, false),
                shareAction = if (shareUrl.isNotEmpty()) {
                    CommonHeaderAction(R.drawable.ic_share, false)
                } else null
            ), showShare = !isEmbedded
        )

        val offerBannerModel = MissionBannerModel(
            labelResId = R.string.casino_missions___label,
            title = dto?.name ?: "",
            description = dto?.caption ?: "",
            imageUrl = dto?.imageUrl ?: "",
            iconResId = R.drawable.ic_label_mission
        )

        val resourceProvider = mapper.resourceProvider
        // Null reward entries are dropped, an unknown reward type falls back to the default type,
        // and an unknown classification maps to the undefined classification's text.
        val rewardsModel = StakeOfferRewards(dto?.rewards?.filterNotNull()?.map { rewardDto ->
            val rewardType = RewardType.findByIdOrDefault(rewardDto.type)
            StakeOfferReward(
                icon = rewardType.icon,
                text = rewardDto.text,
                descriptionText = RewardHelper.getTextOrEmpty(resourceProvider, rewardType.textRes),
                descriptionValue = RewardClassification.fromIdOrUndefined(rewardDto.classification).textRes.let {
                    RewardHelper.getTextOrEmpty(resourceProvider, it)
                }
            )
        } ?: emptyList())

        // HTML rules are used as the fallback only when the structured `howToPlay` block is
        // absent.
        val rulesModel = CasinoMissionRules(
            rulesHtml = dto?.article?.howToPlayHtml ?: "",
            stakeCondition = toRewardText(dto?.howToPlay?.condition),
            fallbackToHtmlRules = dto?.howToPlay == null
        )

        // `min` is fixed at 2 when the first playable is a casino lobby; otherwise it is the
        // number of playables. For example, three game playables give 3, and no `howToPlay` gives
        // 0. "More" is shown only for a non-empty CTA text.
        val eventsModel = OfferParticipatingEvents(
            events = OfferEventsHeader(
                title = dto?.howToPlay?.playablesHeader ?: "",
                more = dto?.howToPlay?.moreCta ?: "",
                min = when (PlayableType.fromInt(dto?.howToPlay?.playables?.firstOrNull()?.type)) {
                    PlayableType.CASINO_LOBBY -> 2
                    else -> dto?.howToPlay?.playables?.size ?: 0
                },
                showMore = dto?.howToPlay?.moreCta?.isNotEmpty() == true
            ),
            offerEvents = OfferEvents(events = dto?.howToPlay?.playables?.map { it.toPlayable() } ?: emptyList())
        )

        // Terms are hidden when the list is null or empty, and auto-expand defaults to false when
        // the casino missions configuration is missing.
        val termsModel = MissionTermsModel(
            termsHtml = dto?.article?.termsAndConditionsHtml ?: "",
            terms = dto?.terms.buildTerms(dateFormatHelper = mapper.timeWrapper, oddsFormatter = mapper.oddsFormatter),
            hidden = dto?.terms.isNullOrEmpty(),
            autoExpand = mapper.localConfiguration.getConfiguration()?.casinoMissionsConfig?.autoExpandTerms ?: false
        )

        // Missing timestamps become 0L. The same object is stored in the static info, where
        // `handleOptInResponse` reads it when mapping the progress from a later claim.
        val timestamps = MissionTimestamps(
            dto?.expires ?: 0L,
            dto?.starts ?: 0L,
            dto?.optInFrom ?: 0L,
            dto?.optInTo ?: 0L
        )

        val userInfo = mapper.mapProgress(dto = progress, timestamps = timestamps, isEmbedded = isEmbedded)
        val staticModel = CasinoMissionStaticInfo(
            header = headerModel,
            banner = offerBannerModel,
            rewards = rewardsModel,
            rules = rulesModel,
            participatingEvents = eventsModel,
            terms = termsModel,
            shareModel = shareModel,
            timestamps = timestamps
        )

        // The whole UI model is replaced, so any footer or user info set earlier is overwritten by
        // the freshly mapped values.
        setState { uiModel = CasinoMissionUiModel(userInfo = userInfo, staticInfo = staticModel) }

        // A page view is tracked on every call, including each fetch that reaches this method.
        state.value.uiModel.createMissionAnalytics(null)
            .applyAction(CasinoMissionsAnalytics.EventAction.PAGE_VIEW)
            .track(analyticsEngine)

        // Auto opt-in acts only when the mapped footer is still NOT_OPTED_IN, so an already
        // opted-in mission is not claimed twice.
        if (autoOptIn && userInfo.footer.state == StakeOfferFooterState.NOT_OPTED_IN) {
            val loadingFooter = StakeOfferFooter.withFooterState(
                state.value.uiModel.userInfo.footer, StakeOfferFooterState.LOADING
            )
            // Showing LOADING before the claim also makes `FooterAction` ignore taps until the
            // response arrives.
            setState { uiModel.update { this.userInfo = this.userInfo.update { footer = loadingFooter } } }
            optIn()
        }
    }

    /**
     * A success with data maps the progress using the stored timestamps, emits the badge update
     * and sets the new user info. A success with null data, or an error, returns the footer to
     * NOT_OPTED_IN and reports an opt-in error.
     */
    private suspend fun handleOptInResponse(response: ResultState<CasinoMissionProgressDto?>) = when (response) {
        is ResultState.SuccessState -> {
            val data = response.data
            if (data != null) {

                val newModel = mapper.mapProgress(
                    dto = data, timestamps = state.value.uiModel.staticInfo.timestamps, isEmbedded = isEmbedded
                )
                setEffect(MissionDetailsNavigateAction.UpdateBonusesBadge(data))
                setState { uiModel.update { userInfo = newModel } }
                // After two seconds the mapped footer is applied again, replacing any footer set
                // in the meantime, for example through the `Footer` intent.
                delay(2000)
                setState { uiModel.update { userInfo = userInfo.update { footer = newModel.footer } } }
            } else {
                resetOptInState()
            }
        }

        is ResultState.ErrorState -> resetOptInState()
    }

    /**
     * The claim runs in the caller's coroutine; this method is called from an IO launch in
     * `handleEvent` and directly from `updateMissionState`.
     */
    internal suspend fun optIn() = handleOptInResponse(bonusServiceController.claimMission(casinoMissionId))

    /**
     * The existing footer is kept and only its state is set back to NOT_OPTED_IN, so the user can
     * tap opt-in again.
     */
    private fun resetOptInState() {
        setState {
            uiModel.update {
                userInfo = userInfo.update {
                    footer = StakeOfferFooter.withFooterState(
                        footer, StakeOfferFooterState.NOT_OPTED_IN
                    )
                }
            }
        }

        reportOptInError()
    }

    /**
     * A login error queues a re-fetch without auto opt-in and opens the login dialog. Every error
     * is tracked with the given message and stored in `state.error`, which is not cleared here.
     */
    internal fun reportError(error: StakeOfferError, message: String) {
        if (error is StakeOfferError.LoginError) {
            pendingAfterLogin.add(Action.FetchMissionAfterLogin(false))
            setEffect(MissionDetailsNavigateAction.NavigateToLoginDialog)
        }
        state.value.uiModel.createMissionAnalytics(message)
            .applyAction(CasinoMissionsAnalytics.EventAction.ERROR)
            .track(eventListener = analyticsEngine)
        setState { this.error = error }
    }

    /**
     * Unlike `reportError`, this only tracks the error and emits an effect; `state.error` is left
     * unchanged.
     */
    internal fun reportOptInError() {
        state.value.uiModel.createMissionAnalytics("Optin Error")
            .applyAction(CasinoMissionsAnalytics.EventAction.ERROR)
            .track(eventListener = analyticsEngine)
        setEffect(MissionDetailsNavigateAction.ReportOptInError)
    }
}
