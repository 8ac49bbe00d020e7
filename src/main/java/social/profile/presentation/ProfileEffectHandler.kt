/*
 * Maps each ProfileSideEffect to one of the callbacks or state holders it was constructed with,
 * acting as a plain (ProfileSideEffect) -> Unit function so it can be passed wherever such a
 * consumer is expected. Most branches call a callback directly on the caller's thread; only
 * ScrollToBadges starts a coroutine in the given scope. Collapse effects both notify the parent
 * and write isCollapsed, and EmptyEffect does nothing.
 */
package social.profile.presentation

import renlaFen.presentation.PageEventInvoker
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import common.composables.layouts.AnimationHolder
import common.composables.layouts.CollapseState
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.models.posts.CreatePostOption
import social.profile.domain.models.ProfileSharedState
import social.profile.presentation.models.ProfileTab

class ProfileEffectHandler(
    private val onProfileChanged: (ProfileSharedState) -> Unit,
    private val onNavigate: (String) -> Unit,
    private val onClose: () -> Unit,
    private val onRetry: PageEventInvoker,
    private val context: Context,
    private val onLinkClick: (String) -> Unit,
    private val onItemClick: (Int, Boolean, Boolean) -> Unit,
    private val onTabSelected: (Long?, ProfileTab) -> Unit,
    private val onCreatePost: (CreatePostOption, String?, AnalyticsPageType) -> Unit,
    private val isCollapsible: Boolean?,
    private val onCollapseChanged: (CollapseState) -> Unit,
    private val scope: CoroutineScope,
    private val isCollapsed: MutableState<Boolean>,
    private val listState: AnimationHolder,
    private val scrollState: ScrollState,
    private val viewModel: ProfileViewModel,
    private val pendingState: MutableState<Boolean>,
) : (ProfileSideEffect) -> Unit {
    override fun invoke(effect: ProfileSideEffect) {
        // Both toast effects build the same ToastInfo from effect.text(context) and effect.type,
        // differing only by effect class; NavigateToComments, unlike NavigateToWriteComment,
        // always passes false as the last onItemClick argument.
        when (effect) {
            is ProfileSideEffect.NavigateToFinalizePostScreen -> onCreatePost(
                effect.option, effect.postId, AnalyticsPageType.PROFILE_HOME_PAGE
            )
            is ProfileSideEffect.NavigateToWriteComment -> onItemClick(
                effect.postId, effect.focusOnComments, effect.openKeyboard
            )
            is ProfileSideEffect.ShowCreatePostOptions -> onRetry.invoke()
            is ProfileSideEffect.OnCollapseLayout -> {
                // The outer callback fires only when isCollapsible is exactly true; null and false
                // skip it.
                if (isCollapsible == true) onCollapseChanged(effect.collapseState)
                // Written on every collapse effect regardless of isCollapsible, so local UI tracks
                // the collapse even when the parent is not told; any state other than NO_COLLAPSED
                // counts as collapsed.
                isCollapsed.value = effect.collapseState != CollapseState.NO_COLLAPSED
            }
            // 48 = Gravity.TOP
            is ProfileSideEffect.ShowToastMessage -> ToastPresenter.show(
                context,
                ToastInfo(effect.text(context), effect.type, 1, 48)
            )
            is ProfileSideEffect.ShowInformativeMessage -> ToastPresenter.show(
                context,
                ToastInfo(effect.text(context), effect.type, 1, 48)
            )
            is ProfileSideEffect.OpenShareChooser -> onNavigate(effect.url)
            is ProfileSideEffect.NavigateToAccountSettings -> onClose()
            is ProfileSideEffect.NavigateToProfile -> onTabSelected(
                effect.profileId, effect.profileTab
            )
            is ProfileSideEffect.NavigateToConnectionsScreen -> onProfileChanged(effect.data)
            is ProfileSideEffect.NavigateToComments -> onItemClick(
                effect.postId, effect.focusOnComments, false
            )
            is ProfileSideEffect.NavigateToProfileSettingsScreen -> onLinkClick(effect.alias)
            is ProfileSideEffect.ScrollToBadges -> scope.launch {
                // Launched so invoke returns at once; the scroll finishes later, using both the
                // list holder and the scroll state, with pendingState handed over as well.
                scrollToBadges(listState, scrollState, viewModel, pendingState)
            }
            is ProfileSideEffect.EmptyEffect -> Unit
        }
    }
}
