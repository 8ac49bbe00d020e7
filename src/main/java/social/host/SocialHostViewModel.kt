/*
 * Hosts the social area's top-level screen state. On creation it starts a profile fetch, fills the
 * app bar, nav menu and create-post options, registers a profile listener, and starts collecting
 * three flows in their own coroutines. UI events enter through handleEvent, which sends each one
 * to a reducer that updates state and may emit effects, then reports the event to analytics. The
 * navigation tour is marked pending from the loaded profile. The first qualifying avatar click
 * completes it once, guarded by tourCompleted, and the listener is removed in onCleared.
 */
package social.host

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.network.base.NetworkModel
import common.fragments.LambdaDispatcher
import common.multiplefactorauth.twofactorauth.IndexedMapper
import common.multiplefactorauth.twofactorauth.TwoFactorAuthActionLambda
import common.views.bottom_nav_bar.BottomNavBarDispatcher
import gr.valdelor.sportsbook.adapters.SwitchLambda
import gr.valdelor.sportsbook.betslip.ui.screen.DispatchingFunction1
import gr.valdelor.sportsbook.controllers.ControllerDispatcher
import gr.valdelor.sportsbook.foryou.ui.ForYouActionDispatcher
import gr.valdelor.sportsbook.fragments.CaseFunction
import gr.valdelor.sportsbook.fragments.SwitchableLambda
import gr.valdelor.sportsbook.myBets.ui.BetsDeferredAction
import gr.valdelor.sportsbook.ui.composables.preevent.header.BooleanFlagAction
import renlaFen.presentation.components.common.aiCard.StateDefaultSupplier
import io.getstream.chat.android.client.notifications.a_2
import kotlinx.coroutines.launch
import social.config.domain.extensions.FeedConfigExtensionsKt
import social.config.domain.models.PageAvailability
import social.core.analytics.models.AnalyticsPageType
import social.core.domain.usecases.myProfile.MyProfileRefreshUseCase
import social.core.presentation.mappers.appBar.AppBarMapper
import social.core.presentation.mappers.navMenu.NavMenuItems
import social.core.presentation.mappers.post.CreatePostOptionMapper
import social.core.presentation.models.common.appBar.AppBarItemType
import social.core.presentation.models.posts.CreatePostOption
import social.feed.domain.models.FeedDefaultsProvider
import social.helpers.analytics.EventTracker
import social.helpers.animation.AnimationFlowSource
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.socialHandler.SocialHandlerAction
import social.helpers.user.SocialUserRepository
import social.host.analytics.NavigationMenuAnalyticsMapper
import social.profile.domain.models.Profile
import social.profile.domain.models.TourType
import social.profile.domain.usecases.GetTourUseCase
import social.profile.presentation.mappers.ProfileUiModelMapper
import social.ui.components.common.error.SocialError

/**
 * Extends the MVI base with a fresh SocialHostState as the starting state, and meets
 * SocialErrorHandler by forwarding errors to socialHandler.
 */
