/*
 * Hosts the state and events behind the loyalty campaign screen: it loads the campaign and the
 * user's progress through BonusApi and turns them into a timeline of header, phase, milestone and
 * footer items. Loading results, opt-in status and a one-second minimum loading window are
 * StateFlows that combined flows watch, so a change to any of them rebuilds the exposed view
 * states. One-off UI actions such as navigation, toasts, popups and header colour animations go
 * through two channels as effects. Screen events arrive as LoyaltyIntent values in onEvent, which
 * updates the flows or launches API calls in viewModelScope.
 */
package loyalty.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.ViewState
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.concurrency.Timer
import common.controllers.bonus.BonusApi
import common.helpers.AppUtils
import common.helpers.ResourceHelper as ResourcesHelper
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loyalty.analytics.LoyaltyAnalytics
import loyalty.customviews.common.optinButton.OptInButtonInfo
import loyalty.customviews.common.optinButton.OptInButtonStatus
import loyalty.data.mapper.LoyaltyPopupMapper
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyProgressDto
import loyalty.domain.model.ColorValue
import loyalty.domain.model.LoyaltyCompletedPhaseHeader
import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.domain.model.LoyaltyMainHeader
import loyalty.domain.model.LoyaltyMilestone
import loyalty.domain.model.LoyaltyMilestoneStatus
import loyalty.domain.model.LoyaltyOptInStatus
import loyalty.domain.model.LoyaltyPage
import loyalty.domain.model.LoyaltyPhaseFooter
import loyalty.domain.model.LoyaltyPhaseHeader
import loyalty.domain.model.LoyaltyPhaseRewardStrategy
import loyalty.domain.model.LoyaltyPhaseType
import loyalty.domain.model.LoyaltyPopupInfo
import loyalty.domain.model.LoyaltyPreviousReward
import loyalty.domain.model.LoyaltyStickyPhaseInfo
import loyalty.domain.model.SyncStatus
import loyalty.domain.model.TimelineInfo
import loyalty.domain.model.TooltipInfo

/**
 * Built through LoyaltyViewModelFactory, usually via LoyaltyViewModelProviderFactory, which passes
 * in the LoyaltyEntryInfo for the screen. The init block starts loading and two long-running jobs,
 * so a new instance begins network work as soon as it is created.
 */
