/*
 * Renders the followers tab with Jetpack Compose. FollowersTabScaffold is the entry point. It
 * checks the tab model for an init error. When there is one, the collapsing top shows only that
 * error card and the body is left empty. Otherwise the top holds the search bar and the
 * mutual-connections row, and the body is chosen by FollowersTabContent. User actions return only
 * through onEvent as FollowersEvent values. The search bar keeps its own saveable query text and
 * waits for typing to pause before sending a search.
 */
@file:JvmName("FollowersTabContentKt")

package social.ui.components.followers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import com.raltefen.kds.KdsTheme
import kotlinx.coroutines.delay
import social.followers.presentation.models.FollowRequestsUiModel
import social.followers.presentation.models.FollowersError
import social.followers.presentation.models.FollowersTabUiModel
import social.followers.FollowersEvent
import social.ui.components.common.error.SocialError
import social.ui.components.common.error.renderErrorCard
import social.ui.components.search.SearchBar as SearchBarComponent
import common.composables.layouts.CollapsingLayout

// ─── Mutual connections ──────────────────────────────────────────────────────

@Composable
internal fun FollowersSection(
    followRequests: FollowRequestsUiModel?,
    isSearching: Boolean,
    onClick: () -> Unit,
) {
    // The Elvis return skips drawing entirely when followRequests is null, when it has no
    // followed-by avatar URLs, or while a search is active. For example, with isSearching true the
    // let block yields null and the function returns.
    val avatars =
        followRequests?.let { req ->
            if (req.avatars.followedByAvatarsUrls.isEmpty() || isSearching) {
                null
            } else {
                req.avatars
            }
        } ?: return
    MutualConnectionsItem(
        mutualConnectionsUiModel = avatars,
        modifier = Modifier.padding(bottom = KdsTheme.spacing.sectionSpacing),
        onItemClick = onClick,
    )
}

// ─── Tab content ─────────────────────────────────────────────────────────────

@Composable
internal fun FollowersTabContent(
    tabUiModel: FollowersTabUiModel,
    onEvent: (FollowersEvent) -> Unit,
) {
    // Branches are checked in order. Loading wins, so a leftover error or list is hidden during a
    // reload. A search error is shown next, then a non-empty list. Otherwise the empty card is
    // shown, or nothing if it is null.
    when {
        tabUiModel.isLoading -> FollowersSurface()

        // Both conditions are needed because SearchErrorContent draws nothing without a card. With
        // an error type but no card, control falls through to the list or empty branches.
        tabUiModel.errorType == FollowersError.SEARCH_ERROR && tabUiModel.errorCard != null -> {
            SearchErrorContent(tabUiModel, onEvent)
        }

        tabUiModel.followers.isNotEmpty() -> {
            FollowersList(
                followersTabUiModel = tabUiModel,
                onEvent = onEvent,
            )
        }

        else -> {
            ErrorContent(tabUiModel.emptyCard)
        }
    }
}

@Composable
internal fun FollowersSurface() {
    Surface(
        shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
        color = KdsTheme.colorScheme.surface.base,
        border =
            BorderStroke(
                width = KdsTheme.componentSemantics.borderWidth,
                color = KdsTheme.colorScheme.borderColors().surface.color,
            ),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = KdsTheme.spacing.contentSpacing),
        ) {
            // A fixed three skeleton rows are shown while loading, whatever the eventual follower
            // count.
            repeat(3) { FollowerSkeleton() }
        }
    }
}

@Composable
internal fun InitErrorContent(
    error: SocialError,
    onEvent: (FollowersEvent) -> Unit,
) {
    Box(
        modifier = Modifier.padding(KdsTheme.spacing.contentSpacing),
    ) {
        // Retrying here sends OnInitDataRetry, which has no tab type, unlike the search retry
        // below.
        renderErrorCard(
            errorType = error,
            onClick = { onEvent(FollowersEvent.OnInitDataRetry) },
        )
    }
}

@Composable
internal fun SearchErrorContent(
    tabUiModel: FollowersTabUiModel,
    onEvent: (FollowersEvent) -> Unit,
) {
    tabUiModel.errorCard?.let { error ->
        Box(
            modifier = Modifier.padding(KdsTheme.spacing.contentSpacing),
        ) {
            // The retry event carries the tab's type from the model along with the request to
            // search again.
            renderErrorCard(
                errorType = error,
                onClick = { onEvent(FollowersEvent.OnSearchRetry(type = tabUiModel.type)) },
            )
        }
    }
}

