/*
 * Loads the dashboard's section tree when the view model is created, turns UI events into state
 * updates or one-shot effects, and refetches single sections on request. Section data lives in
 * DashboardState.data as a tree that helper extensions flatten or rewrite by node id. After each
 * full fetch or section refetch, updateOnboarding recomputes the onboarding overlay from the new
 * tree. fetchJob holds the in-flight full fetch so that starting another cancels it, and
 * selectedIndex is one carousel index shared by tab events, refetches and refreshCarousels.
 * impressionCount records the furthest quick-access scroll position, which is reported when the
 * view model is cleared if any was received.
 */
package ralmeTec.ui

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import common.helpers.AnalyticsEventListener
import common.interfaces.UserHelperIf
import common.models.rewards.domain.offer.OfferActionModel
import ralmeTec.domain.model.MyDashboardSectionState
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.domain.model.all.flattenAllSections
import ralmeTec.domain.model.all.flattenOpenSections
import ralmeTec.domain.model.all.flattenVisibleSections
import ralmeTec.domain.model.all.replaceMultiTabSectionById
import ralmeTec.domain.model.all.replaceSectionById
import ralmeTec.domain.model.all.transformSectionChildren
import ralmeTec.domain.useCase.DashboardRepositoryHolder
import ralmeTec.domain.useCase.MyDashboardSectionUseCaseImpl
import ralmeTec.domain.useCase.MyDashboardUseCase
import ralmeTec.domain.useCase.RewardMarkAsSeenUseCase
import ralmeTec.domain.useCase.ShouldShowOnboardingUseCase
import ralmeTec.ui.analytics.MyDashboardAnalytics
import ralmeTec.ui.analytics.MyDashboardAnalytics.ItemAnalytics.AnalyticsModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.max

