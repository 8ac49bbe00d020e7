/*
 * Hosts the social section as a tab whose UI is a single Compose view, with the injected
 * navigation, app bar, deeplink and visibility helpers reached through this fragment. Lifecycle
 * and hidden-state callbacks keep three things in step: the shared visibility state, the view
 * model's visible or hidden events, and the window's soft input mode. The soft input mode is
 * adjust-resize only while the fragment is both started and not hidden; otherwise the mode
 * captured in onCreate is put back. The two navigation helpers push followers and profile screens
 * while avoiding a duplicate entry for the same profile.
 */
package social.host

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import casino.enums.CasinoTabCode
import casino.enums.CasinoTabType
import casino.fragments.CasinoTabSource
import casino.helpers.CasinoStateHolder
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import common.helpers.ThemeDataStoreHelper
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.FragmentSocialHostBinding
import gr.valdelor.sportsbook.fragments.TitledTab
import javax.inject.Inject
import social.core.presentation.helpers.appBar.SocialAppBarController
import social.core.presentation.helpers.pools.PoolHelper
import social.followers.navigation.FollowersScreen
import social.helpers.deeplink.DeepLinkHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.navigation.ComposeNavigationBridge
import social.profile.domain.models.ProfileSharedState
import social.profile.navigation.ProfileScreen
import social.profile.navigation.toProfileRoute
import social.profile.presentation.models.ProfileTab

@AndroidEntryPoint
class SocialHostFragment : Hilt_SocialHostFragment(), TitledTab, CasinoTabSource {

    val viewModel: SocialHostViewModel by viewModels()

    @Inject
    lateinit var navigator: ComposeNavigationBridge

    @Inject
    lateinit var socialAppBarController: SocialAppBarController

    @Inject
    lateinit var deeplinkHelper: DeepLinkHandler

    @Inject
    lateinit var socialHandler: SocialHandler

    @Inject
    lateinit var socialUserHelper: SocialUserRepository

    @Inject
    lateinit var pipHelper: CasinoStateHolder

    @Inject
    lateinit var socialHostVisibilityHelper: SocialHostVisibilityHolder

    internal val pools = PoolHelper()

    private val title = UiText.ResourceText(R.string.social___title)

    private var icon: Int = CasinoTabType.SOCIAL.tabIcon
    private var tabId: Int = R.id.social_tab

    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper

    private var _binding: FragmentSocialHostBinding? = null

    /**
     * Holds -1 until onCreate replaces it with the window's mode, or with null when there is no
     * activity or window; null means no later restore happens.
     */
    private var savedSoftInputMode: Int? = -1

    private var tabCode: CasinoTabCode = CasinoTabCode.SOCIAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns false until the navigator is injected. The view model state is read once, so the
        // menu check and the dismissed page come from the same state.
        onHiddenCallback = {
            if (::navigator.isInitialized) {
                val currentState = this@SocialHostFragment.viewModel.getState()
                if (currentState.isNavMenuOpen) {
                    this@SocialHostFragment.viewModel.onEvent(SocialHostEvent.OnNavMenuDismiss(currentState.currentPage))
                    true
                } else {
                    navigator.canGoBack()
                }
            } else {
                false
            }
        }

        onShownCallback = {
            activity?.run {
                // Pending deeplink data is cleared each time the tab is shown, but only while an
                // activity is attached.
                deeplinkHelper.clear()
            }
        }

