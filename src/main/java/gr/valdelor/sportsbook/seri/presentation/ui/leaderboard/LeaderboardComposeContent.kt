/*
 * Builds composable content lambdas for the leaderboard screen: a floating button that brings the
 * list back to the top, a position indicator that renders according to its state, and a bet post
 * card with an optional actions row. Each function takes its data and callbacks as plain
 * parameters and returns a lambda, so the caller decides where it is composed. Click callbacks are
 * passed through as given, except for the floating button, whose handler is built here from the
 * fragment, coroutine scope and list state.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontWeight
import com.selrinix.modifier.noRippleClickable
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardFloatingButton
import kotlinx.coroutines.CoroutineScope
import social.core.presentation.models.posts.BetPostUiModel
import social.core.presentation.models.posts.PostUiModel
import social.feed.domain.models.FeedPostCollectionType
import social.leaderboard.presentation.models.UserPositionUiModel
import social.leaderboard.presentation.models.states.PositionIndicatorState
import social.ui.components.leaderboard.leaderboardPositionIndicator.PositionIndicatorPrompt
import social.ui.components.posts.bet.BetPostActions
import social.ui.components.posts.bet.BetPostContent
import social.ui.components.posts.bet.isBetStatusActive
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardViewModel2 as LeaderboardViewModel

/**
 * Returns content meant for an animated visibility container, so the button can animate in and out
 * while keeping the same padding, elevation and shape.
 */
internal fun leaderboardFloatingButtonContent(
    coroutineScope: CoroutineScope,
    fragment: LeaderboardFragment,
    listState: LazyListState,
    viewModel: LeaderboardViewModel?
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val horizontalPadding = 32.dp
    val modifier = Modifier
        .padding(start = horizontalPadding, top = 8.dp, end = horizontalPadding)
        .zIndex(7f)
        .fillMaxWidth()
        .shadow(4.dp, RoundedCornerShape(16.dp))
    val onClick = remember(coroutineScope, fragment, listState, viewModel) {
        // Remembered so recompositions reuse one handler, and rebuilt only when one of the keyed
        // inputs changes.
        UserScrollResetAction(fragment, coroutineScope, listState)
    }
    LeaderboardFloatingButton(modifier = modifier, onClick = onClick)
}

/**
 * Returns a lambda of the indicator state, so the same modifier, callbacks and position data
 * render whichever state is current.
 */
internal fun positionIndicatorContent(
    modifier: Modifier,
    onPromptClick: () -> Unit,
    onPositionClick: () -> Unit,
    userPosition: UserPositionUiModel
): @Composable (PositionIndicatorState) -> Unit = { state ->
    when (state) {
        // The prompt state shows a call to action wired to the prompt callback instead of any
        // position data.
        PositionIndicatorState.Prompt -> PositionIndicatorPrompt(modifier = modifier, onClick = onPromptClick)
        // Hidden composes nothing, so the indicator takes no space.
        PositionIndicatorState.Hidden -> {}
        // A ranked user gets a highlighted, rounded row whose click goes to the position callback.
        PositionIndicatorState.Ranked -> {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(KdsTheme.radii.medium))
                    .background(KdsTheme.colors.surface.highlight)
                    .padding(horizontal = KdsTheme.spacing.large, vertical = KdsTheme.spacing.medium)
                    .noRippleClickable(onClick = { onPositionClick() }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The primary text colour is applied to the span style so the number stands out
                // from the label, which uses the secondary colour.
                val positionStyle = KdsTheme.typography.body.bold
                    .copy(color = KdsTheme.colors.text.onHighlight.primary)
                    .toSpanStyle()
                // Label followed by the position number in bold
                val positionText = buildAnnotatedString {
                    append(stringResource(R.string.social___position_at_leaderboard))
                    // The font weight is forced to bold on top of the body bold style.
                    withStyle(positionStyle.copy(fontWeight = KdsFontWeight.bold)) {
                        // A leading space keeps the number apart from the label, so a position of
                        // 12 renders as the label followed by " 12".
                        append(" " + userPosition.position)
                    }
                }
                // Weight 1 gives the label all the width left over, which pushes the score and
                // icon to the end of the row.
                Text(
                    text = positionText,
                    modifier = Modifier.weight(1f),
                    color = KdsTheme.colors.text.onHighlight.secondary
                )
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = userPosition.score.toString(),
                        modifier = Modifier.padding(end = KdsTheme.spacing.extraSmall),
                        color = KdsTheme.colors.text.onHighlight.primary,
                        style = KdsTheme.typography.title.medium
                    )
                    // The position change may have no icon; in that case only the score is shown.
                    val icon = userPosition.positionChange.icon
                    if (icon != null) {
                        Icon(
                            painter = painterResource(icon),
                            contentDescription = null,
                            tint = KdsTheme.colors.icon.onHighlight.primary
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns column content for one post, reporting action clicks with the post and its collection
 * type so the handler knows which feed the post belongs to.
 */
internal fun betPostCardContent(
    post: PostUiModel,
    onClick: () -> Unit,
    collectionType: FeedPostCollectionType,
    onBetActionClick: (Pair<PostUiModel, FeedPostCollectionType>) -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(horizontal = KdsTheme.spacing.small)
            .padding(top = KdsTheme.spacing.small)
    ) {
        // Callers must pass a BetPostUiModel, because any other PostUiModel makes this cast throw
        // ClassCastException.
        val betPost = post as BetPostUiModel
        BetPostContent(betPost, onClick, Modifier.noRippleClickable(onClick = { onClick() }))
        // The actions row appears only when the details report actions. It is enabled unless they
        // are marked disabled, and its active styling follows the bet status.
        if (betPost.details.hasActions) {
            val actionCount = betPost.details.actionCount
            val enabled = !betPost.details.isActionDisabled
            val actionLabel = betPost.actionLabel
            val isActive = isBetStatusActive(betPost.status)
            BetPostActions(
                actionCount,
                actionLabel,
                { onBetActionClick(post to collectionType) },
                false,
                enabled,
                isActive = isActive
            )
        } else {
            // Without an actions row, this spacer keeps the bottom spacing of the card.
            Spacer(Modifier.padding(bottom = KdsTheme.spacing.small))
        }
    }
}
