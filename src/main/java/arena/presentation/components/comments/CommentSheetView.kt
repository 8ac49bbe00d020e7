/*
 * Renders an arena comments sheet with a header and close icon, side tabs, a comment list for the
 * selected side, and a text input for writing a comment. commentsSheet picks the home or away
 * model from the selected side and passes it to commentsList. commentsList shows a spinner, an
 * error with retry, an empty state or a paged LazyColumn. More comments are requested through
 * onEndReached, either by the endless scroll handler or by an effect when a side has content
 * status, more pages and no comments yet. The comment text, selected side and loading flags all
 * come from the caller and go back to it through callbacks.
 */
package arena.presentation.components.comments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp

import arena.presentation.components.errors.ErrorState
import arena.presentation.models.ArenaCommentsStatus
import arena.presentation.models.ArenaSide
import arena.presentation.models.ArenaCommentsSheetSideUiModel
import arena.presentation.models.ArenaCommentsSheetUiModel

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.appClickable
import com.selrinix.ui.utils.scroll.endlessLazyListHandler

/**
 * The field holds no text of its own: it shows the text passed in, and each edit goes back through
 * onCommentChanged, so what appears is whatever the caller stores.
 */
@Composable
internal fun commentInput(
    text: String,
    isLoading: Boolean,
    isEnabled: Boolean,
    onCommentChanged: (String) -> Unit,
    onSubmitComment: () -> Unit,
    modifier: Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Blank text such as three spaces counts as empty here, so the send button stays disabled for
    // it.
    val canSend = text.isNotBlank() && !isLoading

    // Runs once on first composition
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so isEnabled is read only on the first composition, and
        // turning it on later does not move focus. If no keyboard controller is available, focus
        // is still requested and only showing the keyboard is skipped.
        if (isEnabled) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        horizontalAlignment = Alignment.End,
    ) {
        // The counter shows the current length against 300, so the text "hello" shows "5 / 300".
        Text(
            text = "${text.length.toString()} / 300",
            style = KdsTheme.typography.overline.regular,
            color = KdsTheme.colors.text.neutral.tertiary,
        )
        BasicTextField(
            value = text,
            onValueChange = { onCommentChanged(it) },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            textStyle = KdsTheme.typography.body.regular.copy(color = KdsTheme.colors.text.neutral.primary),
            maxLines = 4,
            cursorBrush = SolidColor(KdsTheme.colors.text.neutral.primary),
            decorationBox = { innerTextField ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Giving the text area weight 1f lets it take the width left over after the
                    // send button or spinner.
                    Box(modifier = Modifier.weight(1f)) {
                        innerTextField()
                    }
                    // While a submission is loading, the spinner replaces the send button, so this
                    // input offers no way to start a second send.
                    if (isLoading) {
                        divider()
                    } else {
                        IconButton(onClick = onSubmitComment, enabled = canSend) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.Send,
                                contentDescription = null,
                            )
                        }
                    }
                }
            },
        )
    }
}

/**
 * Despite its name, this draws a circular progress indicator. The thickness value sets its size,
 * and aspectRatio(1f) keeps it square.
 */
@Composable
private fun divider(
    modifier: Modifier = Modifier,
    thickness: Dp = KdsTheme.sizes.loader,
) {
    CircularProgressIndicator(
        modifier = modifier.size(thickness).aspectRatio(1f),
        color = KdsTheme.colors.icon.neutral.primary,
        strokeWidth = KdsTheme.sizes.loaderStroke,
        trackColor = KdsTheme.colors.fill.muted.base.primary,
        strokeCap = StrokeCap.Round,
    )
}

/**
 * This centres the spinner in a full-width row with bottom padding. It is used as the list footer
 * while the next page loads.
 */
@Composable
private fun dividerSection(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().padding(bottom = KdsTheme.spacing.medium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        divider()
    }
}

@Composable
internal fun commentsSheet(
    selectedSide: ArenaSide,
    sheet: ArenaCommentsSheetUiModel,
    homePlayerName: String,
    awayPlayerName: String,
    comment: String,
    isLoading: Boolean,
    isEnabled: Boolean,
    onSideSelected: (ArenaSide) -> Unit,
    onLikeToggled: (commentId: String) -> Unit,
    onEndReached: () -> Unit,
    onRetry: () -> Unit,
    onCommentChanged: (String) -> Unit,
    onSubmitComment: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any side other than AWAY falls back to the home model.
    val sideModel =
        when (selectedSide) {
            ArenaSide.AWAY -> sheet.away
            else -> sheet.home
        }

    Column(modifier = modifier.fillMaxSize()) {
        sheetHeader(onClose = onClose)
        SideTabs(
            selectedSide = selectedSide,
            homePlayerName = homePlayerName,
            awayPlayerName = awayPlayerName,
            onSideSelected = onSideSelected,
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = KdsTheme.spacing.medium,
                vertical = KdsTheme.spacing.small,
            ),
        )
        // commentsList is a ColumnScope extension so its content can use weight(1f) and fill the
        // height between the tabs and the input, which keeps the input at the bottom.
        commentsList(
            side = selectedSide,
            model = sideModel,
            onLikeToggled = onLikeToggled,
            onEndReached = onEndReached,
            onRetry = onRetry,
        )
        HorizontalDivider(
            thickness = KdsTheme.sizes.hairline,
            color = KdsTheme.colors.border.divider.primary,
        )
        commentInput(
            text = comment,
            isLoading = isLoading,
            isEnabled = isEnabled,
            onCommentChanged = onCommentChanged,
            onSubmitComment = onSubmitComment,
            modifier = Modifier.fillMaxWidth().padding(
                start = KdsTheme.spacing.medium,
                top = KdsTheme.spacing.small,
                end = KdsTheme.spacing.medium,
                bottom = KdsTheme.spacing.medium,
            ),
        )
    }
}

