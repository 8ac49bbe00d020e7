/*
 * Renders a comments panel for a two-sided chat. CommentsSection picks the home or away side's
 * data from the chat model. It then stacks a header, a two-tab side switcher, a status-dependent
 * body and a write-comment action. The body shows a loader, a retry error, an empty illustration,
 * or one CommentItem per comment, checked in that order. No state is held here: tab changes, likes
 * and navigation go out only through the callback lambdas, so the caller must produce a new
 * ArenaChatUiModel before any change appears on screen.
 */
package arena.presentation.components.comments

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arena.presentation.components.errors.PaginationError
import arena.presentation.models.ArenaChatUiModel
import arena.presentation.models.ArenaCommentUiModel
import arena.presentation.models.ArenaCommentsStatus
import arena.presentation.models.ArenaSide
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickableWithInteraction
import com.selrinix.modifier.safeClickableDebounced
import gr.valdelor.sportsbook.ui.composables.preevent.SegmentedTabs
import gr.valdelor.sportsbook.ui.composables.preevent.SegmentedTabsColors

@Composable
fun CommentsSection(
    chat: ArenaChatUiModel,
    homePlayerName: String,
    awayPlayerName: String,
    onSideSelected: (ArenaSide) -> Unit,
    onLikeToggled: (ArenaCommentUiModel) -> Unit,
    onViewAllComments: () -> Unit,
    onWriteComment: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any selectedSide other than AWAY reads homeSide. SideTabs applies the same rule to its
    // selectedIndex, so the highlighted tab and the listed comments always agree.
    val sideData = if (chat.selectedSide == ArenaSide.AWAY) chat.awaySide else chat.homeSide
    val comments = sideData.comments

    // The "view all" link needs two or more comments on the selected side. With exactly one
    // comment, the list still shows it but the header hides the link.
    val hasComments = comments.size > 1

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CommentsHeader(
            modifier = Modifier.fillMaxWidth(),
            onViewAll = onViewAllComments,
            showViewAll = hasComments
        )

        SideTabs(
            selectedSide = chat.selectedSide,
            homePlayerName = homePlayerName,
            awayPlayerName = awayPlayerName,
            onSideSelected = onSideSelected,
            modifier = Modifier.fillMaxWidth()
        )

        // The branches are checked top to bottom, so status beats content. A LOADING or ERROR side
        // shows the loader or the error even if its comment list is non-empty. The empty state
        // appears only when the status is neither of those and the list has no items.
        when {
            sideData.status == ArenaCommentsStatus.LOADING -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(KdsTheme.spacing.xLarge),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularLoader()
                }
            }

            sideData.status == ArenaCommentsStatus.ERROR -> {
                PaginationError(
                    onRetry = onRetry,
                )
            }

            comments.isEmpty() -> {
                EmptyState(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = KdsTheme.spacing.medium)
                )

            }

            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
                ) {
                    // key(comment.id) ties each CommentItem's composition to its comment id rather
                    // than its position. Remembered state inside an item then follows the right
                    // comment when comments are inserted, removed or reordered.
                    comments.forEach { comment ->
                        key(comment.id) {
                            // likeCount is converted with toInt() and timeAgo is resolved to text
                            // during composition. onLikeToggled gets the whole comment, so the
                            // caller can use comment.isLiked to decide between like and unlike.
                            CommentItem(
                                likeCount = comment.likeCount.toInt(),
                                message = comment.body,
                                senderName = comment.authorUsername,
                                timeAgo = comment.timeAgo.asString(),
                                onLikeClick = { onLikeToggled(comment) },
                                isLiked = comment.isLiked,
                            )
                        }
                    }
                }
            }
        }

        // The write-comment action is shown under every body state, including loading, error and
        // empty. Its height is set to the theme's button height so the tap target matches a
        // button.
        Text(
            text = stringResource(R.string.arena___comments_write_comment),
            modifier = Modifier
                .height(KdsTheme.sizes.buttonHeight)
                .safeClickableDebounced(onClick = onWriteComment),
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.typography.button.bold,
        )
    }
}

/**
 * Lays out a single comment: a row with the sender name at the start and the relative time at the
 * end, the message body below, then the like control.
 */
