/*
 * Shows the last step of creating a post. The route collects view model state and one-off effects,
 * turns each effect into a navigation callback or a toast, and hands the state plus an intent
 * callback to a stateless screen. The screen branches on the state: it draws nothing while
 * loading, an error card with retry when there is no user activity, and otherwise the editor. The
 * editor has a header, an optional warning banner, a scrollable body chosen by post type, a pinned
 * submit button and a discard dialog. Each user action goes back to the view model as a
 * FinalizePostIntent.
 */
package social.createPost.finalizePost.presentation

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.ObserveAsEvents
import com.selrinix.ui.banner.BannerType
import com.selrinix.ui.utils.UiText

import social.core.domain.models.posts.PostType
import social.createPost.finalizePost.presentation.components.FinalizePostButton
import social.createPost.ui.components.BetAnalysisPostContent
import social.createPost.ui.components.SimplePostContent
import social.ui.components.common.banner.Banner
import social.ui.components.common.dialog.RaltefenDialog
import social.ui.components.common.dialog.RaltefenDialogType
import social.ui.components.common.error.SocialError
import social.ui.components.common.error.SocialErrorCard
import social.ui.components.navigation.NavigationHeader
import social.ui.helpers.clearFocusOnTap
import social.ui.helpers.socialPageModifier

/**
 * Wires the view model to navigation. The view model comes from a Hilt assisted factory fed with
 * the route params. Its creation callback only runs when no view model exists yet for this back
 * stack entry, so recomposing with new params does not rebuild it.
 */
@Composable
internal fun FinalizePostRoute(
    params: FinalizePostRouteParams,
    onGoToFeed: () -> Unit,
    onGoBack: () -> Unit,
    closeCreatePostFlow: () -> Unit,
    onNavigateToSelectActivity: (FinalizePostRouteParams) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: FinalizePostViewModel = hiltViewModel<FinalizePostViewModel, FinalizePostViewModel.Factory>(
        creationCallback = { factory -> factory.create(params) },
    ),
) {
    // Captured during composition because the effect handler runs outside composition and needs a
    // context to resolve UiText and show toasts.
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, so the screen only redraws from
    // state while it is visible.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Each effect is handled once. NavigateToSelectActivity forwards the params carried by the
    // event, not the route's own params. ShowMessage resolves its UiText against the captured
    // context before showing a short toast.
    ObserveAsEvents(kotlinx.coroutines.flow.g.u(viewModel.effects)) { event ->
        when (event) {
            is FinalizePostEvent.NavigateToFeed -> onGoToFeed.invoke()
            is FinalizePostEvent.NavigateBack -> onGoBack.invoke()
            is FinalizePostEvent.Close -> closeCreatePostFlow.invoke()
            is FinalizePostEvent.NavigateToSelectActivity -> onNavigateToSelectActivity.invoke(event.params)
            is FinalizePostEvent.ShowMessage ->
                Toast.makeText(context, event.message.asString(context), Toast.LENGTH_SHORT).show()
        }
    }
    // Only state and a function reference reach the screen, so it can be driven by any state and
    // callback without a view model.
    FinalizePostScreen(
        state = state,
        onEvent = viewModel::onEvent,
        modifier = modifier,
    )
}

/**
 * Stateless screen that draws whichever of the three states it receives inside a page-styled
 * column.
 */
@Composable
internal fun FinalizePostScreen(
    state: FinalizePostState,
    onEvent: (FinalizePostIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.socialPageModifier(),
    ) {
        when (state) {
            // Loading emits nothing, so the column stays empty until another state arrives.
            FinalizePostState.Loading -> Unit
            FinalizePostState.NoUserActivity -> {
                // The error card fills the column on the level1 background and takes its title and
                // subtitle from the notification center pagination strings. Retry sends
                // RetryClicked so the view model can try to load the activity again.
                SocialErrorCard(
                    error = SocialError.default.copy(
                        title = UiText.Resource(R.string.notification_center___pagination_error_title),
                        subtitle = UiText.Resource(R.string.notification_center___pagination_error_subtitle),
                    ),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(KdsTheme.colorScheme.background.level1)
                        .padding(horizontal = KdsTheme.semantics.spacing3),
                    onRetryClick = { onEvent(FinalizePostIntent.RetryClicked) },
                )
            }
            is FinalizePostState.SelectedUserActivity -> {
                FinalizePostLoadedContent(
                    state = state,
                    onEvent = onEvent,
                )
                // Emitted after the content so it draws over it. The screen never hides the dialog
                // itself. Cancel, dismiss request and confirm each send their own intent, and the
                // view model must clear showDiscardDialog for the dialog to go away.
                if (state.showDiscardDialog) {
                    RaltefenDialog(
                        dialogType = RaltefenDialogType.Warning,
                        title = stringResource(R.string.social___discard_post_title),
                        description = stringResource(R.string.social___discard_post_description),
                        dismissButtonText = stringResource(R.string.social___discard_post_cancel),
                        onDismissButtonClick = { onEvent(FinalizePostIntent.DiscardDialogCancelClicked) },
                        onDismissRequest = { onEvent(FinalizePostIntent.DiscardDialogDismissed) },
                        onConfirmButtonClick = { onEvent(FinalizePostIntent.DiscardDialogConfirmed) },
                        confirmButtonText = stringResource(R.string.social___discard_post_confirm),
                        dismissOnClickOutside = false,
                    )
                }
            }
        }
    }
}