@Composable
private fun sheetHeader(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The title is centred, and the close icon is aligned to CenterEnd inside the same box, so
        // the two overlap horizontally without pushing each other.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(KdsTheme.sizes.headerHeight)
                .padding(horizontal = KdsTheme.spacing.large),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.arena___comments_title),
                style = KdsTheme.typography.body.bold,
                color = KdsTheme.colors.text.neutral.primary,
            )
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_prisma_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(KdsTheme.sizes.icon)
                    .appClickable(onClick = { onClose() }),
                tint = KdsTheme.colors.icon.neutral.primary,
            )
        }

        HorizontalDivider(
            thickness = KdsTheme.sizes.hairline,
            color = KdsTheme.colors.border.divider.primary,
        )
    }
}

@Composable
private fun ColumnScope.commentsList(
    side: ArenaSide,
    model: ArenaCommentsSheetSideUiModel,
    onLikeToggled: (commentId: String) -> Unit,
    onEndReached: () -> Unit,
    onRetry: () -> Unit,
) {
    // Each side keeps its own scroll position
    val homeListState = rememberLazyListState()
    // Both list states are remembered on every composition, so switching tabs and back restores
    // the earlier scroll position of that side.
    val awayListState = rememberLazyListState()
    val listState = if (side == ArenaSide.AWAY) awayListState else homeListState
    // For example, CONTENT status with hasMore true and neither flag set allows loading. If a
    // load-more has failed, scrolling asks for no more pages until the model clears
    // hasLoadMoreFailed.
    val canLoadMore =
        model.status == ArenaCommentsStatus.CONTENT &&
            model.hasMore &&
            !model.isLoadingMore && !model.hasLoadMoreFailed
    // key(side) starts a new composition group for each side, so anything the handler remembers is
    // not carried over from the other side's list state.
    key(side) {
        listState.endlessLazyListHandler(hasNextPage = canLoadMore, onLoadMore = onEndReached)
    }
    // The scroll handler can only fire while a list is drawn. When a side has content status, more
    // pages and no comments, an EmptyState is shown instead, so this effect asks for the first
    // page. The key uses the Boolean comments.isEmpty(), so the effect reruns only when emptiness
    // changes, not on every new comment.
    LaunchedEffect(side, model.status, model.hasMore, model.comments.isEmpty(), model.hasLoadMoreFailed) {
        if (model.status == ArenaCommentsStatus.CONTENT &&
            model.hasMore &&
            model.comments.isEmpty() &&
            !model.hasLoadMoreFailed
        ) {
            onEndReached()
        }
    }
    when {
        // The order of these checks matters. An empty side that is LOADING shows the spinner. An
        // empty side with any other status apart from CONTENT shows the error. An empty side with
        // CONTENT status shows the empty state. A side with comments always shows the list,
        // whatever its status.
        model.comments.isEmpty() && model.status == ArenaCommentsStatus.LOADING -> {
            Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                divider()
            }
        }

        model.comments.isEmpty() && model.status != ArenaCommentsStatus.CONTENT -> {
            Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                ErrorState(onRetry = onRetry)
            }
        }

        model.comments.isEmpty() -> {
            Box(modifier = Modifier.fillMaxWidth().weight(1f).padding(KdsTheme.spacing.medium)) {
                EmptyState(modifier = Modifier.fillMaxWidth())
            }
        }

        else -> {
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                state = listState,
                contentPadding = PaddingValues(
                    horizontal = KdsTheme.spacing.medium,
                    vertical = KdsTheme.spacing.small,
                ),
                verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
            ) {
                // Keying each item by commentId keeps its state and position when pages are
                // appended or likes change. The Compose lazy list requires these keys to be
                // unique, so duplicate ids throw.
                items(model.comments, key = { it.commentId }) { comment ->
                    CommentItem(
                        comment = comment,
                        onLikeToggled = onLikeToggled,
                    )
                }
                // The two footers are checked separately, so both appear if both flags are set.
                if (model.isLoadingMore) {
                    item { dividerSection() }
                }
                // A failed load-more shows the retry error as the last list item, so comments that
                // have already loaded stay visible.
                if (model.hasLoadMoreFailed) {
                    item { ErrorState(onRetry = onRetry) }
                }
            }
        }
    }
}
