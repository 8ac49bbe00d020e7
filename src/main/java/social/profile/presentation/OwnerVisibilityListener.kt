/*
 * When the viewed profile belongs to its owner, each non-null profile update from the user
 * repository is pushed into ProfileViewModel state. Only if the public flag flipped does it go on
 * to refresh highlights, when that tab is selected, and the wall.
 */
package social.profile.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.collections.getOrNull
import social.core.presentation.delegates.myWall.MyWallState
import social.helpers.user.SocialUserRepository
import social.profile.domain.models.Profile
import social.profile.presentation.models.ProfileTab

class OwnerVisibilityListener(
    private val viewModel: ProfileViewModel,
) : SocialUserRepository.UserStateListener {
    override fun onProfileChanged(profile: Profile?) {
        val currentState = viewModel.getState()
        // Visitor views and null profiles leave state untouched.
        if (!currentState.profileUiModel.isOwner || profile == null) return

        // Read before updateProfileState so the check below compares against the value from before
        // this update.
        val previousPublic = currentState.profileUiModel.isPublic
        viewModel.updateProfileState(profile, isOwner = true, false)
        if (previousPublic == profile.isPublic) return

        val dispatcherProvider = viewModel.dispatcherProvider
        val updatedState = viewModel.getState()
        // getOrNull yields null for an out-of-range index, so no refresh runs then.
        if (updatedState.tabs.getOrNull(updatedState.selectedTabIndex) == ProfileTab.HIGHLIGHTS) {
            viewModel.viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                viewModel.refreshHighlightsOnVisibilityChange()
            }
        }
        when (viewModel.myWallDelegate.state.value) {
            MyWallState.Empty -> {}
            MyWallState.Loading,
            MyWallState.Error,
                -> {
                // A wall that is still loading or has failed is not refreshed now; the guard flag
                // is set instead, and an Empty wall needs nothing.
                viewModel.profileLoadGuard.set(true)
            }
            is MyWallState.MyWall -> {
                viewModel.viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                    viewModel.refreshMyWallOnVisibilityChange()
                }
            }
        }
    }
}