        // Captured before this fragment changes the window, so onStop, onHiddenChanged and
        // onDestroy restore the activity's own mode.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
    }

    override fun getTabCode(): CasinoTabCode = tabCode
    override fun getTabPosition(): Int = R.id.social_tab
    override fun getIcon(): Int = icon
    override fun getTitle(): UiText = title
    override fun getBadgeCount(): Int = tabId

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View? {
        val themedInflater = inflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Light, themeDataStoreHelper, false)
        val view = themedInflater.inflate(R.layout.fragment_social_host, container, false)
        val binding = FragmentSocialHostBinding.bind(view)
        _binding = binding
        val composeView = binding.composeView

        // Ties disposal of the composition to the view tree's lifecycle owner, so the UI is torn
        // down with the fragment's view rather than the fragment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            SocialHostContent(
                fragment = this@SocialHostFragment,
            )
        }
        return _binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the captured mode even if a hide or stop already did, leaving the activity with
        // its original setting.
        savedSoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the hidden flag is passed; the started flag falls back to the live lifecycle state.
        updateSoftInputMode(hidden = hidden)
        pipHelper.setVisible(hidden)
        socialHostVisibilityHelper.visibilityState.value =
            if (hidden)
                SocialHostVisibility.HIDDEN
            else
                SocialHostVisibility.VISIBLE

        if (hidden) {
            viewModel.onEvent(SocialHostEvent.OnSocialHidden)
        } else {
            viewModel.onEvent(SocialHostEvent.OnSocialVisible)
        }
    }

    override fun onStart() {
        super.onStart()
        updateSoftInputMode(started = true)
        socialHostVisibilityHelper.visibilityState.value = SocialHostVisibility.VISIBLE
    }

    override fun onStop() {
        super.onStop()
        socialHostVisibilityHelper.visibilityState.value = SocialHostVisibility.HIDDEN
        updateSoftInputMode(started = false)
    }

    /**
     * Each caller passes the flag it knows and the other defaults to the fragment's current state.
     * Example: onStop passes started=false, so even a visible fragment restores the saved mode.
     * onStart passes started=true, so adjust-resize applies only if the fragment is not hidden.
     */
    private fun updateSoftInputMode(
        hidden: Boolean = this.isHidden,
        started: Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    ) {
        val shouldBeSet = started && !hidden

        if (shouldBeSet) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            savedSoftInputMode?.let {
                activity?.window?.setSoftInputMode(it)
            }
        }
    }

    //navigation
    fun navigateToFollowers(profileSharedState: ProfileSharedState) {
        // Only the top back stack entry is checked. If it is a followers screen for profile 5, a
        // request for 5 returns early and a request for 7 pushes a new screen.
        val previousRoute = navigator.getBackStackEntries().lastOrNull()

        val currentRouteData = if (previousRoute?.destination?.hasRoute(FollowersScreen::class) == true) {
            previousRoute.toRoute<FollowersScreen>()
        } else {
            null
        }

        if (currentRouteData?.profileId == profileSharedState.profileId) {
            return
        }

        navigator.navigateToRoute(
            FollowersScreen(
                profileSharedState.profileId,
                profileSharedState.isOwner,
                profileSharedState.isPublic,
                profileSharedState.relationshipStatus,
                profileSharedState.selectedItem,
                profileSharedState.followersCount,
                profileSharedState.followingsCount,
                profileSharedState.mutualConnectionsCount
            ),
            false,
        )
    }

    fun navigateToProfile(profileId: Long, isOwnProfile: Boolean, tab: ProfileTab) {
        // Non-profile entries map to null, so each index in this list matches its position on the
        // back stack.
        val profileRoutes = navigator.getBackStackEntries().map { it.toProfileRoute() }
        // indexOfLast picks the newest entry for this profile; with no match it gives -1, and
        // getOrNull then yields null. Example: for [Feed, Profile(3), Followers, Profile(9)], a
        // request for 9 finds index 3, the last index, and returns. A request for 3 finds index 1,
        // so it tries popUpToRoute.
        val existingIndex = profileRoutes.indexOfLast { it != null && it.profileId == profileId }
        val existingRoute = profileRoutes.getOrNull(existingIndex)

        // The profile is already on top, or the back stack could be popped back to it
        if (existingRoute != null && (existingIndex == profileRoutes.lastIndex || navigator.popUpToRoute(existingRoute))) {
            return
        }

        // Reached when no entry matches or popUpToRoute returns false; the tab's ordinal becomes
        // the selected tab index.
        navigator.navigateToRoute(
            ProfileScreen(
                profileId = profileId,
                isOwner = isOwnProfile,
                selectedTabIndex = tab.ordinal
            ),
            false,
        )
    }
}