class MyDashboardMainViewModel(
    private val myDashboardUseCase: MyDashboardUseCase,
    private val myActiveRewardMarkAsSeenUseCase: RewardMarkAsSeenUseCase,
    private val analyticsEngine: AnalyticsEventListener,
    internal val sectionUseCase: MyDashboardSectionUseCaseImpl,
    internal val userHelper: UserHelperIf,
    private val shouldShowOnboardingUseCase: ShouldShowOnboardingUseCase,
    private val markOnboardingSeenUseCase: DashboardRepositoryHolder,
) : CoreViewModel<DashboardEvent, DashboardState, DashboardEffect>(
    DashboardState(),
) {
    internal var fetchJob: Job? = null

    /**
     * Picks the first visible, loaded, error-free multi-tab section that carries onboarding, asks
     * shouldShowOnboardingUseCase whether it should still be shown, and stores the result; a null
     * result clears any overlay already in state.
     */
    internal suspend fun updateOnboarding() {
        val flatSections = getState().data.flattenAllSections()

        val onboardingSection =
            flatSections
                .filterIsInstance<DashboardSection.MultiTabs>()
                .firstOrNull {
                    it.onboarding != null &&
                        !it.isLoading &&
                        !it.error.isError &&
                        it.state == MyDashboardSectionState.VISIBLE
                }

        val onboardingData =
            onboardingSection?.onboarding?.let { onboarding ->
                if (shouldShowOnboardingUseCase(sectionId = onboardingSection.nodeId)) {
                    OnboardingData(
                        sectionId = onboardingSection.nodeId,
                        onboarding = onboarding,
                    )
                } else {
                    null
                }
            }

        // The button animation fires only on the change from no overlay to an overlay, so later
        // refetches that keep the same onboarding do not replay it.
        if (onboardingData != null && getState().onboarding == null) {
            setEffect { DashboardEffect.TriggerGameButtonsAnim }
        }
        updateState { copy(onboarding = onboardingData) }
    }

    /**
     * -1 means no position has been reported yet; onCleared sends the maximum plus one, so a
     * furthest position of 4 is sent as "5".
     */
    private var impressionCount = -1

    /**
     * One index shared by every multi-tab carousel; OnMultiTabSelected sets it, refetches receive
     * it, and refreshCarousels resets it to 0 when it does not fit.
     */
    var selectedIndex = 0

    /**
     * For each open multi-tab section, re-applies selectedIndex to its RewardsSlider child, found
     * by sliderNodeId. Because the reset changes the shared field, a 2-item carousel met with
     * selectedIndex 3 sets it to 0 for that carousel and every later one.
     */
    private fun refreshCarousels(sections: List<DashboardSection>): List<DashboardSection> {
        var newSections = sections
        val carousels =
            sections.flattenOpenSections().filterIsInstance<DashboardSection.MultiTabs>()

        carousels.forEach {
            val itemSize = it.items.size
            // Fall back to the first item when the stored index no longer fits the carousel
            if (selectedIndex < 0 || selectedIndex >= itemSize) {
                selectedIndex = 0
            }
            newSections =
                newSections.transformSectionChildren(it.sliderNodeId) { section ->
                    (section as DashboardSection.RewardsSlider).updateSection(selectedIndex)
                }
        }
        return newSections
    }

    /**
     * Logs the page view once per view model before the first fetch and the login observer start.
     */
    init {
        analyticsEngine.onEvent(
            MyDashboardAnalytics.PageAnalytics.PageAnalyticsFactory
                .createPageView(),
        )
        fetchMyDashboard()
        observeUserLoginState()
    }

    override suspend fun handleEvent(event: DashboardEvent) {
        when (event) {
            is DashboardEvent.Retry -> {
                updateState { getState().copy(isLoading = true) }

                fetchMyDashboard()
                // Emitted right after the fetch is launched, so it reaches the UI before the new
                // data does.
                setEffect { DashboardEffect.ShouldTriggerSnapToTop }
            }

            is DashboardEvent.TriggerAnalyticsEvent -> {
                analyticsEngine.onEvent(event.analyticsEvent)
            }

            is DashboardEvent.OnTabSelected -> {
                // Goes through SectionUpdate, which builds the new state from the view model's
                // current state rather than from the reducer argument.
                updateState(
                    SectionUpdate(
                        viewModel = this,
                        sectionId = event.nodeId,
                        sectionIndex = event.tabId,
                        itemCount = event.selectedIndex,
                    ),
                )
            }

            is DashboardEvent.OnMultiTabSelected -> {
                // Stored before the state update so that the copy below and any later refetch use
                // the new index.
                selectedIndex = event.selectedIndex
                updateState {
                    copy(
                        data =
                            data.replaceMultiTabSectionById(event.nodeId) { section ->
                                section.copy(
                                    selectedTab = selectedIndex,
                                )
                            },
                        isLoading = false,
                    )
                }
            }

            is DashboardEvent.OnboardingDismissed -> {
                // Returns early when no overlay is shown, so a repeated dismissal does not mark
                // the section seen again.
                val section = getState().onboarding ?: return
                updateState { copy(onboarding = null) }

                markOnboardingSeenUseCase(section.sectionId)
            }

            is DashboardEvent.CheckIfMARNeedsRefetch -> {
                // Visible reward sliders and lists are refetched only after SetRefetchMARSection
                // has set the flag. The flag is cleared straight away, before the launched
                // refetches finish, so repeated checks do nothing until it is set again.
                if (getState().shouldRefetchMARSection) {
                    getState().data.flattenVisibleSections().filter {
                        it is DashboardSection.RewardsSlider || it is DashboardSection.RewardsList
                    }.forEach {
                        refetchSection(it)
                    }
                    updateState {
                        getState().copy(
                            selectedTab = 0,
                            shouldRefetchMARSection = false,
                        )
                    }
                }
            }

            is DashboardEvent.RetrySpecificSection -> {
                refetchSection(event.section)
            }

            is DashboardEvent.Login ->
                setEffect {
                    DashboardEffect.NavigateToLogin
                }

            is DashboardEvent.NavigateBack ->
                setEffect {
                    DashboardEffect.NavigateBack
                }

            is DashboardEvent.RefetchRewardsDashboard -> {
                updateState { getState().copy(isLoading = true) }

                fetchMyDashboard()
            }

            is DashboardEvent.SetRefetchMARSection -> {
                updateState {
                    getState().copy(
                        selectedTab = 0,
                        shouldRefetchMARSection = event.shouldRefetch,
                    )
                }
            }

            is DashboardEvent.OnAction -> {
                event.action.let {
                    when (it) {
                        is OfferActionModel.Navigate ->
                            setEffect { DashboardEffect.NavigateToRoute(it) }

                        is OfferActionModel.Login ->
                            setEffect { DashboardEffect.NavigateToLogin }

                        else -> Unit
                    }
                }
            }

            is DashboardEvent.HandleActiveRewardActions -> {
                // Runs in its own coroutine, so handleEvent returns without waiting for the
                // actions to be marked seen; each call passes false as the second argument.
                viewModelScope.launch {
                    event.actions.forEach {
                        myActiveRewardMarkAsSeenUseCase(it, false)
                    }
                }
            }

            is DashboardEvent.OnTermsClick -> {
                setEffect {
                    DashboardEffect.ShowTCs(event.url)
                }
            }

            is DashboardEvent.UpdateQuickAccessMaxScrollPosition -> {
                // Keeps only the furthest position reached, whatever order the positions arrive
                // in.
                impressionCount = max(impressionCount, event.position)
            }
        }
    }

    override fun onCleared() {
        // Reports only when at least one position was received, then resets to -1 so the same
        // count is not sent twice.
        if (impressionCount >= 0) {
            analyticsEngine.onEvent(
                MyDashboardAnalytics.ItemAnalytics.ItemAnalyticsFactory.createItemClick(
                    AnalyticsModel(
                        requestId = "QuickAccess",
                        action = null,
                        screen = impressionCount.inc().toString(),
                        screenTitle = null,
                        screenCategory = null,
                    ),
                ),
            )
            impressionCount = -1
        }
        super.onCleared()
    }

    private fun fetchMyDashboard() {
        // Cancelling the earlier fetch stops an older, slower response from overwriting the result
        // of a newer request.
        fetchJob?.cancel()
        fetchJob =
            viewModelScope.launch {
                updateState {
                    copy(
                        isLoading = true,
                    )
                }

                setEffect { DashboardEffect.ShouldCheckNeededSections }
                val sections =
                    myDashboardUseCase.execute()
                // Built from getState() after execute returns, so anything changed in state while
                // it was suspended is kept except data, errorModel and isLoading.
                getState().copy(
                    data = sections,
                    errorModel = null,
                    isLoading = false,
                ).let { newState ->
                    updateState { newState }
                }
                // Called after the new data is stored, because updateOnboarding reads the section
                // tree from state.
                updateOnboarding()

                setEffect { DashboardEffect.TriggerFooterAnim }
            }
    }

    /**
     * Not tracked by fetchJob, so a full fetch does not cancel it. The returned section replaces
     * the node with the same nodeId, and carousels are then synced again to selectedIndex.
     */
    private fun refetchSection(section: DashboardSection) {
        viewModelScope.launch {
            val newSection =
                sectionUseCase.getSectionOnRefetch(
                    section = section,
                    selectedIndex = selectedIndex,
                )

            updateState {
                val newData =
                    data.replaceSectionById(newSection.nodeId) {
                        newSection
                    }

                copy(
                    data = refreshCarousels(newData),
                    errorModel = null,
                    isLoading = false,
                )
            }
            updateOnboarding()
        }
    }

    /**
     * Collects login changes for the life of the view model and writes showMiddleAppBar only when
     * the value differs, which avoids redundant state updates.
     */
    private fun observeUserLoginState() {
        viewModelScope.launch {
            userHelper.isLoggedInAsync.collect { isLoggedIn ->
                if (isLoggedIn != getState().showMiddleAppBar) {
                    updateState {
                        copy(
                            showMiddleAppBar = isLoggedIn,
                        )
                    }
                }
            }
        }
    }
}
