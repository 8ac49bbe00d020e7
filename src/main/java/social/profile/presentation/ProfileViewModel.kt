/*
 * Drives the profile screen as an MVI view model. It loads a profile through GetProfileUseCase,
 * maps it into ProfileUiState together with the available tabs and mutual connections, and turns
 * ProfileAction events into state updates or side effects. Three delegates (my wall, user
 * activity, highlights) own the per-tab content. The init block subscribes to their state and
 * action flows, and tab-specific events go to whichever delegate matches the selected tab.
 * Relationship changes and later user-config emissions trigger quiet profile reloads, and
 * profileSummary keeps a snapshot of counts that non-silent reloads reuse and the connections
 * screen receives.
 */
package social.profile.presentation

import androidx.lifecycle.viewModelScope
import com.betano.sportsbook.R
import com.selrinix.logging.Logger
import com.selrinix.mvi.CoreViewModel
import com.selrinix.network.base.NetworkModel
import com.selrinix.ui.banner.BannerType
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import social.config.domain.extensions.FeedConfigExtensionsKt
import social.core.analytics.models.AnalyticsPageType
import social.profile.domain.usecases.GetProfileUseCase
import social.core.helpers.ExecutionResult
import social.core.helpers.SocialNumberFormatter
import social.core.helpers.onError
import social.core.helpers.onHttpError
import social.core.helpers.onSuccess
import social.core.presentation.delegates.highlights.HighlightsAction
import social.core.presentation.delegates.highlights.HighlightsState
import social.core.presentation.delegates.highlights.SocialHighlightsDelegateImpl
import social.core.presentation.delegates.myWall.MyWallAction
import social.core.presentation.delegates.myWall.MyWallDelegateImpl
import social.core.presentation.delegates.report.ReportContentDelegateImpl
import social.core.presentation.delegates.userActivity.UserActivityAction
import social.core.presentation.delegates.userActivity.UserActivityDelegateImpl
import social.core.presentation.helpers.BetSlipManager
import social.core.presentation.helpers.video.iframe.IFrameEnginePool
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.core.presentation.models.common.dialog.DialogState
import social.followers.presentation.helpers.RelationshipManager
import social.followers.presentation.mappers.FollowersUiModelMapper
import social.followers.presentation.models.FollowerTabItem
import social.helpers.analytics.AnalyticsHelper
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.profile.domain.models.Profile
import social.profile.domain.models.ProfileSharedState
import social.profile.domain.models.RelationshipStatus
import social.profile.domain.usecases.DismissCopyBetDisclaimerUseCase
import social.profile.domain.usecases.GetTourUseCase
import social.profile.domain.usecases.relationships.RelationshipUseCases
import social.profile.presentation.mappers.MenuOptionsMapper
import social.profile.presentation.mappers.ProfileUiModelMapper
import social.profile.presentation.mappers.RelationshipButtonUiModelMapper
import social.profile.presentation.mappers.TabsProvider
import social.profile.presentation.mappers.analytics.ProfileAnalyticsMapper
import social.profile.presentation.models.ProfileTab
import social.profile.presentation.models.RelationshipButtonType
import social.profile.presentation.models.menu.MenuOption
import social.ui.components.posts.bet.CopyBetslipDialogType
import kotlin.time.Duration.Companion.milliseconds

/**
 * userId and profileSlug are passed unchanged to every getProfile call. isCurrentUserProfile set
 * to true makes the main action button open profile editing. initialTab is an index into
 * ProfileTab.entries. initialFollowerTab picks the connections tab to open after a load that asks
 * for it. As a SocialErrorHandler, network errors are forwarded to socialHandler.
 */
