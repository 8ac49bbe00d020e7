/*
 * Loads one sportsbook mission's details and progress from BonusApi, turns them into a single
 * screen model, and exposes it through several StateFlows: the whole screen, the footer, the bets
 * and the remaining time. There are also shared flows for one-off requests. loadMission fetches
 * details and then progress, and hands both to handleMissionDetails. That method builds the
 * banner, rewards, chained mission, how-to-play, styled terms and footer. It also stores a few
 * values (conditionalRewards, expirationTime, missionName, userStatus) and restarts the countdown.
 * Opt-in goes through tryOptIn, optIn and handleProgressResponse, which rebuild progress from
 * those stored values, so they hold defaults until a load has succeeded. A 401 queues a
 * FetchMissionAfterLogin action and emits a fetch request; other failures become full-screen or
 * toast errors.
 */
package gr.valdelor.sportsbook.viewModels.missions

import android.text.SpannableStringBuilder
import android.text.SpannedString

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import casino.viewModels.missions.MissionErrorModel
import casino.viewModels.missions.details.MissionShareModel

import com.android.volley.AuthFailureError
import com.betano.sportsbook.R
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.mvi.CoreViewModel
import com.selrinix.network.states.ResultState
import com.selrinix.rewards.common.models.OfferCardLabel
import com.selrinix.rewards.common.models.OfferCardModel
import com.selrinix.sportsbook.network.model.FormattedValueType
import com.selrinix.sportsbook.network.model.SbMissionDetailsDto
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import com.selrinix.utils.format.odds.OddsFormatter

import common.controllers.bonus.BonusApi
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.missions.SbMissionsAnalytics
import common.mappers.rewards.data.RewardDtoMapper
import common.mappers.rewards.presentation.MegaOddsFormatter
import common.models.offer_card.HeroOfferCardModel

import gr.valdelor.sportsbook.mappers.missions.FormattedValueMapper
import gr.valdelor.sportsbook.mappers.missions.mapParticipatingEvents
import gr.valdelor.sportsbook.mappers.missions.toFooterUiState
import gr.valdelor.sportsbook.mappers.missions.toInfoMessage
import gr.valdelor.sportsbook.mappers.missions.toMissionReward
import gr.valdelor.sportsbook.mappers.missions.toOfferRules
import gr.valdelor.sportsbook.mappers.missions.toProgressUiModel
import gr.valdelor.sportsbook.mappers.missions.toRewardText
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto
import gr.valdelor.sportsbook.models.missions.ui.ChainedMission
import gr.valdelor.sportsbook.models.missions.ui.ConditionalReward
import gr.valdelor.sportsbook.models.missions.ui.ErrorType
import gr.valdelor.sportsbook.models.missions.ui.FeedbackMessages
import gr.valdelor.sportsbook.models.missions.ui.FooterUiState
import gr.valdelor.sportsbook.models.missions.ui.HyperlinkTermsStyling
import gr.valdelor.sportsbook.models.missions.ui.InfoMessageType
import gr.valdelor.sportsbook.models.missions.ui.MarketsMessage
import gr.valdelor.sportsbook.models.missions.ui.MissionTerms
import gr.valdelor.sportsbook.models.missions.ui.MissionType
import gr.valdelor.sportsbook.models.missions.ui.SbMissionBanner
import gr.valdelor.sportsbook.models.missions.ui.SbMissionBetsUiModel
import gr.valdelor.sportsbook.models.missions.ui.SbMissionHowToPlay
import gr.valdelor.sportsbook.models.missions.ui.SbMissionProgressUiModel
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUiModel
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUiState
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUserStatus
import gr.valdelor.sportsbook.models.missions.ui.TermsMetadata

import BranoLio.ui.ResponseParser

import arch.navigation_actions.utils.common.NavigationActionRouter

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import loyalty.customviews.common.optinButton.OptInButtonStatus

import telnoFen.sportsbook.domain.mapping.OfferBetsMapper

/**
 * Starts in MissionState.IDLE through CoreViewModel. Screen data does not go through that base
 * state: it goes through the flows declared below.
 */