@Composable
internal fun ErrorContent(error: SocialError?) {
    // A null card draws nothing, so the body area stays blank.
    error?.let {
        Box(
            modifier = Modifier.padding(KdsTheme.spacing.contentSpacing),
        ) {
            renderErrorCard(it)
        }
    }
}

@Composable
internal fun FollowersTabScaffold(
    followersTabUiModel: FollowersTabUiModel,
    onSearchBarClicked: () -> Unit,
    onFollowRequestsClick: () -> Unit,
    onEvent: (FollowersEvent) -> Unit,
    modifier: Modifier = Modifier,
    followRequests: FollowRequestsUiModel?,
    isSearching: Boolean,
) {
    // This flag is computed once per recomposition and drives both slots. The top slot swaps the
    // search bar and mutual-connections row for the error card, and the body slot draws nothing.
    val isInitErrorState =
        followersTabUiModel.errorType == FollowersError.INIT_ERROR &&
            followersTabUiModel.errorCard != null
    CollapsingLayout(
        modifier =
            modifier
                .fillMaxSize()
                .background(KdsTheme.colorScheme.surface.primary)
                .padding(horizontal = KdsTheme.spacing.contentSpacing),
        backgroundColor = KdsTheme.colorScheme.surface.primary,
        collapsingTop = {
            if (isInitErrorState) {
                // The `!!` cannot fail because isInitErrorState already required errorCard to be
                // non-null.
                InitErrorContent(
                    error = followersTabUiModel.errorCard!!,
                    onEvent = onEvent,
                )
            } else {
                SearchBar(
                    followersTabUiModel = followersTabUiModel,
                    isSearchEnabled = true,
                    onSearchBarClicked = onSearchBarClicked,
                    onEvent = onEvent,
                )

                FollowersSection(
                    followRequests = followRequests,
                    isSearching = isSearching,
                    onClick = onFollowRequestsClick,
                )
            }
        },
        bodyContent = {
            if (!isInitErrorState) {
                FollowersTabContent(
                    tabUiModel = followersTabUiModel,
                    onEvent = onEvent,
                )
            }
        },
    )
}

// ─── Search bar ──────────────────────────────────────────────────────────────

@Composable
internal fun SearchBar(
    followersTabUiModel: FollowersTabUiModel,
    isSearchEnabled: Boolean,
    onSearchBarClicked: () -> Unit,
    onEvent: (FollowersEvent) -> Unit,
) {
    if (isSearchEnabled) {
        val focusManager = LocalFocusManager.current
        // rememberSaveable keeps the typed query across configuration changes. It starts empty, so
        // nothing is searched on first composition.
        var inputValue by rememberSaveable { mutableStateOf("") }

        // Debounces typing before triggering the search.
        LaunchedEffect(inputValue) {
            // The effect is keyed on inputValue, so each keystroke cancels the pending delay and
            // starts again. Typing "a" and then "ab" within 300 ms sends only "ab", 300 ms after
            // the last key. Empty text sends nothing, because clearing is reported separately
            // through OnSearchCleared.
            if (inputValue.isNotEmpty()) {
                delay(300L)
                onEvent(
                    FollowersEvent.OnSearchTriggered(
                        searchQuery = inputValue,
                        type = followersTabUiModel.type,
                    ),
                )
            }
        }
        // On clear, focus is dropped first, then the text is reset. The reset restarts the effect
        // with an empty value, which sends nothing. Finally OnSearchCleared is sent with this
        // tab's type.
        SearchBarComponent(
            onValueChanged = { inputValue = it },
            onSearchCleared = {
                focusManager.clearFocus()
                inputValue = ""
                onEvent(FollowersEvent.OnSearchCleared(type = followersTabUiModel.type))
            },
            modifier = Modifier.padding(bottom = KdsTheme.spacing.contentSpacing),
            onClick = onSearchBarClicked,
            placeholderRes = followersTabUiModel.searchConfig.placeholderRes,
        )
    }
}