class ProfileViewModel(
    val userId: Long?,
    val profileSlug: String?,
    val isCurrentUserProfile: Boolean?,
    val initialTab: Int?,
    val initialFollowerTab: FollowerTabItem?,
    val getProfileUseCase: GetProfileUseCase,
    val profileRelationshipsUseCase: RelationshipUseCases,
    val dismissCopyBetDisclaimerUseCase: DismissCopyBetDisclaimerUseCase,
    val followersManager: RelationshipManager,
    val profileUiModelMapper: ProfileUiModelMapper,
    val followersUiModelMapper: FollowersUiModelMapper,
    val socialNumberFormatter: SocialNumberFormatter,
    val tabsProvider: TabsProvider,
    val socialUserHelper: SocialUserRepository,
    val betSlipManager: BetSlipManager,
    val myWallDelegate: MyWallDelegateImpl,
    val userActivityDelegate: UserActivityDelegateImpl,
    val highlightsDelegate: SocialHighlightsDelegateImpl,
    val dispatcherProvider: DispatcherProvider,
    val reportContentDelegate: ReportContentDelegateImpl,
    val analyticsHelper: AnalyticsHelper,
    val profileAnalyticsMapper: ProfileAnalyticsMapper,
    val localConfiguration: LocalConfiguration,
    val socialHandler: SocialHandler,
    val relationshipButtonUiModelMapper: RelationshipButtonUiModelMapper,
    val menuOptionsMapper: MenuOptionsMapper,
    val markTourCompletedUseCase: GetTourUseCase,
    val iFrameEnginePool: IFrameEnginePool,
) : CoreViewModel<ProfileAction, ProfileUiState, ProfileSideEffect>(
    initialState = ProfileUiState()
),
    SocialErrorHandler {
    /**
     * Copied from Profile.isOwner on each successful load and read by getBannerType; stays false
     * until the first profile arrives.
     */
    internal var isOwnProfile: Boolean = false

    /**
     * Becomes true when the loaded profile reports the disclaimer dismissed or the user dismisses
     * it; once true, getBannerType returns null.
     */
    private var disclaimerDismissed: Boolean = false

    /**
     * Exposes the copied-bets flow of the shared bet slip state; nothing in this class collects
     * it.
     */
    val betSlipFlow = betSlipManager.betSlipState.copiedBets
    /**
     * Snapshot of id, ownership, visibility, relationship and counts. It is rebuilt on silent
     * refetches, seeded by cacheProfileSummary on the first load, and sent to the connections
     * screen by selectFollowerTab.
     */
    var profileSummary: ProfileSharedState = ProfileSharedState()
    /**
     * Latches the highlights scroll prompt so ObserveScrollHighlightsTabReactions is emitted at
     * most once for this view model.
     */
    private val highlightsAutoShown = AtomicBoolean(false)
    /**
     * Starts false; the first userFlow emission flips it and is skipped, so only later config
     * emissions reload the profile.
     */
    internal val profileLoadGuard = AtomicBoolean(false)
    /**
     * Registered with socialUserHelper in init and removed in onCleared, so the repository does
     * not keep a reference after the view model is cleared.
     */
    private val userChangeListener = OwnerVisibilityListener(viewModel = this)

    /**
     * The first load shows the loading state, fetches highlights and uses a silent refetch, so
     * profileSummary is built from fresh server data. All collectors below are launched
     * asynchronously, so their first emissions may arrive before or after the profile response.
     */
    init {
        getProfileData(
            fetchHighlights = true,
            silentRefetch = true
        )
        socialUserHelper.addListener(userChangeListener)
        observeMyWall()
        observeHighlights()
        observeActivities()
        observeRelationshipStatusChanges()
        observeSocialConfigChanges()
    }

    /**
     * Three independent collectors. Wall state and copy-betslip dialog type are mirrored into
     * ProfileUiState, and wall actions go through handleMyWallAction, the same path the UI's
     * OnMyWallEvent uses.
     */
    private fun observeMyWall() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            myWallDelegate.state.collect { wallState ->
                updateState { copy(myWallState = wallState) }
            }
        }

        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            myWallDelegate.actionsFlow.collect { action -> handleMyWallAction(action) }
        }

        // The activity delegate writes the same copyBetslipDialogType field in observeActivities,
        // so whichever delegate emits last sets the value shown.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            myWallDelegate.copyBetslipDialogType.collect { type ->
                updateState { copy(copyBetslipDialogType = type) }
            }
        }
    }

    private fun observeHighlights() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            highlightsDelegate.state.collect { highlightsState ->
                updateState { copy(highlightsState = highlightsState) }
                // The prompt needs HighlightsState.Loaded, so it is re-evaluated on every
                // highlights state change, not only after profile loads.
                checkHighlightsPrompt()
            }
        }

        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            highlightsDelegate.action.collect { action -> handleHighlightsAction(action) }
        }
    }

    /**
     * Mirrors the activity delegate's dialog type and UI state into ProfileUiState; activity
     * actions reach the delegate directly through OnUserActivityEvent.
     */
    private fun observeActivities() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            userActivityDelegate.copyBetslipDialogType.collect { type ->
                updateState { copy(copyBetslipDialogType = type) }
            }
        }

        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            userActivityDelegate.uiState.collect { activityState ->
                updateState { copy(activityState = activityState) }
            }
        }
    }

    /**
     * Runs on viewModelScope's default context, not the injected dispatcher. A matching change
     * triggers a reload with no spinner, no follower-tab navigation and no highlights fetch;
     * silentRefetch stays false, so the count merge in cacheProfileSummary applies.
     */
    private fun observeRelationshipStatusChanges() {
        viewModelScope.launch {
            followersManager.relationshipChanges.collect { change ->
                if (change.profileId == getState().profileUiModel.id) {
                    getProfileData(isLoading = false, openFollowerTab = false, fetchHighlights = false)
                }
            }
        }
    }

    private fun observeSocialConfigChanges() {
        viewModelScope.launch {
            socialUserHelper.userFlow.collect {
                // The first emission is the configuration the profile was already loaded with
                if (!profileLoadGuard.compareAndSet(false, true)) {
                    getProfileData(isLoading = false, openFollowerTab = false, fetchHighlights = false)
                }
            }
        }
    }

    /**
     * Called from both failure branches of handleProfileResponse. The error view always comes from
     * mapProfileError using only the error code, which is null for HTTP failures.
     */
    private fun onProfileLoadError(
        code: Int?,
        status: Int?,
        response: String?,
    ) {
        updateState { copy(isLoading = false) }
        val viewState = profileUiModelMapper.mapProfileError(code)
        updateState { copy(errorState = viewState) }
        // The toast appears only when no detail at all came back, for example an onError with null
        // code and null message.
        if (code == null && status == null && response == null) {
            showErrorMessage(
                UiText.ResourceText(R.string.social___unable_to_load_profile_data)
            )
        }
    }

    /**
     * Success goes to handleSuccessProfileResponse with shouldNavigateToPropsTourAfterProfile
     * false; a null profile inside a success result is handled there.
     */
    private suspend fun handleProfileResponse(
        result: ExecutionResult<Profile?>,
        openFollowerTab: Boolean,
        fetchHighlights: Boolean,
        silentRefetch: Boolean
    ) {
        result
            .onSuccess { profile ->
                handleSuccessProfileResponse(profile, openFollowerTab, fetchHighlights, silentRefetch, false)
            }
            .onError { errorCode, _, message -> onProfileLoadError(errorCode, null, message) }
            .onHttpError { httpCode, errorJson -> onProfileLoadError(null, httpCode, errorJson) }
    }

    /**
     * With no explicit tab, the selected tab from state is used. An out-of-range index gives null
     * and nothing is loaded.
     */
    internal suspend fun loadActiveTabData(
        profileId: Long,
        tab: ProfileTab? = null
    ) {
        val activeTab = tab
            ?: getState().tabs.getOrNull(getState().selectedTabIndex)

        // FEED and ACTIVITY return early, so only the HIGHLIGHTS branch reaches
        // refreshHighlightsBadges below.
        when (activeTab) {
            ProfileTab.FEED -> {
                myWallDelegate.loadMyWall(profileId)
                return
            }

            ProfileTab.ACTIVITY -> {
                // The activity load takes the profile's activity child-toggle flag from the
                // current UI model, so it reflects the last mapped profile.
                val shouldOpenUserHighlights = getState().profileUiModel.isActivityChildToggleChecked
                userActivityDelegate.loadUserActivities(profileId = profileId, isChildToggleChecked = shouldOpenUserHighlights)
                return
            }

            ProfileTab.HIGHLIGHTS -> {
                val shouldOpenUserActivity = getState().profileUiModel.isHighlightsChildToggleChecked
                // Highlights receive the highlights child-toggle flag from the same UI model
                // before the badges are refreshed from it.
                highlightsDelegate.refreshHighlights(
                    profileId = profileId,
                    shouldOpenUserActivity = shouldOpenUserActivity
                )
            }

            null -> return
        }
        refreshHighlightsBadges()
    }

    private suspend fun refreshProfile(scope: CoroutineScope) {
        // coroutineScope suspends until the fetch and its handling finish, so callers continue
        // only after profile state is updated. The reload is non-silent, opens no follower tab and
        // fetches no highlights.
        coroutineScope {
            val result = getProfileUseCase.getProfile(userId, profileSlug)
            handleProfileResponse(result, openFollowerTab = false, fetchHighlights = false, silentRefetch = false)
        }
    }

    /**
     * Reloads the profile first, then the given tab's content. As in loadActiveTabData, only
     * HIGHLIGHTS reaches the badge refresh at the end.
     */
    internal suspend fun refreshTab(
        tab: ProfileTab?,
        scope: CoroutineScope
    ) {
        refreshProfile(scope)

        when (tab) {
            ProfileTab.FEED -> {
                myWallDelegate.refreshPosts(
                    isSilentRefetch = false
                )
                return
            }

            ProfileTab.HIGHLIGHTS -> {
                highlightsDelegate.refresh()
            }

            ProfileTab.ACTIVITY -> {
                userActivityDelegate.refreshActivities()
                return
            }

            null -> return
        }
        refreshHighlightsBadges()
    }

    /**
     * The prompt is emitted only for a verified player whose verified-player tour is unfinished,
     * while no avatar/background tour is active, the background sheet is closed, the HIGHLIGHTS
     * tab is selected and highlights are loaded. compareAndSet is evaluated last, so the one-time
     * latch is consumed only when every other condition holds.
     */
    internal fun checkHighlightsPrompt() {
        val profile = getState().profileUiModel
        // Counts as active only when the profile has a background, the change-avatar-background
        // view is showing and the avatar tour is not completed; hiding that view makes it
        // inactive.
        val propsTourActive = profile.background != null
                && getState().showChangeAvatarBackgroundView
                && !getState().isProfileAvatarTourCompleted

        if (profile.isVerifiedPlayer
            && !getState().isVerifiedPlayerTourCompleted
            && !propsTourActive
            && !getState().showChangeBackgroundSheet
        ) {
            val selectedTab = getState().tabs.getOrNull(getState().selectedTabIndex)
            if (selectedTab == ProfileTab.HIGHLIGHTS
                && highlightsDelegate.state.value is HighlightsState.Loaded
                && highlightsAutoShown.compareAndSet(false, true)
            ) {
                setEffect { ProfileEffect.ObserveScrollHighlightsTabReactions }
            }
        }
    }

    /**
     * The loading flag is written synchronously before the fetch is launched, so a caller passing
     * false also clears any spinner at once. The defaults show the spinner and allow follower-tab
     * navigation.
     */
    private fun getProfileData(
        isLoading: Boolean = true,
        openFollowerTab: Boolean = true,
        fetchHighlights: Boolean,
        silentRefetch: Boolean = false
    ) {
        updateState { copy(isLoading = isLoading) }

        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            val result = getProfileUseCase.getProfile(userId, profileSlug)
            handleProfileResponse(
                result,
                openFollowerTab,
                fetchHighlights,
                silentRefetch
            )
        }
    }

    /**
     * Maps a loaded profile into UI state. The ownership and disclaimer flags are set first
     * because getBannerType in the final updateState reads them. The leaderboard flag defaults to
     * true when config or its leaderboard section is missing.
     */
    internal fun updateProfileState(
        userProfile: Profile,
        silentRefetch: Boolean,
        shouldNavigateToPropsTourAfterProfile: Boolean
    ) {
        isOwnProfile = userProfile.isOwner
        // A null copyBetDisclaimerDismissed counts as not dismissed.
        disclaimerDismissed = userProfile.copyBetDisclaimerDismissed == true

        val config = socialUserHelper.getConfig()
        val profileConfig = config?.profileConfig
        val isAnyContentEnabled = FeedConfigExtensionsKt.isAnyContentEnabled(socialUserHelper.getConfig())
        val isLeaderboardEnabled = socialUserHelper.getConfig()?.leaderboardConfig?.enabled ?: true
        val avatarUrlTemplate = socialUserHelper.getConfig()?.avatarConfig?.urlTemplate

        // A silent refetch rebuilds the summary from the fresh profile and the current
        // mutual-connection count, so the merge below returns the server's counts instead of older
        // cached ones.
        if (silentRefetch) {
            profileSummary = ProfileSharedState(
                profileId = userProfile.id,
                isOwner = userProfile.isOwner,
                isPublic = userProfile.isPublic,
                relationshipStatus = userProfile.relationshipStatus,
                followersCount = userProfile.totalFollowers,
                followingsCount = userProfile.totalFollowings,
                mutualConnectionsCount = getState().mutualConnections.size
            )
        }

        // On non-silent reloads the returned copy carries the cached follower and following
        // counts, not the ones just fetched.
        val mergedProfile = cacheProfileSummary(userProfile)

        val usersProfileUiModel = profileUiModelMapper.mapProfile(
            data = mergedProfile,
            profileMutualConnections = getState().mutualConnections,
            profileConfig = profileConfig,
            isActionButtonsEnabled = isAnyContentEnabled,
        )

        // Filter tabs based on profile config
        val tabs = tabsProvider.getAvailableTabs(
            isOwner = userProfile.isOwner,
            visibilitySettings = userProfile.visibilitySettings,
            username = userProfile.username,
            config = profileConfig,
        )

        // Keep selected tab index while it is still valid
        val finalSelectedTabIndex = getState().selectedTabIndex
            .takeIf { it in tabs.indices }
            ?: 0

        // A nonzero initialTab is resolved to a ProfileTab entry and then to its position among
        // the available tabs. If it is zero, out of range for the entries, or not among the
        // available tabs, the kept index is used. Example: if that entry is the second available
        // tab, index 1 is selected. Because initialTab is never cleared, this applies on every
        // load.
        val targetTabIndex = initialTab?.takeIf { it != 0 }
            ?.let { tabIndex -> ProfileTab.entries.getOrNull(tabIndex) }
            ?.let { tabs.indexOf(it) }
            ?.takeIf { it >= 0 }
            ?: finalSelectedTabIndex

        Logger.log(4, "ProfileViewModel", "Updating state")

        // One update sets the profile, tabs, selection and banner and clears both the loading flag
        // and any earlier error view.
        updateState {
            copy(
                profile = userProfile,
                profileUiModel = usersProfileUiModel,
                avatarUrlTemplate = avatarUrlTemplate,
                shouldNavigateToPropsTourAfterProfile = shouldNavigateToPropsTourAfterProfile,
                tabs = tabs,
                selectedTabIndex = targetTabIndex,
                isLeaderboardEnabled = isLeaderboardEnabled,
                copyBetDisclaimerType = getBannerType(),
                isLoading = false,
                errorState = null,
            )
        }
    }

    /**
     * Routes UI events to handlers. Most branches only update state, emit effects or launch work
     * without waiting, so the analytics call at the end usually sees state right after the
     * synchronous part of handling.
     */
    override suspend fun handleEvent(event: ProfileAction) {
        when (event) {
            is ProfileAction.OnConnectionsClick -> selectFollowerTab(event.selectedItem)

            is ProfileAction.OnMainActionButtonClick -> {
                // Own profiles go to editing, share buttons open the chooser, and anything else is
                // treated as a follow action.
                val profileId = event.profileId
                if (isProfileOfCurrentUser(profileId)) {
                    setEffect { ProfileEffect.NavigateToEditProfile }
                } else if (event.buttonType == RelationshipButtonType.SHARE_PROFILE) {
                    val shareLink = getState().profileUiModel.shareUrl
                    closeMenu()
                    setEffect { ProfileSideEffect.OpenShareChooser(shareLink) }
                } else {
                    val isPublic = getState().profileUiModel.isPublic
                    val status = getState().profileUiModel.relationshipStatus
                    // The relationship manager is updated with the pre-follow status before the
                    // request is sent, and followProfile receives that same status.
                    followersManager.updateFollowingStatus(profileId, isPublic, status)
                    followProfile(profileId, status)
                }
            }

            is ProfileAction.OnProfileMenuClicked -> updateState { copy(showMoreOptions = true) }

            is ProfileAction.OnBottomSheetDismiss -> closeMenu()

            is ProfileAction.OnMenuItemClick -> {
                // The option's data string holds a numeric id for Unfollow, DeleteRequest and
                // RemoveFollower. toLong and toInt throw NumberFormatException if it is not
                // numeric.
                val value = event.menuOption.data
                when (event.menuOption.menuOption) {
                    MenuOption.Unfollow -> {
                        val profileId = value.toLong()
                        closeMenu()
                        val status = getState().profileUiModel.relationshipStatus
                        // The manager gets the unfollowed status derived from the current status
                        // before the unfollow request is launched.
                        followersManager.updateStatus(profileId, followersManager.getUnfollowedStatus(status))
                        unfollowProfile(profileId, status)
                    }

                    MenuOption.DeleteRequest -> {
                        // Here the data is the follow request id; the profile id, visibility and
                        // status come from the displayed profile.
                        val requestId = value.toInt()
                        closeMenu()
                        val profileId = getState().profileUiModel.id
                        val isPublic = getState().profileUiModel.isPublic
                        val status = getState().profileUiModel.relationshipStatus
                        followersManager.updateFollowingStatus(profileId, isPublic, status)
                        deleteFollowRequest(requestId, profileId, status)
                    }

                    MenuOption.RemoveFollower -> {
                        val profileId = value.toLong()
                        closeMenu()
                        removeFollowerProfile(profileId)
                    }

                    MenuOption.ProfileSettings -> {
                        closeMenu()
                        setEffect { ProfileSideEffect.NavigateToProfileSettingsScreen(getState().profileUiModel.alias, getState().profileUiModel.isPublic) }
                    }

                    MenuOption.ShareProfile -> {
                        closeMenu()
                        setEffect { ProfileSideEffect.OpenShareChooser(value) }
                    }

                    MenuOption.ReportProfile -> reportProfile()
                }
            }

            is ProfileAction.OnTabChanged -> onTabChanged(event.tabTypeId)

            is ProfileAction.CopyBetsClicked -> {
                // The dialog is reset first, then the copy is sent to the delegate for the
                // selected tab; other tabs drop the request.
                updateCopyBetslipDialogType(CopyBetslipDialogType.None)
                when (getState().tabs.getOrNull(getState().selectedTabIndex)) {
                    ProfileTab.FEED -> myWallDelegate.onAction(
                        MyWallAction.CopyBets(event.betsPayload, event.postId, event.replaceExisting)
                    )

                    ProfileTab.ACTIVITY -> userActivityDelegate.handleUserActivityEvents(
                        UserActivityAction.CopyBets(event.betsPayload, event.postId, event.replaceExisting)
                    )

                    else -> Unit
                }
            }

            is ProfileAction.OnCopyBetslipDialogCanceled -> {
                // Cancel clears the pending copy and closes the dialog without confirming.
                betSlipManager.clearPendingCopy()
                updateCopyBetslipDialogType(CopyBetslipDialogType.None)
            }

            is ProfileAction.CopyBetsConfirmed -> {
                // The pending copy is confirmed before it is cleared, and the dialog is closed as
                // in the cancel path.
                betSlipManager.confirmPendingCopy()
                betSlipManager.clearPendingCopy()
                updateCopyBetslipDialogType(CopyBetslipDialogType.None)
            }

            is ProfileAction.InfoClicked -> {
                val dialog = DialogState.Info
                updateState { copy(dialogType = dialog) }
            }

            is ProfileAction.DialogActionClicked -> myWallDelegate.dialogDelegate.handleDialogAction(event.action)

            is ProfileAction.OnProfileRefreshClicked -> getProfileData(fetchHighlights = true, silentRefetch = true)

            is ProfileAction.OnSwipeToRefresh -> {
                // User data and the iframe engines are reset before the selected tab is refreshed
                // in the background.
                socialUserHelper.refresh()
                iFrameEnginePool.clear()
                val tab = getState().tabs.getOrNull(getState().selectedTabIndex)
                refreshScreenData(tab)
            }

            is ProfileAction.OnLayoutCollapseStateChange -> {
                // The collapse state is stored for recomposition and also emitted once as an
                // effect for one-off handling.
                val collapseState = event.collapseState
                updateState { copy(layoutCollapseState = collapseState) }
                setEffect { ProfileSideEffect.OnCollapseLayout(collapseState) }
            }

            is ProfileAction.OnMyWallEvent -> handleMyWallAction(event.event)

            is ProfileAction.Highlights -> handleHighlightsAction(event.action)

            is ProfileAction.OnUserActivityEvent -> userActivityDelegate.handleUserActivityEvents(event.event)

            is ProfileAction.OnChangeBackgroundClicked -> {
                // org.json optString returns an empty string for missing keys, so absent colours
                // are passed as empty strings. Malformed JSON throws, is logged, and no update is
                // made.
                try {
                    val json = JSONObject(event.backgroundsJson)
                    val base = json.optString("base")
                    val accentOne = json.optString("accentOne")
                    val accentTwo = json.optString("accentTwo")
                    socialUserHelper.updateProfileBackground(base, accentOne, accentTwo)
                } catch (e: Exception) {
                    Logger.log(4, "ProfileViewModel", "Failed to parse background JSON: ${e.message}")
                }
            }

            is ProfileAction.OnWizardDismissed -> handleWizardDismissed()

            is ProfileAction.OnSwitchBackgroundSheetToggled -> handleSwitchBackgroundSheetToggled(event.show)

            is ProfileAction.VerifiedPlayerTourCompleted -> completeVerifiedPlayerTour()

            is ProfileAction.OnCopyBetDisclaimerDismissed -> handleCopyBetDisclaimerDismissed()

            is ProfileAction.ContentScrolled -> updateState { copy(isContentScrolled = event.isScrolled) }

            else -> Unit
        }
        // Runs for every event, including those that fall to the else branch.
        analyticsHelper.trackEvent(event, getState(), profileAnalyticsMapper)
    }

    /**
     * Fire-and-forget; the use case result is not read here.
     */
    private fun followProfile(profileId: Long, status: RelationshipStatus) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            profileRelationshipsUseCase.follow(profileId, status)
        }
    }

    private fun unfollowProfile(profileId: Long, status: RelationshipStatus) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            profileRelationshipsUseCase.unfollow(profileId, status)
        }
    }

    private fun deleteFollowRequest(requestId: Int, profileId: Long, status: RelationshipStatus) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            profileRelationshipsUseCase.deleteFollowRequest(requestId, profileId, status)
        }
    }

    private fun removeFollowerProfile(profileId: Long) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            profileRelationshipsUseCase.removeFollower(profileId)
        }
    }

    /**
     * Reports the currently displayed profile by its UI model id; the menu stays as it is.
     */
    private fun reportProfile() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            reportContentDelegate.reportProfile(getState().profileUiModel.id)
        }
    }

    /**
     * refreshTab suspends, so it runs in its own launched coroutine instead of blocking event
     * handling.
     */
    private fun refreshScreenData(tab: ProfileTab?) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            refreshTab(tab, this)
        }
    }

    /**
     * Unknown type ids and tabs not offered for this profile are ignored. The profile id falls
     * back to the constructor userId while the UI model id is still 0; if both are missing, only
     * the selection changes.
     */
    private fun onTabChanged(tabId: Int) {
        val tab = ProfileTab.findByTypeId(tabId) ?: return
        val index = getState().tabs.indexOf(tab)
        if (index < 0) return
        updateState { copy(selectedTabIndex = index) }
        val profileId = getState().profileUiModel.id.takeIf { it != 0L } ?: userId
        if (profileId != null) {
            viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                loadActiveTabData(profileId, tab)
            }
        }
    }

    /**
     * Hiding the wizard makes the avatar tour inactive for checkHighlightsPrompt. The completion
     * call and the delayed re-check run as separate coroutines, so the re-check does not wait for
     * the use case.
     */
    private fun handleWizardDismissed() {
        updateState { copy(showChangeAvatarBackgroundView = false) }
        viewModelScope.launch {
            markTourCompletedUseCase.markProfileAvatarTourCompleted()
        }
        viewModelScope.launch {
            delay(DEBOUNCE_DELAY)
            checkHighlightsPrompt()
        }
    }

    /**
     * The prompt is re-checked only when the sheet closes, after DEBOUNCE_DELAY, since an open
     * sheet blocks it.
     */
    private fun handleSwitchBackgroundSheetToggled(isVisible: Boolean) {
        updateState { copy(showChangeBackgroundSheet = isVisible) }
        if (!isVisible) {
            viewModelScope.launch {
                delay(DEBOUNCE_DELAY)
                checkHighlightsPrompt()
            }
        }
    }

    /**
     * State is marked completed only after the use case returns, so a failure leaves the flag
     * false.
     */
    private fun completeVerifiedPlayerTour() {
        viewModelScope.launch {
            markTourCompletedUseCase.markVerifiedPlayerTourCompleted()
            updateState { copy(isVerifiedPlayerTourCompleted = true) }
        }
    }

    /**
     * The local flag and state change first so the banner disappears at once; the dismissal is
     * saved in the background.
     */
    private fun handleCopyBetDisclaimerDismissed() {
        disclaimerDismissed = true
        updateState { copy(copyBetDisclaimerType = null) }
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            dismissCopyBetDisclaimerUseCase.dismiss()
        }
    }

    /**
     * A null profile ends with a toast and no state change besides stopping the spinner. Otherwise
     * state is updated, then mutual connections are fetched and awaited, then highlights are
     * fetched when the leaderboard is enabled (default true), and finally the connections screen
     * opens if asked. Because getProfileData defaults openFollowerTab to true,
     * OnProfileRefreshClicked can also open it.
     */
    internal suspend fun handleSuccessProfileResponse(
        userProfile: Profile?,
        openFollowerTab: Boolean,
        fetchHighlights: Boolean,
        silentRefetch: Boolean,
        shouldNavigateToPropsTourAfterProfile: Boolean,
    ) {
        if (userProfile == null) {
            updateState { copy(isLoading = false) }
            showErrorMessage(UiText.ResourceText(R.string.social___unable_to_load_profile_data))
            return
        }
        updateProfileState(userProfile, silentRefetch, shouldNavigateToPropsTourAfterProfile)
        updateMutualConnectionsData(userProfile)

        if (fetchHighlights) {
            val isLeaderboardEnabled = socialUserHelper.getConfig()?.leaderboardConfig?.enabled ?: true
            if (isLeaderboardEnabled) {
                highlightsDelegate.fetchHighlights(userProfile.id)
            }
        }

        if (openFollowerTab) {
            // Each FollowerTabItem maps to itself; null means no connections screen is opened.
            when (initialFollowerTab) {
                FollowerTabItem.FOLLOWERS -> selectFollowerTab(FollowerTabItem.FOLLOWERS)
                FollowerTabItem.FOLLOWINGS -> selectFollowerTab(FollowerTabItem.FOLLOWINGS)
                FollowerTabItem.MUTUAL_CONNECTIONS -> selectFollowerTab(FollowerTabItem.MUTUAL_CONNECTIONS)
                null -> Unit
            }
        }
    }

    override fun onError(screen: NetworkModel) {
        socialHandler.onError(screen)
    }

    /**
     * A profileId of 0 in the summary means it was never filled. The first call seeds it with
     * mutual connections at 0 and returns the profile unchanged. Later calls keep the server data
     * but take counts from the summary. Example: first load has 10 followers; a later non-silent
     * load reporting 11 is returned with 10.
     */
    internal fun cacheProfileSummary(newProfile: Profile): Profile {
        val previous = profileSummary
        val merged = if (previous.profileId == 0L) {
            // Initialize cache on first snapshot
            profileSummary = ProfileSharedState(
                profileId = newProfile.id,
                isOwner = newProfile.isOwner,
                isPublic = newProfile.isPublic,
                relationshipStatus = newProfile.relationshipStatus,
                followersCount = newProfile.totalFollowers,
                followingsCount = newProfile.totalFollowings,
                mutualConnectionsCount = 0
            )
            newProfile
        } else {
            newProfile.copy(
                totalFollowers = previous.followersCount,
                totalFollowings = previous.followingsCount,
            )
        }
        return merged
    }

    /**
     * Only the more-options flag is cleared; bottomSheetType and postMenuData keep their values.
     */
    internal fun closeMenu() {
        updateState { copy(showMoreOptions = false) }
    }

    /**
     * The listener is removed and the iframe engines cleared before the base class finishes
     * clearing.
     */
    override fun onCleared() {
        socialUserHelper.removeListener(userChangeListener)
        iFrameEnginePool.clear()
        super.onCleared()
    }

    /**
     * True when the screen was opened as the current user's profile or the signed-in social
     * profile has this id. With a null profileId and no signed-in profile, null == null also gives
     * true.
     */
    private fun isProfileOfCurrentUser(profileId: Long?): Boolean {
        return isCurrentUserProfile == true || socialUserHelper.getSocialProfile()?.id == profileId
    }

    /**
     * Badges are built from the current UI model, so they reflect the last completed
     * updateProfileState.
     */
    internal suspend fun refreshHighlightsBadges() {
        val profile = getState().profileUiModel
        highlightsDelegate.updateBadges(
            profile.isVerifiedPlayer,
            profile.isPublic,
            profile.badges
        )
    }

    /**
     * A copy carries the chosen tab, so profileSummary itself keeps no selection.
     */
    private fun selectFollowerTab(item: FollowerTabItem) {
        val updatedSharedState = profileSummary.copy(selectedItem = item)
        setEffect { ProfileSideEffect.NavigateToConnectionsScreen(updatedSharedState) }
    }

    /**
     * Reached both from the delegate's actionsFlow and from UI OnMyWallEvent. Actions with
     * screen-level effects are handled here; everything else goes back to the delegate.
     */
    suspend fun handleMyWallAction(action: MyWallAction) {
        when (action) {
            is MyWallAction.OpenComment -> {
                setEffect { ProfileSideEffect.NavigateToWriteComment(action.postId, action.focusOnComments, action.openKeyboard) }
            }

            is MyWallAction.OpenBottomSheet -> {
                updateState {
                    copy(bottomSheetType = action.bottomSheetType, postMenuData = action.postMenuData)
                }
            }

            is MyWallAction.ScrollToPosition -> {
                setEffect { ProfileEffect.ScrollToPosition(action.position) }
            }

            is MyWallAction.CloseBottomSheet -> closeMenu()

            is MyWallAction.ShowInfoDialog -> {
                val dialog = DialogState.Info
                updateState { copy(dialogType = dialog) }
            }

            is MyWallAction.OpenDialog -> {
                updateState { copy(dialogType = action.dialogType) }
            }

            is MyWallAction.OpenShare -> {
                closeMenu()
                setEffect { ProfileSideEffect.OpenShareChooser(action.url) }
            }

            is MyWallAction.ShowInformativeMessage ->
                setEffect { ProfileSideEffect.ShowInformativeMessage(action.message, action.type) }

            is MyWallAction.UpdateDialogToLoadingState -> {
                // Only a delete confirmation dialog is switched to loading; any other dialog type
                // is left unchanged.
                val dialog = getState().dialogType as? ConfirmDialog.DeleteDialog
                if (dialog != null) {
                    updateState { copy(dialogType = dialog.copy(isLoading = true)) }
                }
            }

            is MyWallAction.ReportPost -> {
                reportContentDelegate.showPostReportModal(
                    AnalyticsPageType.PROFILE_UPPER_HOME_PAGE,
                    action.postType,
                    action.userType,
                    action.postId
                )
            }

            is MyWallAction.OpenProfile -> {
                setEffect { ProfileSideEffect.NavigateToProfile(action.profileId, ProfileTab.FEED) }
            }

            is MyWallAction.CopyBetSlipDialogType -> updateCopyBetslipDialogType(action.type)

            is MyWallAction.OpenHighlishts -> {
                // Selects the highlights tab by its position in the current tab list without
                // loading its data here.
                val highlightsIdx = getState().tabs.indexOf(ProfileTab.HIGHLIGHTS)
                updateState {
                    copy(selectedTabIndex = highlightsIdx)
                }
            }

            else -> {
                myWallDelegate.onAction(action)
            }
        }
    }

    /**
     * Navigation, sheets, badge refreshes and copy requests are handled here; all other actions go
     * back to the highlights delegate.
     */
    suspend fun handleHighlightsAction(action: HighlightsAction) {
        when (action) {
            is HighlightsAction.RefreshBadges -> refreshHighlightsBadges()
            is HighlightsAction.NavigateBack -> {
                setEffect { ProfileEffect.NavigationPopToNativePage }
            }

            is HighlightsAction.OpenSheet -> {
                // postMenuData is cleared so a sheet opened from highlights shows no leftover post
                // menu data.
                updateState { copy(bottomSheetType = action.sheet, postMenuData = null) }
            }

            is HighlightsAction.CopyBetsRequested -> {
                setEffect { ProfileEffect.HandleHighlightsAction(action) }
            }

            else -> {
                highlightsDelegate.handleAction(action)
            }
        }
    }

    /**
     * Returns a banner type only when config enables the disclaimer, the profile is the user's own
     * and it has not been dismissed; otherwise null, which hides the banner.
     */
    internal fun getBannerType(): BannerType? {
        val config = socialUserHelper.getConfig()
        val banner = config?.uiConfig?.copyBetDisclaimer?.takeIf { it.enabled && isOwnProfile && !disclaimerDismissed }
        return banner?.type
    }

    internal fun showErrorMessage(message: UiText.ResourceText) {
        setEffect { ProfileSideEffect.ShowToastMessage(message, ToastType.ERROR) }
    }

    /**
     * The value is stored in state and also pushed to the delegate of the selected tab, keeping
     * the screen and that delegate in step; other tabs only get the state value.
     */
    internal fun updateCopyBetslipDialogType(type: CopyBetslipDialogType) {
        updateState { copy(copyBetslipDialogType = type) }

        when (getState().tabs.getOrNull(getState().selectedTabIndex)) {
            ProfileTab.FEED -> myWallDelegate.setCopyBetslipDialogType(type)
            ProfileTab.ACTIVITY -> userActivityDelegate.updateCopyBetSlipDialogType(type)
            else -> {
                // No dialog for other tabs
            }
        }
    }

    /**
     * Skipped for the user's own profile and when socialUserHelper reports having the target's
     * user type. Otherwise the first page of the target's followers is fetched, with page size
     * from followers config or 20.
     */
    private suspend fun updateMutualConnectionsData(userProfile: Profile) {
        val targetUserType = userProfile.type
        val hasTargetUserType = socialUserHelper.hasUserType(targetUserType)

        if (userProfile.isOwner || hasTargetUserType) {
            return
        }

        val config = socialUserHelper.getConfig()
        val profileConfig = config?.profileConfig
        val isAnyContentEnabled = FeedConfigExtensionsKt.isAnyContentEnabled(socialUserHelper.getConfig())
        val targetAlias = userProfile.id

        Logger.log(4, "FollowersViewModel", "Fetching Mutual Connections data")
        val pageSize = socialUserHelper.getConfig()?.profileConfig?.followersConfig?.pageSize
            ?: 20
        val result = profileRelationshipsUseCase.fetchFollowers(
            userId = targetAlias,
            page = 1,
            pageSize = pageSize,
        )

        result
            .onSuccess { connections ->
                val followers = followersUiModelMapper.mapFollowersList(connections)
                // On success the UI model is remapped from the profile as passed in, not from the
                // count-merged copy used in updateProfileState.
                val usersProfileUiModel = profileUiModelMapper.mapProfile(
                    data = userProfile,
                    profileMutualConnections = followers,
                    profileConfig = profileConfig,
                    isActionButtonsEnabled = isAnyContentEnabled,
                )
                updateState { copy(mutualConnections = followers, profileUiModel = usersProfileUiModel) }
            }
            .onError { _, _, _ ->
                updateState { copy(mutualConnections = emptyList()) }
            }
            .onHttpError { _, _ ->
                updateState { copy(mutualConnections = emptyList()) }
            }
    }

    /**
     * Takes only the five screen arguments; the other constructor parameters are not part of this
     * interface.
     */
    interface Factory {
        fun create(
            userId: Long?,
            profileSlug: String?,
            isCurrentUserProfile: Boolean?,
            initialTab: Int?,
            initialFollowerTab: FollowerTabItem?,
        ): ProfileViewModel
    }

    internal companion object {
        /**
         * Wait before re-checking the highlights prompt after the wizard or background sheet
         * closes.
         */
        val DEBOUNCE_DELAY = 300.milliseconds
    }
}