class SocialHostViewModel(
    internal val getMyProfileUseCase: MyProfileRefreshUseCase,
    internal val markTourCompletedUseCase: GetTourUseCase,
    private val profileUiModelMapper: ProfileUiModelMapper,
    internal val createPostOptionsMapper: CreatePostOptionMapper,
    private val socialAppBarItemMapper: AppBarMapper,
    private val socialNavMenuMapper: NavMenuItems,
    internal val socialUserHelper: SocialUserRepository,
    private val analyticsHelper: EventTracker,
    private val navigationMapperAnalytics: NavigationMenuAnalyticsMapper,
    internal val socialHandler: SocialHandler,
    internal val animationHandler: AnimationFlowSource,
) : CoreViewModel<SocialHostEvent, SocialHostState, SocialHostEffect>(SocialHostState()),
    SocialErrorHandler {

    /**
     * These page types are compared with state.currentPage in checkAndExitIfCurrentPageRemoved to
     * pick which nav config entry governs the current page.
     */
    companion object {
        private val connectionsPageType = AnalyticsPageType.CONNECTIONS_PAGE
        internal val leaderboardPageType = AnalyticsPageType.LEADERBOARD_PAGE
        internal val profilePageType = AnalyticsPageType.PROFILE_HOME_PAGE
        internal val feedPageType = AnalyticsPageType.FEED_MAIN_PAGE

    }

    /**
     * Reads the base class state on every access, so a value saved in a local before an
     * updateState call is not refreshed by that call.
     */
    internal val state: SocialHostState
        get() = getState() as SocialHostState

    /**
     * Set before the completion coroutine is launched, so repeated avatar clicks while the use
     * case runs start no second call. It is never reset, so completion runs at most once per view
     * model instance.
     */
    internal var tourCompleted: Boolean = false

    /**
     * Held in a field so the same instance can be passed to removeListener in onCleared. Null
     * profiles are ignored.
     */
    private val userProfileListener = object : SocialUserRepository.UserStateListener {
        override fun onProfileChanged(profile: Profile?) {
            profile?.let { onProfileLoaded(it) }
        }
    }

    /**
     * Each long-running collect gets its own coroutine, because collect suspends until its flow
     * ends; sharing one coroutine would keep later collectors from ever starting.
     */
    init {
        viewModelScope.launch { getMyProfileData() }
        viewModelScope.launch { initState() }
        socialUserHelper.addListener(userProfileListener)
        viewModelScope.launch { listenToExecutionEffects() }
        viewModelScope.launch { observeSocialConfig() }
        viewModelScope.launch { observeAnimationsEnabled() }
    }

    /**
     * Nothing is done with the call's outcome here. State only gets a profile through
     * userProfileListener or completeNavigationTour.
     */
    private suspend fun getMyProfileData() {
        getMyProfileUseCase.fetchMyProfile()
    }

    /**
     * The three mapper calls take no input, so these lists are built once at startup and not
     * rebuilt later.
     */
    private suspend fun initState() {
        updateState {
            copy(
                socialAppBarItems = socialAppBarItemMapper.map(),
                navMenu = socialNavMenuMapper.map(),
                createPostOptions = createPostOptionsMapper.map(),
            )
        }
    }

    /**
     * Every effect the handler emits is passed on unchanged as this view model's own effect.
     */
    private suspend fun listenToExecutionEffects() {
        socialHandler.executionEffects.collect { effect ->
            setEffect { effect }
        }
    }

    private suspend fun observeSocialConfig() {
        socialUserHelper.socialConfigFlow.collect { config ->
            updateState { copy(socialConfig = config) }
        }
    }

    private suspend fun observeAnimationsEnabled() {
        animationHandler.animationsEnabled.collect { enabled ->
            updateState { copy(animationsEnabled = enabled) }
        }
    }

    internal fun onProfileLoaded(profile: Profile) {
        val profileUiModel = profileUiModelMapper.mapProfile(
            profile,
            emptyList(),
            null,
            false
        )
        // The tour is pending unless NAVIGATION is already completed. For example, an empty
        // completedTours gives shouldShowTour = true.
        val shouldShowTour = !profile.completedTours.contains(TourType.NAVIGATION)
        updateState(SocialHostStateReducer(shouldShowTour, profile, this, profileUiModel))
        updateState(SwitchLambda(this, 27))
    }

    private suspend fun checkAndExitIfCurrentPageRemoved() {
        // Asks loadSettings(false) first and falls back to the config last stored in state when
        // that returns null.
        val currentConfig = socialUserHelper.loadSettings(false) ?: state.socialConfig
        // A missing config or missing mainNavConfig counts as ENABLED, so the user is never sent
        // out for lack of data. For example, currentPage LEADERBOARD_PAGE with leaderboard =
        // REMOVED gives REMOVED and an ExitSocial action.
        val pageAvailability = when (state.currentPage) {
            feedPageType -> currentConfig?.let { it.mainNavConfig?.feed } ?: PageAvailability.ENABLED
            leaderboardPageType -> currentConfig?.let { it.mainNavConfig?.leaderboard } ?: PageAvailability.ENABLED
            connectionsPageType -> currentConfig?.let { it.mainNavConfig?.connections } ?: PageAvailability.ENABLED
            profilePageType -> FeedConfigExtensionsKt.getFallbackAvailability(currentConfig)
            else -> PageAvailability.ENABLED
        }
        // Only REMOVED triggers an exit. Any other availability leaves the user on the current
        // page.
        if (pageAvailability == PageAvailability.REMOVED) {
            socialHandler.onSocialAction(SocialHandlerAction.ExitSocial)
        }
    }

    // region SocialHostEvent handling
    override suspend fun handleEvent(event: SocialHostEvent) {
        // The refresh is launched separately, so handleEvent returns without waiting for the
        // fetch. OnSocialVisible, by contrast, suspends until the config check finishes.
        when (event) {
            is SocialHostEvent.OnSocialVisible -> checkAndExitIfCurrentPageRemoved()
            is SocialHostEvent.OnSocialRefreshClick -> viewModelScope.launch {
                getMyProfileData()
            }

            is SocialHostEvent.OnAppBarItemClick -> onAppBarItemClicked(event.item.type)
            is SocialHostEvent.OnCreatePostMenuItemClick -> reduceOnCreatePostMenuItemSelected(event.createPostOption)
            is SocialHostEvent.OnDestinationChanged -> updateState(LambdaDispatcher(event.destination, this))
            is SocialHostEvent.OnBackClick -> setEffect(StateDefaultSupplier(28))
            is SocialHostEvent.OnAvatarClick -> reduceOnAvatarClick()
            is SocialHostEvent.OnNavMenuForceClose -> reduceOnNavMenuSlideDismiss()
            is SocialHostEvent.OnNavMenuDismiss -> setBottomNavVisible(false)
            is SocialHostEvent.OnNavMenuItemClick -> reduceOnNavMenuItemClick(event.type)
            is SocialHostEvent.OnNavMenuCreateClick -> reduceOnNavMenuCreateClick()
            is SocialHostEvent.OnNavMenuProfileCardClick -> reduceOnNavMenuProfileCardClick()
            is SocialHostEvent.OnProfileMainCardCreatePostClick -> reduceOnProfileMainCardCreatePostClick()
            is SocialHostEvent.OnCreatePostDismiss -> reduceOnCreatePostDismiss()
        }
        // Runs after the branch, so analytics sees the state as changed by that event's reducer,
        // though not the result of a launched refresh.
        analyticsHelper.track(event, state, navigationMapperAnalytics)
    }
    // endregion


    // region Error Handling
    fun showErrorForCode(code: Int?) {
        // Only 500 maps to an error. Any other code, including null, passes a null error to the
        // update.
        val error = when (code) {
            500 -> SocialError.configWithActionError.value
            else -> null
        }
        updateState(DispatchingFunction1(error, 29))
    }

    /**
     * Network errors are not handled here, only forwarded.
     */
    override fun onError(screen: NetworkModel) {
        socialHandler.onError(screen)
    }
    // endregion

    // region Action handling

    fun onAppBarItemClicked(type: AppBarItemType) {
        // Leaderboard is the only branch that sets currentPage directly. Feed also asks the
        // handler to refresh the feed.
        when (type) {
            AppBarItemType.Feed -> {
                updateState(TwoFactorAuthActionLambda(this, 22))
                setEffect(FeedDefaultsProvider(2))
                socialHandler.onSocialAction(SocialHandlerAction.RefreshFeed)
            }

            AppBarItemType.SearchUserScreen -> {
                updateState(CaseFunction(this, 18))
                setEffect(a_2(6))
            }

            AppBarItemType.Leaderboard -> {
                updateState { copy(currentPage = leaderboardPageType) }
                setEffect(ToggleMuteAction(0))
            }

            AppBarItemType.Profile -> {
                // The id is read before the update, so the effect uses the profile id as it was
                // before this state change.
                val userId = state.profileUiModel.id
                updateState(ControllerDispatcher(this, 14))
                setEffect(OptionsAdapter(userId))
            }

            // Opening create-post from the app bar uses the same update as the nav menu and
            // profile card create actions.
            AppBarItemType.CreatePost -> reduceOnAddPost()
        }
    }

    private fun reduceOnAddPost() {
        updateState(SwitchableLambda(this, 25))
    }

    private fun reduceOnCreatePostMenuItemSelected(
        createPostOption: CreatePostOption,
    ) {
        updateState(BottomNavBarDispatcher(this, 28))
        setEffect(BetsDeferredAction(createPostOption, 7))
    }

    //Nav Menu
    private fun reduceOnAvatarClick() {
        // Both checks are needed: the state flag says the profile still lacks the tour, and
        // tourCompleted stops a second launch while the first is still running. The menu opens
        // whether or not the tour runs.
        if (state.isNavigationTourPending && !tourCompleted) {
            tourCompleted = true
            updateState(IndexedMapper(17))
            updateState(SwitchLambda(this, 27))
            viewModelScope.launch {
                completeNavigationTour()
            }
        }
        setBottomNavVisible(true)
    }

    fun setBottomNavVisible(visible: Boolean) {
        // Makes repeated open or close requests no-ops, so the dismiss, force-close and item-click
        // paths can all call this freely.
        if (state.isNavMenuOpen == visible) return
        updateState(BooleanFlagAction(visible, 1))
    }

    private fun reduceOnNavMenuSlideDismiss() {
        setBottomNavVisible(false)
    }

    private fun reduceOnNavMenuItemClick(type: AppBarItemType) {
        // Closes the menu first, then reuses the app bar handling so both entry points navigate
        // the same way.
        setBottomNavVisible(false)
        onAppBarItemClicked(type)
    }

    private fun reduceOnNavMenuCreateClick() {
        setBottomNavVisible(false)
        updateState(SwitchableLambda(this, 25))
    }

    private fun reduceOnNavMenuProfileCardClick() {
        setBottomNavVisible(false)
        // Mirrors the Profile branch of onAppBarItemClicked, with the menu closed first.
        val userId = state.profileUiModel.id
        updateState(ControllerDispatcher(this, 14))
        setEffect(OptionsAdapter(userId))
    }

    private fun reduceOnProfileMainCardCreatePostClick() {
        updateState(SwitchableLambda(this, 25))
    }

    private fun reduceOnCreatePostDismiss() {
        updateState(ForYouActionDispatcher(this, 16))
    }
    //Nav Menu

    private suspend fun completeNavigationTour() {
        // A null result leaves state as is. On success, state is rebuilt from the returned profile
        // with shouldShowTour forced to false.
        markTourCompletedUseCase(TourType.NAVIGATION)?.let { profile ->
            updateState(SocialHostStateReducer(false, profile, this, profileUiModelMapper.mapProfile(profile, emptyList(), null, false)))
            updateState(SwitchLambda(this, 27))
        }
    }

    override fun onCleared() {
        // Unregisters the listener so the repository stops calling into a cleared view model.
        socialUserHelper.removeListener(userProfileListener)
        super.onCleared()
    }
    // endregion
}
