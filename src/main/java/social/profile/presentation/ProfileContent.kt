/*
 * Lays out the profile screen: the route content is rendered inside the view model's iframe pool
 * host, and a navigation header is drawn after it for anyone but a confirmed owner.
 */
package social.profile.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.raltefen.kds.KdsTheme
import common.composables.layouts.AnimationHolder
import social.core.presentation.helpers.video.iframe.IFramePoolView
import social.ui.components.navigation.NavigationHeader

@Composable
internal fun ProfileContent(
    viewModel: ProfileViewModel,
    profileState: MutableState<String>,
    headerState: MutableState<String>,
    tabsState: MutableState<String>,
    coverState: MutableState<String>,
    avatarState: MutableState<String>,
    isPlayingState: MutableState<Boolean>,
    layoutState: ScrollState,
    scrollState: AnimationHolder,
    contentState: MutableState<ProfileUiState>,
    onBack: () -> Unit,
    onSettingsClick: () -> Unit,
    onRefresh: () -> Unit,
    isSheetOpen: MutableState<Boolean>,
    isOwner: Boolean?,
    bottomNavHidden: MutableState<Boolean>,
) {
    // Note the renames: layoutState goes in as scrollState, and the AnimationHolder named
    // scrollState goes in as listState.
    IFramePoolView.Content(iFramePool = viewModel.iFramePool) {
        ProfileRouteContent(
            profileState = profileState,
            headerState = headerState,
            coverState = coverState,
            avatarState = avatarState,
            tabsState = tabsState,
            viewModel = viewModel,
            onRefresh = onRefresh,
            onSettingsClick = onSettingsClick,
            scrollState = layoutState,
            listState = scrollState,
            contentState = contentState,
            isPlayingState = isPlayingState,
            isSheetOpen = isSheetOpen,
        )
    }
    // A null isOwner counts as not owner, so the header shows while ownership is still unknown.
    if (isOwner != true) {
        // Visibility reads bottomNavHidden.value, so toggling it recomposes the header, which
        // hides whenever the bottom navigation is hidden; the title is the current alias from
        // contentState.
        NavigationHeader(
            title = contentState.value.profileUiModel.alias,
            contentPadding = PaddingValues(horizontal = KdsTheme.getSemanticsLocal().horizontalPadding),
            isVisible = !bottomNavHidden.value,
            withBottomRadius = true,
            onClose = onBack
        )
    }
}