class LoyaltyViewModel(
    internal val entryInfo: LoyaltyEntryInfo,
    internal val serviceController: BonusApi,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val timeWrapper: TimeRemaining,
    timer: Timer,
    internal val analyticsEngine: AppUtils,
    internal val resourceProvider: StringResources
) : ViewModel() {
    /**
     * Implemented outside this class so that the ViewModel's other dependencies are supplied there
     * and only entryInfo varies per screen.
     */
    interface LoyaltyViewModelFactory {
        fun create(entryInfo: LoyaltyEntryInfo): LoyaltyViewModel
    }

    /**
     * Read once per timeline rebuild in updateTimeline and pushed into _headerColor; writing it
     * alone does not recolour the header until the next rebuild.
     */
    var headerColor: String? = null
    /**
     * When this is null, OnPlayClick sends an empty string to the navigation effect.
     */
    var playNowUrl: String? = null
    var isTimelineRequiresSyncAnimated = false
    /**
     * Guards auto opt-in so it is attempted at most once per ViewModel, even though the
     * availability transform runs again whenever its inputs change.
     */
    private var isOptInTriggered = false

    /**
     * A Channel with default capacity is a rendezvous channel: each send suspends until the screen
     * receives, and receiveAsFlow hands each effect to a single collector instead of replaying it.
     */
    internal val effectChannel = Channel<LoyaltyEffect>()
    val effectFlow = effectChannel.receiveAsFlow()

    /**
     * Kept separate from effectChannel so the timeline view can collect its own effects, such as
     * PopUpDismissed, without consuming the screen's effects.
     */
    private val timelineEffectChannel = Channel<LoyaltyTimelineEffect>()
    val timelineEffectFlow = timelineEffectChannel.receiveAsFlow()

    /**
     * Starts as UNDEFINED; completedPhaseState stays Loading until this reports isSettled(), and
     * ShowPopup only acts once it reports opted in.
     */
    internal val optInStatus = MutableStateFlow(LoyaltyOptInStatus.UNDEFINED)
    val optInStatusFlow = optInStatus.asStateFlow()

    /**
     * Feeds both the public currentPage and the header colour job; only TIMELINE allows the
     * campaign header colour.
     */
    private val _currentPage = MutableStateFlow(LoyaltyPage.TIMELINE)
    internal val defaultHeaderColor = ColorValue.ColorAttribute()
    private val isScrolledToTopFlow = MutableStateFlow(true)
    /**
     * The colour the header was last animated to, used as the start colour of the next
     * AnimateHeaderColor effect.
     */
    var currentHeaderColor: ColorValue.ColorAttribute = defaultHeaderColor
    /**
     * Seeded with headerColor at construction, before any campaign has loaded, and refreshed on
     * each updateTimeline.
     */
    private val _headerColor = MutableStateFlow(headerColor)
    /**
     * Defaults to phase 0, so completedPhaseState is computed for phase id 0 until
     * GoToCompletedPhaseScreen selects another.
     */
    private val _selectedPhaseId = MutableStateFlow(0)
    private val _optInButtonMessage = MutableStateFlow<String?>(null)
    private val _optInButtonStatus = MutableStateFlow(OptInButtonStatus.UNDEFINED)

    /**
     * Emits a new OptInButtonInfo whenever either the status or the message changes.
     */
    private val optInButtonInfo = combine(
        _optInButtonStatus,
        _optInButtonMessage,
        transform = { status, message ->
            OptInButtonInfo(status, message)
        }
    )

    /**
     * Raw API results; fetchCampaign resets this to Loading on each fetch, while fetchProgress
     * never does, so during a refetch the previous progress result stays in place until the new
     * one arrives.
     */
    private val _getCampaignApi = MutableStateFlow<ViewState<*>>(ViewState.Loading())
    private val _getProgressApi = MutableStateFlow<ViewState<*>>(ViewState.Loading())

    // Stays true while the minimum loading time is running
    private val isMinLoadingTimeActive = MutableStateFlow(true)

    /**
     * Decides whether the timeline can be shown and, as a side effect, rebuilds it through
     * updateTimeline. It is private and is collected only through currentPage and optInButton, and
     * with WhileSubscribed this transform, and so the timeline rebuild and auto opt-in, runs only
     * while one of those two is collected. Once loading has finished, a change of opt-in status
     * also runs it again, so the timeline is rebuilt with the new opt-in flag.
     */
    private val isAvailableFlow = combine(
            _getCampaignApi,
            _getProgressApi,
            optInStatus,
            isMinLoadingTimeActive,
            transform = { getCampaignResponse, getProgressResponse, optInStatus, isMinLoadingTimeActive ->
                if (getCampaignResponse is ViewState.Error) {
                    // A campaign error wins at once, even while the minimum loading time or the
                    // progress call is still running.
                    return@combine ViewState.Error(Exception(resourceProvider.getString(R.string.loyalty_generic_error)))
                }

                if (!isMinLoadingTimeActive && listOf(getCampaignResponse, getProgressResponse).none { it is ViewState.Loading }) {
                    // Reached only after the minimum loading time has ended and neither call is
                    // still Loading.
                    if (getCampaignResponse !is ViewState.Success<*>) {
                        return@combine ViewState.Error(Exception(resourceProvider.getString(R.string.generic___error)))
                    }
                    if (getProgressResponse is ViewState.Success<*>) {
                        // The timeline is rebuilt on every emission in this state, not only the
                        // first.
                        updateTimeline(getCampaignResponse.data as LoyaltyCampaignDto?, getProgressResponse.data as LoyaltyProgressDto?, optInStatus.isOptedIn())
                        // Auto opt-in needs entryInfo.autoOptIn, a logged-in user and no earlier
                        // attempt; the flag is set before launching so a re-emission while onOptIn
                        // runs cannot start a second call.
                        if (!isOptInTriggered && entryInfo.autoOptIn && sbCasinoUserHelper.isLoggedIn) {
                            isOptInTriggered = true
                            onOptIn(entryInfo.fromPage)
                        }
                        return@combine ViewState.Success(true)
                    }
                    // A progress failure does not block the screen: the timeline is built from an
                    // empty LoyaltyProgressDto and an error toast is shown, and the result still
                    // reports Success.
                    updateTimeline(getCampaignResponse.data as LoyaltyCampaignDto?, LoyaltyProgressDto(), optInStatus.isOptedIn())
                    showErrorToast(resourceProvider.getString(R.string.loyalty_generic_error))
                    return@combine ViewState.Success(true)
                }

                return@combine ViewState.Loading()
            }
        )
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ViewState.Loading())

    /**
     * Written only by updateTimeline; holds Loading until the first rebuild.
     */
    private val timelineState = MutableStateFlow<ViewState<*>>(ViewState.Loading())

    /**
     * Masks the timeline as Loading until the minimum loading time ends. For example, a timeline
     * built 300 ms after fetchLoyalty is emitted only when the 1000 ms window closes.
     */
    val state = combine(
        timelineState,
        isMinLoadingTimeActive,
        transform = { timelineResponse, isMinLoadingTimeActive ->
            if (isMinLoadingTimeActive) ViewState.Loading() else timelineResponse
        }
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ViewState.Loading())

    /**
     * Success carries the raw LoyaltyCampaignDto; set from createHowToPlayInfo on each timeline
     * rebuild.
     */
    private val _howToPlayState = MutableStateFlow<ViewState<*>>(ViewState.Loading())
    val howToPlayState = _howToPlayState.asStateFlow()

    /**
     * Set only through SetTimelineAnimationsCompleted, so the view reports when its own animations
     * have finished.
     */
    private val _timelineAnimationsCompleted = MutableStateFlow(false)
    val timelineAnimationsCompleted = _timelineAnimationsCompleted.asStateFlow()

    /**
     * Holds the first popup mapped from progress and is cleared when the popup is dismissed.
     */
    private val _popupInfo = MutableStateFlow<LoyaltyPopupInfo?>(null)
    val popupInfo = _popupInfo.asStateFlow()

    /**
     * Builds the detail timeline for the phase in _selectedPhaseId: a header, its milestones and
     * an optional footer, with no main header or completed phase headers. Eagerly keeps it
     * computed without a collector, so it is ready when NavigateToCompletedPhaseScreen opens that
     * screen.
     */
    val completedPhaseState = combine(
        _getCampaignApi,
        _getProgressApi,
        optInStatus,
        _selectedPhaseId,
        transform = { getCampaignResponse, getProgressResponse, optInStatus, phaseId ->
            if (optInStatus.isSettled() && listOf(getCampaignResponse, getProgressResponse).none { it is ViewState.Loading }) {
                // Any non-Success result, or a negative phase id, turns into the loyalty error
                // state here.
                if (getProgressResponse is ViewState.Success<*> && getCampaignResponse is ViewState.Success<*> && phaseId >= 0) {
                    val resources = ResourcesHelper.getResources()
                    val campaign = getCampaignResponse.data as LoyaltyCampaignDto?
                    val progress = getProgressResponse.data as LoyaltyProgressDto?
                    val isOptedIn = optInStatus.isOptedIn()
                    // A Success with null data yields an empty timeline rather than an error.
                    val timelineInfo = if (campaign != null && progress != null) {
                        // Always None here, so sync status from the progress response has no
                        // effect on this screen.
                        val syncStatus = SyncStatus.None
                        val items = ArrayList<Any>()
                        // Phases whose id does not match add nothing; if no phase matches, the
                        // result is a Success with an empty item list.
                        for (phase in campaign.phases) {
                            if (phase.phaseId == phaseId) {
                                // REWARD_HIGHEST phases get the campaign's tooltip on their header
                                // and milestones; REWARD_ALL phases get none.
                                val tooltip = when (LoyaltyPhaseRewardStrategy.fromId(phase.rewardType)) {
                                    LoyaltyPhaseRewardStrategy.REWARD_ALL -> null
                                    LoyaltyPhaseRewardStrategy.REWARD_HIGHEST -> TooltipInfo(
                                        campaign.tooltipTitle,
                                        campaign.tooltipDescription,
                                        R.drawable.ic_secured_reward_tooltip_icon
                                    )
                                }
                                items.add(LoyaltyPhaseHeader.Factory.create(campaign, progress, phase, tooltip, isOptedIn, timeWrapper, syncStatus))
                                // Tracks the status of the last milestone the factory returned;
                                // skipped (null) milestones leave it unchanged, and a phase with
                                // none leaves it UNDEFINED, which counts as not finished for the
                                // footer.
                                var lastMilestoneStatus = LoyaltyMilestoneStatus.UNDEFINED
                                for (index in phase.milestones.indices) {
                                    val milestone = LoyaltyMilestone.LoyaltyMilestoneFactory.create(phase, index, progress, tooltip, isOptedIn, syncStatus)
                                    if (milestone != null) {
                                        items.add(milestone)
                                        lastMilestoneStatus = milestone.status
                                    }
                                }
                                val footer = LoyaltyPhaseFooter.LoyaltyPhaseFooterFactory.create(
                                    phase,
                                    campaign,
                                    lastMilestoneStatus == LoyaltyMilestoneStatus.COMPLETED || lastMilestoneStatus == LoyaltyMilestoneStatus.COLLECTED,
                                    syncStatus
                                )
                                if (footer != null) {
                                    items.add(footer)
                                }
                            }
                        }
                        // The isTablet boolean resource picks between the tablet and mobile
                        // background image.
                        val imageUrl = if (resources.getBoolean(R.bool.isTablet)) campaign.tabletImageUrl else campaign.mobileImageUrl
                        TimelineInfo(backgroundImageUrl = imageUrl, isCampaignEnded = campaign.isEnded, items = items)
                    } else {
                        TimelineInfo(items = emptyList())
                    }
                    return@combine ViewState.Success(timelineInfo)
                }
                return@combine ViewState.Error(Exception(resourceProvider.getString(R.string.loyalty_generic_error)))
            }
            return@combine ViewState.Loading()
        }
    ).stateIn(viewModelScope, SharingStarted.Eagerly, ViewState.Loading())

    /**
     * Emits _currentPage and ignores the availability value; combining with isAvailableFlow keeps
     * that flow, and its timeline rebuild, active while the page is collected.
     */
    val currentPage = combine(
        _currentPage,
        isAvailableFlow,
        transform = { page, isAvailable ->
            page
        }
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), LoyaltyPage.UNDEFINED)

    /**
     * Like currentPage, the availability value is ignored and only keeps isAvailableFlow
     * subscribed while the button is collected.
     */
    val optInButton = combine(
        optInButtonInfo,
        isAvailableFlow,
        transform = { buttonInfo, isAvailable ->
            buttonInfo
        }
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), OptInButtonInfo(OptInButtonStatus.UNDEFINED, null))

    /**
     * Overwritten with the current time as a string on each tick of the timer job.
     */
    var lastTickTime = "0"

    /**
     * fetchLoyalty runs before the two jobs start, so the first loading window is already active
     * when they begin.
     */
    init {
        fetchLoyalty()
        startAnimateHeaderColorChangeJob()
        startTimerTickJob(timer)
    }

    /**
     * Null unless the exposed state is Success and the timeline has sticky phase info, which
     * updateTimeline sets only for the current phase of an opted-in user.
     */
    val activePhaseType: LoyaltyPhaseType?
        get() = ((state.value as? ViewState.Success<*>)?.data as TimelineInfo?)
            ?.stickyPhaseInfo
            ?.phaseType

    /**
     * Restarts the one-second minimum loading window and the campaign fetch; progress is fetched
     * after the campaign.
     */
    fun fetchLoyalty() {
        startMinLoadingTime(1000L)
        fetchCampaign()
    }

    /**
     * Each call launches an independent job, so the flag becomes false when any running delay
     * finishes.
     */
    private fun startMinLoadingTime(durationMillis: Long) = viewModelScope.launch {
        isMinLoadingTimeActive.value = true
        delay(durationMillis)
        isMinLoadingTimeActive.value = false
    }

    /**
     * Runs in sequence: Loading, then the suspending campaign call, then the progress fetch. If
     * getLoyaltyCampaign throws, the coroutine ends and fetchProgress is not called.
     */
    private fun fetchCampaign() = viewModelScope.launch {
        _getCampaignApi.update { ViewState.Loading() }
        _getCampaignApi.update { ViewState.Success(serviceController.getLoyaltyCampaign()) }
        fetchProgress()
    }

    /**
     * Also called on its own after opt-in from the how-to-play flow, leaving the campaign result
     * untouched.
     */
    fun fetchProgress() = viewModelScope.launch {
        _getProgressApi.update { ViewState.Success(serviceController.getLoyaltyProgress()) }
    }

    /**
     * Target colour rule: the campaign colour only while on the TIMELINE page, scrolled to the top
     * and with a non-null colour; any other combination falls back to defaultHeaderColor.
     * distinctUntilChanged drops equal consecutive targets, so scrolling within the list emits
     * nothing until the top state changes.
     */
    private fun startAnimateHeaderColorChangeJob() {
        combine(
            _currentPage,
            _headerColor,
            isScrolledToTopFlow,
            transform = { page, color, isScrolledToTop ->
                if (page == LoyaltyPage.TIMELINE && isScrolledToTop && color != null) {
                    ColorValue.ColorAttribute(color)
                } else {
                    defaultHeaderColor
                }
            }
        ).distinctUntilChanged()
            .onEach { targetColor ->
                setEffect(LoyaltyEffect.AnimateHeaderColor(currentHeaderColor, targetColor))
                // Updated after the effect is queued, so the next animation starts from the colour
                // just targeted.
                currentHeaderColor = targetColor
            }
            .launchIn(viewModelScope)
    }

    /**
     * timer.tickerFlow is collected in viewModelScope, so ticking stops when the ViewModel is
     * cleared.
     */
    private fun startTimerTickJob(timer: Timer) {
        timer.tickerFlow(1000L, 0L)
            .onEach {
                lastTickTime = timeWrapper.currentTimeMillis().toString()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Builds the main timeline, publishes it with its popup and header colour, reports a sync
     * failure as an effect and refreshes the how-to-play state. Item order is the main header,
     * then for each phase either a completed phase header (plus an optional previous reward card)
     * or a phase header followed by its milestones and footer. If campaign or progress is null, an
     * empty timeline is published and the how-to-play state becomes an error.
     */
    fun updateTimeline(campaign: LoyaltyCampaignDto?, progress: LoyaltyProgressDto?, isOptedIn: Boolean) {
        val resources = ResourcesHelper.getResources()
        val timelineInfo = if (campaign != null && progress != null) {
            // Progress syncStatus 1 maps to Syncing and 2 to Failed, both carrying syncMessage;
            // any other value means no sync indicator.
            val syncStatus = when (progress.syncStatus) {
                1 -> SyncStatus.Syncing(progress.syncMessage)
                2 -> SyncStatus.Failed(progress.syncMessage)
                else -> SyncStatus.None
            }
            val items = ArrayList<Any>()
            val headerImageUrl = if (resources.getBoolean(R.bool.isTablet)) campaign.header.tabletImageUrl else campaign.header.mobileImageUrl
            items.add(LoyaltyMainHeader(campaign.header.title, campaign.header.subtitle, headerImageUrl))
            var stickyPhaseInfo: LoyaltyStickyPhaseInfo? = null
            for (phase in campaign.phases) {
                val phaseType = LoyaltyPhaseType.fromId(phase.phaseType)
                // Only the phase whose id equals progress.currentPhaseId is current; at most one
                // phase gets sticky info.
                val isCurrentPhase = phase.phaseId == progress.currentPhaseId
                // A MAIN phase other than the current one is shown as completed, and only when the
                // user has opted in.
                val isPastMainPhase = phaseType == LoyaltyPhaseType.MAIN && !isCurrentPhase
                val tooltip = when (LoyaltyPhaseRewardStrategy.fromId(phase.rewardType)) {
                    LoyaltyPhaseRewardStrategy.REWARD_ALL -> null
                    LoyaltyPhaseRewardStrategy.REWARD_HIGHEST -> TooltipInfo(
                        campaign.tooltipTitle,
                        campaign.tooltipDescription,
                        R.drawable.ic_secured_reward_tooltip_icon
                    )
                }
                // For non-opted-in users every phase, including past MAIN phases, is drawn with
                // its full header and milestones.
                if (isPastMainPhase && isOptedIn) {
                    val showPreviousReward = progress.hasPreviousReward &&
                        campaign.previousRewardConfig.let { it.title.isNotBlank() && it.description.isNotBlank() }
                    // The completed header gets the phase spacing only when no previous reward
                    // card follows it; with a card the spacing is 0.
                    val spacing = if (!showPreviousReward) {
                        resources.getDimensionPixelSize(R.dimen.loyalty_timeline_phase_spacing)
                    } else {
                        0
                    }
                    items.add(
                        LoyaltyCompletedPhaseHeader(
                            phase.phaseId,
                            spacing,
                            phase.title,
                            phase.subtitle,
                            campaign.rewardCollectedText,
                            showPreviousReward
                        )
                    )
                    if (showPreviousReward) {
                        // Only the first reward of the previous reward info is shown; an empty
                        // list gives a card with no reward and the noRewardText label.
                        val rewardDto = progress.previousRewardInfo.rewards.firstOrNull()
                        val reward = if (rewardDto != null) {
                            val classification = RewardClassification.fromIdOrUndefined(rewardDto.classification)
                            val rewardType = RewardType.findByIdOrDefault(rewardDto.type)
                            Reward(rewardDto.amount, rewardDto.text, rewardDto.count, rewardType, classification)
                        } else {
                            null
                        }
                        val rewardLabel = if (reward != null) campaign.rewardCollectedText else campaign.noRewardText
                        items.add(
                            LoyaltyPreviousReward(
                                campaign.previousRewardConfig.title,
                                campaign.previousRewardConfig.description,
                                rewardLabel,
                                reward
                            )
                        )
                    }
                } else {
                    // Same header, milestone and footer construction as completedPhaseState, but
                    // with the sync status parsed from progress.
                    val phaseHeader = LoyaltyPhaseHeader.Factory.create(campaign, progress, phase, tooltip, isOptedIn, timeWrapper, syncStatus)
                    items.add(phaseHeader)
                    var lastMilestoneStatus = LoyaltyMilestoneStatus.UNDEFINED
                    for (index in phase.milestones.indices) {
                        val milestone = LoyaltyMilestone.LoyaltyMilestoneFactory.create(phase, index, progress, tooltip, isOptedIn, syncStatus)
                        if (milestone != null) {
                            items.add(milestone)
                            lastMilestoneStatus = milestone.status
                        }
                    }
                    val footer = LoyaltyPhaseFooter.LoyaltyPhaseFooterFactory.create(
                        phase,
                        campaign,
                        lastMilestoneStatus == LoyaltyMilestoneStatus.COMPLETED || lastMilestoneStatus == LoyaltyMilestoneStatus.COLLECTED,
                        syncStatus
                    )
                    if (footer != null) {
                        items.add(footer)
                    }
                    // Sticky info takes the phase end time only when its header shows a timer;
                    // otherwise the end time is 0.
                    if (isCurrentPhase && isOptedIn) {
                        stickyPhaseInfo = LoyaltyStickyPhaseInfo(
                            phase.phaseId,
                            LoyaltyPhaseType.fromId(phase.phaseType),
                            phase.title,
                            phase.subtitle,
                            if (phaseHeader.isTimerVisible) phase.endTime else 0L
                        )
                    }
                    if (phaseType == LoyaltyPhaseType.RECURRING) {
                        timeWrapper.currentTimeMillis()
                    }
                }
            }
            // Only the first mapped popup is offered; further popups in the same response are not
            // shown.
            val popups = LoyaltyPopupMapper.map(progress.popups).toMutableList()
            val imageUrl = if (resources.getBoolean(R.bool.isTablet)) campaign.tabletImageUrl else campaign.mobileImageUrl
            TimelineInfo(imageUrl, campaign.isEnded, popups.firstOrNull(), syncStatus, stickyPhaseInfo, items)
        } else {
            TimelineInfo(items = emptyList())
        }
        // Published before the header colour and popup so the state and popup flows reflect the
        // same rebuild.
        timelineState.value = ViewState.Success(timelineInfo)
        _headerColor.value = headerColor
        _popupInfo.value = timelineInfo.popupInfo
        // hasSyncError and syncStatus.message come from TimelineInfo; the effect is sent on every
        // rebuild while that reports an error.
        if (timelineInfo.hasSyncError) {
            setEffect(LoyaltyEffect.SynchronizationError(timelineInfo.syncStatus.message))
        }
        createHowToPlayInfo(campaign)
    }

    /**
     * Launched so that the update runs in viewModelScope; a null campaign becomes an error with
     * the loyalty error text.
     */
    private fun createHowToPlayInfo(campaign: LoyaltyCampaignDto?) = viewModelScope.launch {
        _howToPlayState.update {
            if (campaign != null) {
                ViewState.Success(campaign)
            } else {
                ViewState.Error(Exception(resourceProvider.getString(R.string.loyalty_generic_error)))
            }
        }
    }

    /**
     * The status, button and page updates run only after optInToLoyalty returns; if it throws,
     * none of them happen. Setting optInStatus makes isAvailableFlow rebuild the timeline as opted
     * in.
     */
    private fun onOptIn(fromPage: LoyaltyPage) = viewModelScope.launch {
        serviceController.optInToLoyalty()
        setOptInStatus(LoyaltyOptInStatus.OPTED_IN)
        setOptInButtonStatus(OptInButtonStatus.OPTED_IN)
        _currentPage.update { fromPage }
    }

    /**
     * Unlike the timeline path, which only updates the button, this sets the opt-in status and
     * refetches progress for the new state.
     */
    private fun onOptInCompletedFromHowToPlay() = viewModelScope.launch {
        setOptInStatus(LoyaltyOptInStatus.OPTED_IN)
        fetchProgress()
    }

    private fun markPopupsSeen() = viewModelScope.launch {
        serviceController.markLoyaltyPopupsSeen()
    }

    /**
     * Launched so callers never suspend while the channel waits for a receiver.
     */
    internal fun setTimelineEffect(effect: LoyaltyTimelineEffect) = viewModelScope.launch {
        timelineEffectChannel.send(effect)
    }

    /**
     * Same pattern as setTimelineEffect, for screen-level effects.
     */
    fun setEffect(effect: LoyaltyEffect) = viewModelScope.launch {
        effectChannel.send(effect)
    }

    /**
     * Single entry point for screen events; each branch either updates a flow, launches work or
     * sends an effect.
     */
    fun onEvent(intent: LoyaltyIntent) {
        when (intent) {
            is LoyaltyIntent.FetchLoyalty -> fetchLoyalty()
            is LoyaltyIntent.OnOptInToLoyaltyClick -> onOptIn(intent.fromPage)
            is LoyaltyIntent.OnPlayClick -> {
                // The navigation effect is queued first, then the play click is logged with the
                // active phase and host location.
                setEffect(LoyaltyEffect.NavigateToPlayNowUrl(playNowUrl ?: ""))
                val activePhase = LoyaltyAnalytics.ActivePhase.fromPhaseType(activePhaseType)
                val hostLocation = entryInfo.hostLocation
                val event = LoyaltyAnalytics()
                event.properties.putString("event_action", LoyaltyAnalytics.Action.PLAY_BUTTON_CLICK.value)
                event.properties.putString(LoyaltyAnalytics.CustomKey.ACTIVE_PHASE.value, activePhase.value)
                event.properties.putString("clickOption", hostLocation.value)
                analyticsEngine.onEvent(event)
            }
            is LoyaltyIntent.OnOpenDeepLinkUrl -> setEffect(LoyaltyEffect.OpenDeepLink(intent.deepLinkUrl))
            is LoyaltyIntent.OnOptInCompletedFromTimeline -> setOptInButtonStatus(OptInButtonStatus.OPTED_IN)
            is LoyaltyIntent.OnOptInCompletedFromHowToPlay -> onOptInCompletedFromHowToPlay()
            is LoyaltyIntent.GoBack -> setEffect(LoyaltyEffect.GoBack)
            is LoyaltyIntent.ShowPopup -> {
                // A popup is shown only to opted-in users while one is pending; otherwise the
                // intent is ignored.
                if (optInStatus.value.isOptedIn() && popupInfo.value != null) {
                    setEffect(LoyaltyEffect.ShowPopUp)
                }
            }
            is LoyaltyIntent.OnPopupDismissed -> {
                // Clearing _popupInfo means later ShowPopup intents do nothing until a timeline
                // rebuild sets a new popup.
                markPopupsSeen()
                setTimelineEffect(LoyaltyTimelineEffect.PopUpDismissed)
                _popupInfo.update { null }
            }
            is LoyaltyIntent.OnInnerPageChanged -> _currentPage.update { intent.page }
            is LoyaltyIntent.GoToCompletedPhaseScreen -> {
                // Set before navigating so completedPhaseState has been recomputed for this phase
                // when the completed phase screen collects it.
                _selectedPhaseId.value = intent.phaseId
                setEffect(LoyaltyEffect.NavigateToCompletedPhaseScreen(intent.phaseId))
            }
            is LoyaltyIntent.SetTimelineAnimationsCompleted -> {
                _timelineAnimationsCompleted.update { intent.animationsCompleted }
            }
            is LoyaltyIntent.SetTimelineScrolledToTop -> {
                isScrolledToTopFlow.update { intent.scrolledToTop }
            }
            is LoyaltyIntent.OnSynchronizationError -> throw NullPointerException()
        }
    }

    /**
     * Sent as an effect, so the toast appears only when the screen collects effectFlow.
     */
    fun showErrorToast(message: String) {
        setEffect(
            LoyaltyEffect.ShowToast(
                ToastInfo(message, ToastType.ERROR, 1)
            )
        )
    }

    /**
     * The opt-in value combines the login state with the current opt-in status, so a logged-out
     * user can be reported differently from one who has not opted in.
     */
    fun trackHowToPlayIconClick() {
        val userOptInStatus = LoyaltyAnalytics.OptInStatus.fromOptInStatus(sbCasinoUserHelper.isLoggedIn, optInStatusFlow.value)
        val activePhase = LoyaltyAnalytics.ActivePhase.fromPhaseType(activePhaseType)
        val hostLocation = entryInfo.hostLocation
        val event = LoyaltyAnalytics()
        event.properties.putString("event_action", LoyaltyAnalytics.Action.HOW_TO_PLAY_ICON_CLICK.value)
        event.properties.putString(LoyaltyAnalytics.CustomKey.USER_OPT_IN_STATUS.value, userOptInStatus.value)
        event.properties.putString(LoyaltyAnalytics.CustomKey.ACTIVE_PHASE.value, activePhase.value)
        event.properties.putString("clickOption", hostLocation.value)
        analyticsEngine.onEvent(event)
    }

    /**
     * Logs how the how-to-play page was closed, with the action value as the event label.
     */
    fun trackCloseHowToPlay(action: LoyaltyAnalytics.CloseHowToPlayAction) {
        val event = LoyaltyAnalytics()
        event.properties.putString("event_action", LoyaltyAnalytics.Action.CLOSE_HOW_TO_PLAY.value)
        event.properties.putString("event_label", action.value)
        analyticsEngine.onEvent(event)
    }

    /**
     * Changes only the button; optInStatus and the timeline are not affected.
     */
    fun setOptInButtonStatus(status: OptInButtonStatus) {
        _optInButtonStatus.update { status }
    }

    /**
     * Triggers the flows that depend on optInStatus, including a timeline rebuild once loading has
     * finished.
     */
    fun setOptInStatus(status: LoyaltyOptInStatus) {
        optInStatus.update { status }
    }

    /**
     * Lets ViewModelProvider build this ViewModel with the given entryInfo while the injected
     * factory supplies the other dependencies.
     */
    class LoyaltyViewModelProviderFactory(private val viewModelFactory: LoyaltyViewModelFactory,
                                          internal val entryInfo: LoyaltyEntryInfo) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any requested class that LoyaltyViewModel cannot be assigned to is rejected with
            // IllegalArgumentException.
            return if (modelClass.isAssignableFrom(LoyaltyViewModel::class.java)) {
                viewModelFactory.create(entryInfo) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
