/*
 * Compose entry for the connections screen. FollowersScreen gets a FollowersViewModel from Hilt
 * using the screen arguments, collects its state and sends its one-shot effects to
 * FollowerEffectHandler. It then renders FollowersTabContent with an account-info-card origin of
 * CONNECTIONS_TAB. FollowersContent lays out a title bar with a close action above FollowersTabs,
 * and every UI event goes to a single onEvent callback.
 */
package social.followers.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.MviCollector
import kotlinx.coroutines.flow.receiveAsFlow
import social.accountInfoCard.presentation.AccountInfoCardComposables
import social.accountInfoCard.presentation.models.AccountInfoCardOrigin
import social.followers.FollowersState
import social.followers.presentation.models.FollowerTabItem
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.models.ProfileTab
import social.ui.components.common.header.TitleBarWithClose
import social.ui.components.followers.FollowersTabs
import social.ui.helpers.clearFocusOnTap
import social.ui.helpers.socialPageModifier
import renlaFen.presentation.IndexedActionInvoker

@Composable
fun FollowersScreen(
    profileId: Long,
    isPrivate: Boolean,
    isOwnProfile: Boolean,
    relationshipStatus: RelationshipStatus,
    followersCount: Int,
    followingCount: Int,
    mutualConnectionsCount: Int,
    selectedTab: FollowerTabItem,
    onFollowerItemClick: (Long, ProfileTab) -> Unit,
    onFollowRequestsClick: (Long) -> Unit,
    onCloseClick: () -> Unit,
    viewModel: FollowersViewModel = hiltViewModel<FollowersViewModel, FollowersViewModel.Factory>(
        creationCallback = remember(
            profileId,
            isPrivate,
            isOwnProfile,
            relationshipStatus,
            followersCount,
            followingCount,
            mutualConnectionsCount
        ) {
            // remember is keyed on all seven arguments, so the same creation callback survives
            // recomposition and a new one is built only when an argument changes.
            FollowersFactoryInvoker(
                profileId = profileId,
                isPrivate = isPrivate,
                isOwnProfile = isOwnProfile,
                relationshipStatus = relationshipStatus,
                followersCount = followersCount,
                followingCount = followingCount,
                mutualConnectionsCount = mutualConnectionsCount
            )
        }
    )
) {
    // Recomposes whenever the view model publishes a new state.
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    // receiveAsFlow reads from the channel, so each effect is consumed once by one collector
    // instead of being replayed.
    val effectsFlow = viewModel.effectChannel.receiveAsFlow()
    val effectConsumer = remember(
        onFollowRequestsClick,
        profileId,
        onFollowerItemClick,
        context,
        onCloseClick
    ) {
        // Keyed on the callbacks and context, so a changed callback or context produces a new
        // handler rather than keeping a stale one.
        FollowerEffectHandler(
            onProfileClick = onFollowRequestsClick,
            profileId = profileId,
            onTabSelected = onFollowerItemClick,
            context = context,
            onBackClick = onCloseClick
        )
    }
    MviCollector.collectEffectsFromComposable(
        effectsFlow,
        effectConsumer
    )
    // Composables below can read originLocal to learn that they are shown inside the connections
    // tabs.
    CompositionLocalProvider(
        AccountInfoCardComposables.originLocal provides AccountInfoCardOrigin.CONNECTIONS_TAB
    ) {
        FollowersTabContent(
            selectedTab = selectedTab,
            viewModel = viewModel,
            state = state
        )
    }
}

@Composable
fun FollowersContent(
    onEvent: (Any) -> Unit,
    state: FollowersState,
    selectedTab: FollowerTabItem
) {
    val focusManager = LocalFocusManager.current
    val modifier = Modifier
        .socialPageModifier()
        .clearFocusOnTap(focusManager)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header padding and background come from the theme's semantics and color scheme rather
        // than fixed values. The close action is an IndexedActionInvoker remembered on onEvent, so
        // it is rebuilt only when onEvent changes.
        TitleBarWithClose.renderTitleBar(
            modifier = Modifier
                .padding(
                    start = KdsTheme.getSemanticsLocal().headerStartPadding,
                    end = KdsTheme.getSemanticsLocal().headerEndPadding
                )
                .background(KdsTheme.getColorScheme().headerColors().background),
            title = stringResource(R.string.social___connections),
            onCloseClick = remember(onEvent) { IndexedActionInvoker(10, onEvent) }
        )
        // The tabs get the same onEvent and state, so their events reach the caller by the same
        // route as the close action.
        FollowersTabs(
            onEvent = onEvent,
            state = state,
            selectedTab = selectedTab
        )
    }
}