/**
 * Editor for a loaded activity. Edits and mention searches go out as intents, and the model read
 * from state is the only source of the displayed values.
 */
@Composable
private fun FinalizePostLoadedContent(
    state: FinalizePostState.SelectedUserActivity,
    onEvent: (FinalizePostIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    // The same focus manager is shared by the tap-to-clear modifier, the IME actions and the
    // submit click.
    Column(modifier = modifier.clearFocusOnTap(focusManager)) {
        // Back and the header action send distinct intents, BackClicked and CancelClicked, leaving
        // the choice of what follows to the view model.
        NavigationHeader(
            title = stringResource(R.string.social___title_finalize_post),
            contentPadding = PaddingValues(horizontal = KdsTheme.semantics.spacing2),
            onBackClick = { onEvent(FinalizePostIntent.BackClicked) },
            onActionClick = { onEvent(FinalizePostIntent.CancelClicked) },
        )
        val model = state.finalizePostUiModel
        // Show published/settled banner
        if (model.isUsedByPost || model.isBetSettled) {
            // When both flags are true, the already-shared text wins. For example, isUsedByPost =
            // true with isBetSettled = true still shows the already-shared message.
            Banner(
                text = if (model.isUsedByPost) {
                    stringResource(R.string.social___post_error_already_shared)
                } else {
                    stringResource(R.string.social___finalize_post_content_was_settled)
                },
                bannerType = BannerType.WARNING,
                modifier = Modifier.padding(
                    start = KdsTheme.semantics.spacing3,
                    bottom = KdsTheme.semantics.spacing2,
                    end = KdsTheme.semantics.spacing3,
                ),
                showIcon = true,
            )
        }
        // weight(1f) gives this box all the height left over after the header and banner. Only its
        // inner column scrolls, which keeps the submit button below it on screen.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = KdsTheme.semantics.spacing3),
        ) {
            // The test tag lets UI tests find and scroll this column.
            Column(
                modifier = Modifier
                    .testTag("finalize-post-scrollable-content")
                    .verticalScroll(rememberScrollState()),
            ) {
                // Only BET_ANALYSIS gets the title field and title mention search. Every other
                // post type falls to SimplePostContent, which has no title but reports activity
                // clicks. In both branches MentionSelected carries the current model snapshot
                // along with the mention.
                if (model.prePostUiModel.postType == PostType.BET_ANALYSIS) {
                    BetAnalysisPostContent(
                        model = state.finalizePostUiModel,
                        onTitleChange = { title -> onEvent(FinalizePostIntent.TitleChanged(title)) },
                        onTitleMentionSearch = { query, start, end ->
                            onEvent(FinalizePostIntent.TitleMentionSearched(query, start, end))
                        },
                        onTitleImeAction = { focusManager.clearFocus() },
                        onBodyChange = { body -> onEvent(FinalizePostIntent.BodyChanged(body)) },
                        onBodyMentionSearch = { query, start, end ->
                            onEvent(FinalizePostIntent.BodyMentionSearched(query, start, end))
                        },
                        onBodyImeAction = { focusManager.clearFocus() },
                        onMentionSelected = { mention ->
                            onEvent(FinalizePostIntent.MentionSelected(mention, state.finalizePostUiModel))
                        },
                    )
                } else {
                    SimplePostContent(
                        model = state.finalizePostUiModel,
                        onBodyChange = { body -> onEvent(FinalizePostIntent.BodyChanged(body)) },
                        onBodyImeAction = { focusManager.clearFocus() },
                        onMentionSelected = { mention ->
                            onEvent(FinalizePostIntent.MentionSelected(mention, state.finalizePostUiModel))
                        },
                        onBodyMentionSearch = { query, start, end ->
                            onEvent(FinalizePostIntent.BodyMentionSearched(query, start, end))
                        },
                        onActivityClick = { activity -> onEvent(FinalizePostIntent.ActivityClicked(activity)) },
                    )
                }
            }
        }

        // This is the same post-type test as in the content branch, so the enablement rules always
        // match the editor being shown.
        val isBetAnalysis = model.prePostUiModel.postType == PostType.BET_ANALYSIS
        // A bet analysis additionally needs a valid, non-blank title and body
        val isPostingEnabled = if (isBetAnalysis) {
            // Every listed condition must hold for a bet analysis. For example, title "Tips" with
            // body "  " is disabled because the body is blank. A settled bet does not disable
            // posting here, and isPosting is passed to the button separately rather than folded
            // into isEnabled.
            !model.isUsedByPost &&
                !model.hasTitleError &&
                !model.isContentUnavailable &&
                !model.hasBodyError &&
                !model.hasSelectionError &&
                model.title.isNotBlank() &&
                model.body.isNotBlank()
        } else {
            // Simple posts ignore title, body and selection errors. On click, focus is cleared
            // first, then the model captured at this composition is sent with the bet-analysis
            // flag.
            !model.isUsedByPost && !model.isContentUnavailable
        }

        // Submit button (non-scrollable, pinned to bottom)
        FinalizePostButton(
            isEnabled = isPostingEnabled,
            isLoading = model.isPosting,
            onClick = {
                focusManager.clearFocus()
                onEvent(FinalizePostIntent.SubmitClicked(model = model, isBetAnalysis = isBetAnalysis))
            },
        )
    }
}