class SbMissionViewModel(
    savedStateHandle: SavedStateHandle,
    val timeWrapper: TimeRemaining,
    val timer: Timer,
    val bonusServiceController: BonusApi,
    val localConfiguration: LocalConfiguration,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    private val dateFormatHelper: RelativeDateFormatter,
    private val oddsFormatter: OddsFormatter,
    private val megaOddsFormatter: MegaOddsFormatter,
    private val dispatcherProvider: DispatcherProvider,
    val navigationHelper: NavigationActionRouter,
    private val analyticsEngine: AnalyticsEventListener,
    val betsMapper: OfferBetsMapper
) : CoreViewModel<MissionState, MissionEvent, SbMissionUiState, SbMissionViewModel.MissionAction>(MissionState.IDLE) {

    /**
     * Read once from the saved state, and used as-is for every BonusApi call and analytics event.
     * Becomes an empty string if the argument is absent.
     */
    val missionId: String = savedStateHandle["ARG_MISSION_ID"] ?: ""
    
    /**
     * Holds the countdown coroutine so that a later load can cancel it before starting a new one.
     */
    var timerJob: Job? = null

    /**
     * Starts as Loading. loadMission sets Loading again on every fetch, and the state is then
     * replaced by ShowContent or ShowError.
     */
    private val _uiState = MutableStateFlow<SbMissionUiState>(SbMissionUiState.Loading)
    val uiState: StateFlow<SbMissionUiState> = _uiState.asStateFlow()

    /**
     * Kept apart from the screen model so opt-in can change only the button status, through
     * updateOptInButtonStatus, without rebuilding the whole screen.
     */
    private val _footerState = MutableStateFlow(FooterUiState())
    val footerState: StateFlow<FooterUiState> = _footerState.asStateFlow()

    private val _betsState = MutableStateFlow(SbMissionBetsUiModel())
    val betsState: StateFlow<SbMissionBetsUiModel> = _betsState.asStateFlow()

    /**
     * Remaining milliseconds of the countdown. handleMissionDetails sets it to 0 when no countdown
     * should run.
     */
    private val _timerState = MutableStateFlow(0L)
    val timerState: StateFlow<Long> = _timerState.asStateFlow()

    /**
     * Has no replay or buffer, so a request emitted while nothing collects is dropped.
     */
    private val _fetchRequests = kotlinx.coroutines.flow.MutableSharedFlow<Unit>()
    val fetchRequests = _fetchRequests.asSharedFlow()

    private val _refreshRequests = kotlinx.coroutines.flow.MutableSharedFlow<Unit>()
    val refreshRequests = _refreshRequests.asSharedFlow()

    private val _progressEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any>()
    val progressEvents = _progressEvents.asSharedFlow()

     /**
      * Emitted as soon as a successful progress result arrives, before its data is checked or
      * mapped.
      */
     private val _progressLoading = kotlinx.coroutines.flow.MutableSharedFlow<Unit>()
    val progressLoading = _progressLoading.asSharedFlow()

    /**
     * Conditional rewards from the last successful load. handleProgressResponse reuses them
     * because an opt-in response only carries progress.
     */
    var conditionalRewards: List<ConditionalReward> = emptyList()
    var missionType: MissionType = MissionType.PLACEMENT
    private var missionName: String = ""
    /**
     * Copied from the banner's opt-in deadline on each load. Used as the countdown target and
     * passed again when progress is rebuilt after opt-in.
     */
    var expirationTime: Long = 0L
    var userStatus: SbMissionUserStatus? = null

    /**
     * A set of data-class actions, so adding FetchMissionAfterLogin(false) twice stores it only
     * once. The false and true variants are kept side by side.
     */
    val pendingActions = mutableSetOf<MissionAction>()

    /**
     * BetsExpandCollapse is the only event handled; it only sends a details analytics action.
     */
    override suspend fun handleEvent(event: MissionEvent) {
        when (event) {
            is MissionEvent.BetsExpandCollapse -> trackDetailsAction(SbMissionsAnalytics.DetailsAnalytics.AnalyticsAction.BETS_EXPAND_COLLAPSE)
        }
    }

    /**
     * Each call launches a separate coroutine, so overlapping calls can run loads at the same
     * time, and the one that finishes last sets the state.
     */
    fun fetchMission(autoOptIn: Boolean) {
        viewModelScope.launch {
            loadMission(autoOptIn)
        }
    }

    /**
     * Details and progress are fetched one after the other. An exception from either call skips
     * handleMissionDetails entirely, so a progress failure also discards details that were already
     * fetched.
     */
    private suspend fun loadMission(autoOptIn: Boolean) {
        _uiState.value = SbMissionUiState.Loading

        try {
            val missionResponse = bonusServiceController.getMissionDetails(missionId)
            val progressResponse = bonusServiceController.getMissionProgress(missionId)

            handleMissionDetails(missionResponse, progressResponse, autoOptIn)
        } catch (exception: Exception) {
            handleFetchError(exception)
        }
    }
    
    suspend fun handleFetchError(exception: Exception) {
        // The safe cast routes any exception that is not an AuthFailureError, or has no network
        // response, to the generic error branch.
        if ((exception as? AuthFailureError)?.networkResponse?.statusCode == 401) {
             showError(
                title = R.string.dashboard___login_to_view_more,
                subtitle = R.string.generic___empty,
                iconRes = R.drawable.ic_logged_out,
                action = HandleLoginErrorAction(this@SbMissionViewModel)
             )
            // Queued with autoOptIn false because this path comes from a plain fetch. tryOptIn
            // queues the true variant.
            pendingActions.add(MissionAction.FetchMissionAfterLogin(false))
             emitFetchRequest()
        } else {
             showError(
                title = R.string.sb_missions___error_title,
                subtitle = R.string.sb_missions___error_description,
                iconRes = R.drawable.ic_generic_error,
                action = null
            )
        }
    }

    /**
     * Both DTOs may be null. Missing fields become empty strings, empty lists or 0, so a screen is
     * still built.
     */
    suspend fun handleMissionDetails(details: SbMissionDetailsDto?, progress: SbMissionProgressDto?, optInIfMissionUserStatusIsNotOpted: Boolean) {
        // Each term part styled as a hyperlink opens the url carried in its TermsMetadata.
        val hyperlinkTermsStyling = HyperlinkTermsStyling { metadata ->
            navigateToUrl(metadata.url)
        }
        val styles = listOf(hyperlinkTermsStyling)

        // Null reward entries are dropped and missing keys or descriptions become empty strings.
        val missionConditionalRewards = details?.mission?.conditionalRewards?.filterNotNull()?.map { rewardDto ->
            ConditionalReward(
                rewardDto.groupKey.orEmpty(),
                rewardDto.description.orEmpty(),
                rewardDto.rewards?.map { it.toMissionReward(megaOddsFormatter) }.orEmpty()
            )
        }.orEmpty()

        // Progress is bounded by activeTo, while the banner and countdown use optInTo.
        val progressModel = toProgressUiModel(progress, missionConditionalRewards, betsMapper, localConfiguration, details?.mission?.activeTo)
        
        // This local value shadows the userStatus field, which is only assigned later from the
        // finished model.
        val userStatus = progressModel.userStatus

        val heroCardModel = HeroOfferCardModel(
            title = details?.mission?.name.orEmpty(),
            label = OfferCardLabel(labelText = R.string.sb_missions___label),
            imageUrl = details?.mission?.imageUrl.orEmpty(),
            optInStatus = userStatus.bannerState,
        )
        val banner = SbMissionBanner(
            heroCardModel,
            details?.mission?.optInTo ?: 0L,
            details?.mission?.backgroundImageUrl.orEmpty()
        )

        val rewards = details?.mission?.rewards?.filterNotNull()?.map { it.toMissionReward(megaOddsFormatter) }.orEmpty()

        // Built only when the DTO has a chained mission. Card rewards come from RewardDtoMapper,
        // and the tooltip comes only from the first reward's mapped model.
        val chainedMission = details?.mission?.chainedMission?.let {
            val chainedRewards = it.rewards?.map { dto -> RewardDtoMapper.toSbMissionReward(dto) }.orEmpty()
            ChainedMission(
                id = it.id?.toString().orEmpty(),
                headerText = R.string.sb_missions___chained_missions_header,
                offerModel = OfferCardModel(
                    title = it.name.orEmpty(),
                    chainLabel = OfferCardLabel(R.string.sb_missions___label),
                    imageUrl = it.imageUrl.orEmpty(),
                    rewards = chainedRewards,
                    state = userStatus.chainedMissionState,
                    chainedRewardsTooltip = it.rewards?.firstOrNull()?.let { reward ->
                        reward.toMissionReward(megaOddsFormatter)
                    }?.tooltipMessage
                )
            )
        }

        // rule type 20 carries the eligible markets
        val howToPlayContent = details?.mission?.howToPlay?.rules?.filterNotNull()?.groupBy { rule ->
            when {
                // Type 20 is tested first, so it lands in markets even if InfoMessageType also
                // recognises it. Other recognised types go to info messages and everything else
                // goes to rules. The map is null when howToPlay or its rules are missing.
                rule.type == 20 -> "KEY_MARKETS"
                InfoMessageType.create(rule.type) != InfoMessageType.NONE -> "KEY_INFO_MESSAGES"
                else -> "KEY_RULES"
            }
        }

        val rewardText = toRewardText(details?.mission?.howToPlay?.condition)
        val participatingEvents = mapParticipatingEvents(details?.mission?.howToPlay?.playables, dateFormatHelper)
        // Only the first markets rule is shown; any others are ignored.
        val marketsRule = howToPlayContent?.get("KEY_MARKETS")?.firstOrNull()
        val marketValues = marketsRule?.values
        val eligibleMarkets = if (!marketValues.isNullOrEmpty()) {
            val stringBuilder = SpannableStringBuilder()
            // Values "A", null and "C" become "A |  | C": a null text adds nothing, but its
            // separator is still appended.
            marketValues.forEachIndexed { index, text ->
                stringBuilder.append(text?.text.orEmpty())
                if (index != marketValues.lastIndex) {
                    stringBuilder.append(" | ")
                }
            }
            // Frozen into an immutable SpannedString once building is done.
            val spannedString = SpannedString(stringBuilder)
            MarketsMessage(
                title = marketsRule?.title.orEmpty(),
                content = spannedString,
                isVisible = true
            )
        } else {
            // The default MarketsMessage is used when there is no markets rule or it has no
            // values.
            MarketsMessage()
        }
        // Takes the first info rule of the placement-time type. If there is none, null is passed
        // and toInfoMessage decides the result.
        val bettingPeriodMessage = toInfoMessage(
            howToPlayContent?.get("KEY_INFO_MESSAGES")?.find {
                it.type == InfoMessageType.PLACEMENT_TIME.value
            },
            InfoMessageType.PLACEMENT_TIME,
            dateFormatHelper
        )
        val infoMessage = toInfoMessage(
            howToPlayContent?.get("KEY_INFO_MESSAGES")?.find {
                it.type == InfoMessageType.EVENT_PLACED.value
            },
            InfoMessageType.EVENT_PLACED,
            dateFormatHelper
        )

        val feedbackMessages = FeedbackMessages(
            eligibleMarkets,
            bettingPeriodMessage,
            infoMessage
        )

        // Rules may be a null list here, since toOfferRules is called on a nullable receiver.
        val rules = howToPlayContent?.get("KEY_RULES").toOfferRules()

        // The last flag is true only when the mission has no howToPlay at all.
        val howItWorksContent = SbMissionHowToPlay(
            rewardText,
            participatingEvents,
            feedbackMessages,
            rules,
            details?.mission?.article?.lead.orEmpty(),
            details?.mission?.howToPlay == null
        )

        // terms & conditions
        val mainText = details?.mission?.article?.body.orEmpty()
        // Terms are rendered into one shared builder, in list order.
        val detailsList = details?.mission?.terms
        val stringBuilder = SpannableStringBuilder()

        // each term becomes a bullet; its placeholders are replaced by formatted values and styled
        detailsList?.forEach { term ->
            val text = term?.text ?: return@forEach
            stringBuilder.append("\u2022 ")
            stringBuilder.append(text)
            stringBuilder.append("\n\n")
            // Placeholders are replaced right after their own term is appended. indexOf searches
            // the whole builder, so it hits the first match anywhere in it.
            term.partsToReplace?.forEach { part ->
                val formattedValue = FormattedValueMapper.format(part, dateFormatHelper, oddsFormatter)
                val key = part?.key.orEmpty()
                // With the builder at "• Min odds K\n\n" and key K, the search gives start 11 ("•
                // " plus "Min odds "). If no match is found, the part is skipped.
                val start = stringBuilder.indexOf(key)
                if (start != -1) {
                    // The end is measured from the formatted text, not the key. So replacing K
                    // with "1.50" gives a span of 11..15, covering exactly the new text.
                    val end = start + formattedValue.length
                    stringBuilder.replace(start, start + key.length, formattedValue)
                    // The metadata carries the part's url, which the hyperlink styling navigates
                    // to when the text is tapped.
                    val metadata = part?.let { TermsMetadata(it.url) }
                    val styling = FormattedValueType.fromInt(part?.valueType).styling
                    // The first style that accepts the value type is applied. Parts of other types
                    // are replaced but left unstyled.
                    styles.firstOrNull { it.canStyle(styling) }?.style(stringBuilder, start, end, metadata)
                }
            }
        }

        // The flag is true when the terms list is null or empty, even if the article body has
        // text.
        val termsContent = MissionTerms(
            mainText,
            stringBuilder,
            details?.mission?.terms.isNullOrEmpty()
        )

        // Footer State
        val footerUiState = MissionUiMapper.toFooterUiState(
            userStatus = userStatus,
            playUrl = progress?.urls?.playUrl,
            useDarkTheme = true,
            isImageStyleVar = true
        )

        // Final Model
        val missionUiModel = SbMissionUiModel(
            banner = banner,
            rewardsModelList = rewards,
            chainedMission = chainedMission,
            progress = progressModel,
            missionInformation = howItWorksContent,
            termsConditions = termsContent,
            footerUiState = footerUiState,
            type = MissionType.fromInt(details?.mission?.type),
            shareModel = MissionShareModel(
                shareUrl = details?.mission?.shareUrl.orEmpty(),
                isVisible = details?.mission?.shareUrl.orEmpty().isNotEmpty()
            )
        )

        // Update internal state needed for logic
        conditionalRewards = missionUiModel.progress.conditionalRewards
        // Stored for later use: missionName tags analytics, and conditionalRewards, expirationTime
        // and userStatus feed opt-in handling.
        missionType = missionUiModel.type
        missionName = missionUiModel.banner.cardModel.title
        // Content is published before the countdown starts, so the screen shows even when no
        // countdown will run.
        _uiState.value = SbMissionUiState.ShowContent(missionUiModel)
        _footerState.value = missionUiModel.footerUiState
        _betsState.value = missionUiModel.progress.betsUiModel
        this.expirationTime = missionUiModel.banner.expirationTime
        this.userStatus = missionUiModel.progress.userStatus

        // Timer update logic
        val timerMillis = ResponseParser.remainingMillis(timeWrapper, expirationTime)
        // The countdown runs only for unfinished missions with time left; otherwise it is reset to
        // 0 and any old job is stopped.
        if (!missionUiModel.progress.userStatus.hasFinishedMission() && timerMillis > 0) {
            _timerState.value = timerMillis
            // A new job is launched on every load, after the previous timerJob is cancelled.
            timerJob?.cancel()
            // The previous job was cancelled just above, so only one countdown decrements
            // timerState at a time.
            timerJob = viewModelScope.launch { runTimer() }
        } else {
            _timerState.value = 0L
            timerJob?.cancel()
        }

        // Auto opt-in happens only when requested and the user is not yet opted in. The empty
        // redirect makes the success path skip navigation.
        if (optInIfMissionUserStatusIsNotOpted) {
            if (missionUiModel.progress.userStatus == SbMissionUserStatus.NOT_OPTED_IN) {
                optIn("") // Default empty URL
            }
        }
    }

    /**
     * The success status stays on the button for 2 seconds before the new footer replaces it, and
     * that replacement also overwrites the button status.
     */
    suspend fun handleFooterStatusAfterSuccessfulOptIn(footerUiState: FooterUiState, redirectUrl: String) {
        updateOptInButtonStatus(OptInButtonStatus.OPT_IN_SUCCESS)
        delay(2000L)
        _footerState.value = footerUiState
        if (redirectUrl.isNotEmpty()) {
            navigateToUrl(redirectUrl)
        }
    }

    /**
     * Only success and error results are handled; any other result state leaves the screen
     * unchanged.
     */
    suspend fun handleProgressResponse(
        present: ResultState<*>,
        updateUiCallback: suspend (SbMissionProgressUiModel, FooterUiState) -> Unit
    ) {
        when(present) {
            is ResultState.SuccessState<*> -> {
                _progressLoading.emit(Unit)

                val progressResponse = present.data as SbMissionProgressDto?
                if (progressResponse == null) {
                    updateOptInButtonStatus(OptInButtonStatus.NOT_OPTED_IN)
                    showToastError()
                } else {
                     // Mapping and the callback both run on the IO dispatcher. Because the opt-in
                     // callback waits 2 seconds, this method returns only after that wait.
                     withContext(dispatcherProvider.ioDispatcher) {
                        val progressModel = toProgressUiModel(progressResponse, conditionalRewards, betsMapper, localConfiguration, expirationTime)
                        val footerUiState = progressModel.userStatus.toFooterUiState(progressResponse.urls?.playUrl, true, true)
                        updateUiCallback(progressModel, footerUiState)
                     }
                }
            }
            is ResultState.ErrorState<*> -> {
                // Resets the button so the user can tap opt-in again.
                updateOptInButtonStatus(OptInButtonStatus.NOT_OPTED_IN)
                showToastError()
            }
        }
    }

    suspend fun emitFetchRequest() {
        _fetchRequests.emit(Unit)
    }

    /**
     * Replaces the whole screen state. Its action, if any, is handed to the UI through
     * MissionErrorModel.
     */
    fun showError(title: Int, subtitle: Int, iconRes: Int, action: (() -> Unit)?) {
        _uiState.value = SbMissionUiState.ShowError(
            errorModel = MissionErrorModel(
                errorTitleId = title,
                errorSubtitleId = subtitle,
                iconId = iconRes,
                action = action
            ),
            errorType = ErrorType.FULL_SCREEN
        )
    }
    
    fun showToastError() {
         // Also replaces the screen state, so content shown before is swapped for this error
         // state.
         _uiState.value = SbMissionUiState.ShowError(
            errorModel = MissionErrorModel(14),
            errorType = ErrorType.TOAST
        )
    }

    private fun updateOptInButtonStatus(status: OptInButtonStatus) {
        // copy keeps every other footer field and changes only the button status.
        _footerState.value = _footerState.value.copy(footerStatus = status)
    }

    private suspend fun runTimer() {
        // while value > 0, delay and reduce value
        while (_timerState.value > 0) {
             kotlinx.coroutines.delay(1000)
             _timerState.value = _timerState.value - 1000
        }
    }

    fun navigateToUrl(url: String) {
        // Fire-and-forget: the caller returns before navigation happens.
        viewModelScope.launch {
            navigationHelper.navigateTo(url)
        }
    }
    
    /**
     * When logged in, it opts in straight away. When logged out, it queues a fetch that remembers
     * the opt-in, then emits a fetch request.
     */
    fun tryOptIn(redirectUrl: String): Job = viewModelScope.launch {
        if (sbCasinoUserHelper.getIsLoggedIn()) {
            optIn(redirectUrl)
        } else {
            pendingActions.add(MissionAction.FetchMissionAfterLogin(true))
            emitFetchRequest()
        }
    }
    
    suspend fun optIn(redirectUrl: String) {
        // The returned progress model is ignored here; only the footer state from the response is
        // applied.
        val response = bonusServiceController.optIntoMission(missionId)
        handleProgressResponse(response) { _, footerUiState ->
            handleFooterStatusAfterSuccessfulOptIn(footerUiState, redirectUrl)
        }
    }
    
    // Helper for tracking Opt-In dialog analytics
    fun trackOptInDialogAction(action: SbMissionsAnalytics.OptInDialogAnalytics.AnalyticsAction) {
        val event: AnalyticsEvent = SbMissionsAnalytics.OptInDialogAnalytics()
        val params = event.properties
        params.putString("event_label", SbMissionsAnalytics.EventLabel.OPT_IN_DIALOG.value)
        // missionName is empty until a load has completed, so events sent before that carry an
        // empty name.
        params.putString(SbMissionsAnalytics.EventKeyConstants.MISSION_NAME.value, missionName)
        params.putString(SbMissionsAnalytics.EventKeyConstants.MISSION_ID.value, missionId)
        params.putString("event_action", action.value)
        analyticsEngine.onEvent(event)
    }

    // Helper for tracking Details analytics
    fun trackDetailsAction(action: SbMissionsAnalytics.DetailsAnalytics.AnalyticsAction) {
        val event: AnalyticsEvent = SbMissionsAnalytics.DetailsAnalytics()
        val params = event.properties
        // Uses the same keys as the opt-in dialog event but the details label. This is called from
        // handleEvent.
        params.putString("event_label", SbMissionsAnalytics.EventLabel.DETAILS.value)
        params.putString(SbMissionsAnalytics.EventKeyConstants.MISSION_NAME.value, missionName)
        params.putString(SbMissionsAnalytics.EventKeyConstants.MISSION_ID.value, missionId)
        params.putString("event_action", action.value)
        analyticsEngine.onEvent(event)
    }

    sealed class MissionAction {
        /**
         * autoOptIn tells the follow-up fetch whether to opt in once the mission has loaded.
         */
        data class FetchMissionAfterLogin(val autoOptIn: Boolean) : MissionAction()
    }
}
