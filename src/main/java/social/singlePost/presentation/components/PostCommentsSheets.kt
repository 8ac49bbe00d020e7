/*
 * Renders the predefined-comments bottom sheet: a header row with a close icon, then a body chosen
 * by the CommentsUiState in the sheet model. Content shows a subtitle, a scrollable list of
 * predefined texts and a post button; Error shows a card with a refresh action; Loading shows a
 * centred progress bar. Every interaction leaves through onEvent as a SinglePostEvent, so
 * selection and posting state are kept outside and come back in through the model.
 */
package social.singlePost.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.bottomsheet.BottomSheetItem
import com.selrinix.ui.utils.UiText
import social.singlePost.presentation.SinglePostEvent
import social.singlePost.presentation.models.CommentsUiState
import social.singlePost.presentation.models.PredefinedComments
import social.ui.components.common.error.ActionIconPosition
import social.ui.components.common.error.ErrorCardAction
import social.ui.components.common.error.SocialError
import social.ui.components.common.error.renderErrorCard
import social.ui.components.common.indicators.ProgressBar
import social.ui.components.common.predefinedText.PredefinedTextButton
import social.ui.components.common.predefinedText.renderPredefinedTextList

/**
 * Extends ColumnScope because weight() on the list needs a Column parent. With fill = false the
 * list takes at most the space left after the other children and scrolls beyond that, so the post
 * button stays on screen.
 */
@Composable
private fun ColumnScope.LoadedCommentsContent(
    content: CommentsUiState.Content,
    onEvent: (SinglePostEvent) -> Unit,
) {
    Spacer(modifier = Modifier.height(KdsTheme.semantics.medium))

    Text(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.semantics.large),
        text = stringResource(R.string.social___subtitle_predefined_comments),
        color = KdsTheme.colorScheme.text.neutral.secondary,
        style = KdsTheme.typography.body.medium,
    )

    Spacer(modifier = Modifier.height(KdsTheme.semantics.small))

    val predefinedTextList = content.predefinedTextList

    // Items are passed clickable = false while isPosting is true, matching the disabled post
    // button below.
    renderPredefinedTextList(
        model = predefinedTextList,
        event = onEvent,
        modifier =
            Modifier
                .weight(1f, fill = false)
                .verticalScroll(state = rememberScrollState())
                .padding(horizontal = KdsTheme.semantics.large)
                .padding(bottom = KdsTheme.semantics.large),
        clickable = !content.isPosting,
    )

    Spacer(modifier = Modifier.height(KdsTheme.semantics.extraLarge))

    // Enabled only when findSelected() is non-null and isPosting is false. A missing selection or
    // a post in progress disables it, which stops a second PostComment while one is pending.
    PredefinedTextButton(
        text = stringResource(R.string.social___cta_post_comment),
        isEnabled = content.findSelected() != null && content.isPosting.not(),
        onClick = { onEvent(SinglePostEvent.UserAction.PostComment) },
        isPosting = content.isPosting,
    )
}

/**
 * Reached from BottomSheetContent for the PredefinedComments case. The header is drawn in every
 * state, so Dismiss stays reachable while the body loads or fails.
 */
@Composable
fun CommentsBottomSheet(
    bottomSheetType: PredefinedComments,
    onEvent: (SinglePostEvent) -> Unit,
) {
    val bottomSheetModel = bottomSheetType.model

    Column(
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .background(KdsTheme.colorScheme.surface.primary, shape = RectangleShape),
    ) {
        BottomSheetItem(
            modifier = Modifier.padding(KdsTheme.semantics.large),
            end = { onEvent(SinglePostEvent.UserAction.Dismiss) },
            start = R.drawable.ic_close,
            title = stringResource(id = R.string.social___title_predefined_comments),
            color = KdsTheme.colorScheme.text.neutral.primary,
            titleColor = KdsTheme.colorScheme.text.neutral.primary,
            subtitleColor = KdsTheme.colorScheme.text.neutral.secondary,
        )

        // Error and Loading are matched as single values, while Content is matched by type because
        // it carries the list and the posting flag.
        when (bottomSheetModel) {
            is CommentsUiState.Content -> LoadedCommentsContent(bottomSheetModel, onEvent)

            // Unlike the list-level error item, this card has an explicit refresh action with a
            // left-side icon, and its click sends UserAction.Retry.
            CommentsUiState.Error -> {
                renderErrorCard(
                    errorType =
                        SocialError.SocialErrorWithAction(
                            icon = R.drawable.ic_triangle_exclamation,
                            title = UiText.ResourceText(R.string.social___server_error_title),
                            subtitle = UiText.ResourceText(R.string.social___server_error_description),
                            action = ErrorCardAction(UiText.ResourceText(R.string.social___action_refresh), R.drawable.ic_refresh_clockwise, ActionIconPosition.LEFT, null),
                        ),
                    onClick = { onEvent(SinglePostEvent.UserAction.Retry) },
                )
            }

            // The vertical padding gives the spinner some height, so the sheet does not shrink to
            // just the header while loading.
            CommentsUiState.Loading ->
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth(1f)
                            .padding(vertical = KdsTheme.semantics.extraLarge),
                    contentAlignment = Alignment.Center,
                ) {
                    ProgressBar()
                }
        }
    }
}
