/*
 * Turns navigation changes and the user's feed config into the state of the social top bar. `bind`
 * follows a `NavController`'s back stack, maps each recognised route to a `SocialDestination` and
 * writes it into `topBarStateFlow`. `topBarState` combines those inputs with `userFlow`, picks an
 * `AppBarStyle` and exposes a `SocialTopBarUiState`. Until `bind` has been called the destination
 * stays `SocialDestination.DEFAULT`, so the bar is hidden. Uncaught failures in the controller's
 * coroutines go to `TopBarExceptionHandler`, which logs them.
 */
package social.core.presentation.helpers.appBar

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import com.betano.sportsbook.R
import com.selrinix.logging.Logger3
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import common.composables.layouts.CollapseState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import social.config.domain.extensions.FeedConfigExtensionsKt
import social.config.domain.models.PageAvailability
import social.core.presentation.models.common.appBar.AppBarItemType
import social.core.presentation.models.common.appBar.AppBarStyle
import social.feed.navigation.Feed
import social.helpers.user.SocialUserRepository
import social.leaderboard.navigation.LeaderboardScreen
import social.network.navigation.SearchUserScreen
import social.profile.navigation.MyProfileScreen
import social.profile.navigation.ProfileScreen

class SocialAppBarController(
    dispatcherProvider: DispatcherProvider,
    socialUserHelper: SocialUserRepository,
    destinationRegistry: AppBarDefaults,
    private val topBarStateReducer: AppBarHelpers
) {

    // Private Properties
    private val scope = CoroutineScope(dispatcherProvider.mainDispatcher + TopBarExceptionHandler())
    /**
     * Holds the running back-stack collection so a later `bind` can cancel it; only the most
     * recently bound controller drives the bar.
     */
    private var bindJob: Job? = null

    /**
     * Starts from the `Inputs()` defaults, whose destination is level L2, so the style below is
     * Hidden until a route is mapped.
     */
    internal val topBarStateFlow = MutableStateFlow(Inputs())

    // Public Properties
    val topBarState = combine(
        topBarStateFlow,
        socialUserHelper.userFlow
    ) { inputs, config ->
        val destination = inputs.destination

        // Only the DISABLED value changes the outcome below, and only for overlay destinations.
        val availability = FeedConfigExtensionsKt.getFallbackAvailability(config)
        // Branch order matters. L2 always wins. For an overlay destination, DISABLED availability
        // gives Visible even when `isScrollHidden` is true, because that branch is checked before
        // any scroll state.
        val visibility: AppBarStyle = when {
            destination.level == SocialNavLevel.L2 -> AppBarStyle.Hidden()
            destination.isOverlay && availability == PageAvailability.DISABLED -> {
                AppBarStyle.Visible()
            }

            // Scroll hiding beats collapse: with `isScrollHidden` false and `collapseState`
            // PARTLY, the result is `OpaqueOverlay` with elevation; any other collapse state gives
            // a plain `Overlay`.
            destination.isOverlay -> {
                if (inputs.isScrollHidden) {
                    AppBarStyle.HiddenOverlay()
                } else if (inputs.collapseState == CollapseState.PARTLY) {
                    AppBarStyle.OpaqueOverlay(hasElevation = true)
                } else {
                    AppBarStyle.Overlay()
                }
            }

            // Reached only by non-overlay L1 destinations.
            inputs.isScrollHidden -> AppBarStyle.Hidden()
            else -> AppBarStyle.Visible()
        }

        // `stateIn` with `WhileSubscribed` runs this combine only while something collects
        // `topBarState`; readers before the first emission see Hidden with
        // `SocialDestination.DEFAULT`.
        return@combine SocialTopBarUiState(
            visibility = visibility,
            destination = destination
        )
    }.stateIn(
        scope,
        SharingStarted.WhileSubscribed(),
        SocialTopBarUiState(AppBarStyle.Hidden(), SocialDestination.DEFAULT)
    )

    /**
     * Starts mapping every back-stack change of `controller` into a new destination input; calling
     * it again switches to the new controller.
     */
    fun bind(controller: NavController) {

        // Without this cancel, two collectors could overwrite `topBarStateFlow` with destinations
        // from different controllers.
        bindJob?.cancel()
        bindJob = scope.launch {
            controller.currentBackStackEntryFlow.collect { backStackEntry ->
                val route = when {
                    // A null entry, like any unrecognised route, ends at
                    // `AppBarDefaults.defaultLevel` below.
                    backStackEntry == null -> null

                    // `Feed` and `SearchUserScreen` are used as is, while the other routes are
                    // decoded with `toRoute` so their arguments, such as `isOwner`, become
                    // readable.
                    backStackEntry.destination.hasRoute<Feed>() -> Feed
                    backStackEntry.destination.hasRoute<SearchUserScreen>() -> SearchUserScreen
                    backStackEntry.destination.hasRoute<LeaderboardScreen>() ->
                        backStackEntry.toRoute<LeaderboardScreen>()

                    backStackEntry.destination.hasRoute<MyProfileScreen>() ->
                        backStackEntry.toRoute<MyProfileScreen>()

                    backStackEntry.destination.hasRoute<ProfileScreen>() ->
                        backStackEntry.toRoute<ProfileScreen>()

                    else -> null
                }

                val destination = when (route) {
                    is Feed -> SocialDestination(
                        level = SocialNavLevel.L1,
                        section = AppBarItemType.Feed,
                        title = UiText.ResourceText(R.string.social___home)
                    )

                    is SearchUserScreen -> SocialDestination(
                        level = SocialNavLevel.L1,
                        section = AppBarItemType.SearchUserScreen,
                        title = UiText.ResourceText(R.string.social___connections)
                    )

                    is LeaderboardScreen -> SocialDestination(
                        level = SocialNavLevel.L1,
                        section = AppBarItemType.Leaderboard,
                        title = UiText.ResourceText(R.string.social___title_leaderboard)
                    )

                    is MyProfileScreen -> SocialDestination(
                        level = SocialNavLevel.L1,
                        section = AppBarItemType.Profile,
                        isOverlay = true,
                        title = UiText.ResourceText(R.string.social___my_profile)
                    )

                    is ProfileScreen -> {
                        // Both null and false fall to the default, so only an explicit owner flag
                        // gives the own-profile overlay.
                        if (route.isOwner == true) {
                            SocialDestination(
                                level = SocialNavLevel.L1,
                                section = AppBarItemType.Profile,
                                isOverlay = true,
                                title = UiText.ResourceText(R.string.social___my_profile)
                            )
                        } else {
                            AppBarDefaults.defaultLevel
                        }
                    }

                    else -> AppBarDefaults.defaultLevel
                }

                // Building a fresh `Inputs` also resets `isScrollHidden` and `collapseState` to
                // their defaults on every navigation.
                topBarStateFlow.value = Inputs(destination)
            }
        }
    }

    // Private Classes
    private class TopBarExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Logs at level 4 under `TAG` and does not rethrow.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger3.log(4, TAG, "TopBarContoller exceptionHandler: $exception")
        }
    }

    /**
     * Everything the style choice depends on besides the user config; defaults mean not
     * scroll-hidden and not collapsed.
     */
    internal data class Inputs(
        val destination: SocialDestination = SocialDestination.DEFAULT,
        val isScrollHidden: Boolean = false,
        val collapseState: CollapseState = CollapseState.NO_COLLAPSED
    )

    private companion object {
        /**
         * Used only as the log tag in `TopBarExceptionHandler`.
         */
        private val TAG = SocialAppBarController::class.java.simpleName
    }
}