@Composable
fun CommentItem(
    message: String,
    senderName: String,
    isLiked: Boolean,
    likeCount: Int,
    timeAgo: String,
    onLikeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xxSmall),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = senderName,
                color = KdsTheme.colorScheme.text.neutral.primary,
                style = KdsTheme.typography.body.bold,
            )
            Text(
                text = timeAgo,
                color = KdsTheme.colorScheme.text.neutral.secondary,
                style = KdsTheme.typography.caption.regular,
            )
        }
        Text(
            text = message,
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.typography.body.regular,
        )
        // The like state, count and click handler are passed positionally, in the order isLiked,
        // likeCount, onLikeClick.
        LikeButton(isLiked, likeCount, onLikeClick)
    }
}

/**
 * Draws a 128 dp tall rounded box tinted at 4% alpha of the inverse primary background. Inside it,
 * an illustration and a message are centred in a 160 dp wide column, so the message wraps within
 * that width.
 */
@Composable
fun EmptyState(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(128.dp)
            .background(
                KdsTheme.colorScheme.background.inverse.primary.copy(alpha = 0.04f),
                RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
            ),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.width(160.dp),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(com.betano.sportsbook.R.drawable.img_arena_comments_empty),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.sizes.illustration)
            )
            Text(
                text = stringResource(R.string.arena___comments_empty),
                color = KdsTheme.colorScheme.text.neutral.tertiary,
                textAlign = TextAlign.Center,
                style = KdsTheme.typography.bodyLarge.bold,
            )
        }
    }
}

/**
 * A pill-clipped, clickable label used as the content of each segmented tab. indication = null
 * removes any press indication, and the remembered MutableInteractionSource survives
 * recomposition.
 */
@Composable
fun ActionLabel(
    text: String,
    highlighted: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .height(KdsTheme.sizes.chipHeight)
            .clip(KdsTheme.shapes.pill)
            .clickableWithInteraction(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // highlighted switches the text to bold and to the selected content colour of
        // SegmentedTabsColors.Default. These are the same colours SideTabs passes to
        // SegmentedTabs, so label and container styling match.
        val style = if (highlighted) KdsTheme.typography.body.bold else KdsTheme.typography.body.regular
        val color = SegmentedTabsColors.Default.contentColor(highlighted)
        // One line with ellipsis keeps a long player name from growing the tab's height.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = KdsTheme.spacing.small),
            color = color,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
    }
}

@Composable
fun SideTabs(
    selectedSide: ArenaSide,
    homePlayerName: String,
    awayPlayerName: String,
    onSideSelected: (ArenaSide) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list order fixes the tab indices: HOME is 0 and AWAY is 1, matching the selectedIndex
    // mapping below.
    val tabs = listOf(
        ArenaSide.HOME to homePlayerName,
        ArenaSide.AWAY to awayPlayerName,
    )

    SegmentedTabs(
        modifier = modifier,
        colors = SegmentedTabsColors.Default,
        enabled = true,
        selectedIndex = if (selectedSide == ArenaSide.AWAY) 1 else 0,
        maxTabWidth = Dp.Infinity,
        fillMaxWidth = true,
    ) {
        // Each pair is destructured into its side and label. A click reports the tab's ArenaSide,
        // not its index, and highlighting compares that side with selectedSide. For example, with
        // selectedSide AWAY only the second label is bold.
        tabs.forEach { (tabSide, label) ->
            ActionLabel(
                text = label,
                highlighted = selectedSide == tabSide,
                onClick = { onSideSelected(tabSide) },
            )
        }
    }
}

/**
 * Shows the title at the start of the row. When showViewAll is true, a clickable "view all" link
 * with an arrow sits at the end, held there by SpaceBetween. When it is false, the title stands
 * alone.
 */
@Composable
fun CommentsHeader(
    onViewAll: () -> Unit,
    showViewAll: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.arena___comments_title),
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.typography.heading.medium,
        )
        if (showViewAll) {
            Row(
                modifier = Modifier.safeClickableDebounced(onClick = onViewAll),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.arena___comments_view_all),
                    color = KdsTheme.colorScheme.text.neutral.accent,
                    style = KdsTheme.typography.caption.medium,
                )
                // The arrow has a null contentDescription. The accent-coloured text next to it
                // already carries the label, and both share the row's single click handler.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_prisma_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(KdsTheme.sizes.icon),
                    tint = KdsTheme.colorScheme.text.neutral.accent,
                )
            }
        }
    }
}
