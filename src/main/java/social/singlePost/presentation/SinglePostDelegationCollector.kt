/*
 * Maps each PostAction from the post delegate onto the single-post view model. State changes go
 * through updateState, while back navigation and sharing go out as one-off effects through
 * setEffect. Reporting, messages and bottom-sheet hiding are handed to the view model and its
 * report delegate. Every state-changing branch except UpdatedFeedItems first reads the current
 * state. It does nothing unless that state is SinglePostContent, and it builds the new state by
 * copying that snapshot.
 */
package social.singlePost.presentation

import kotlinx.coroutines.flow.FlowCollector
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.delegates.post.PostAction
import social.core.presentation.models.common.dialog.ConfirmDialog

/**
 * Handles actions emitted by the posts delegate and reflects them into the UI state.
 */
internal class SinglePostDelegationCollector(
    private val viewModel: SinglePostPageViewModel
) : FlowCollector<PostAction> {

    override suspend fun emit(value: PostAction) {
        when (value) {
            is PostAction.UpdateComments -> {
                // The cast snapshot, not the updateState receiver, is copied, so the new state is
                // built from the state read here.
                val state = viewModel.getState() as? SinglePostState.SinglePostContent ?: return
                viewModel.updateState {
                    state.copy(
                        feedUiModel = value.feedItem,
                        comments = value.updatedComments,
                    )
                }
            }

            is PostAction.UpdatedFeedItems -> {
                // Only the first updated item is applied; an empty list leaves the state
                // untouched.
                val updatedFeedItem = value.updatedFeedItems.firstOrNull() ?: return

                viewModel.updateState {
                    // Copies the updateState receiver rather than a checked SinglePostContent
                    // snapshot, and clears the loading flag in the same step.
                    copy(
                        feedItem = updatedFeedItem,
                        isLoading = false,
                    )
                }
            }

            is PostAction.NavigateToPostDetails -> {}

            is PostAction.NavigateBack -> {
                viewModel.setEffect { SinglePostPageAction.NavigateBack }
            }

            is PostAction.OpenShare -> {
                viewModel.setEffect { SinglePostPageAction.ShareUrl(value.postUrl) }
            }

            is PostAction.ReportPost -> {
                // The report is tagged with the single-post page type plus the post's own type,
                // owner type and id.
                viewModel.reportContentDelegate.showPostReportModal(
                    AnalyticsPageType.SINGLE_POST_PAGE_TYPE,
                    value.postType,
                    value.postOwnerType,
                    value.postId
                )
            }

            is PostAction.ConfirmDeletePost -> {
                val state = viewModel.getState() as? SinglePostState.SinglePostContent ?: return
                viewModel.updateState {
                    // Opens a delete confirmation dialog that starts out not loading; the post id
                    // fills both postId and itemId.
                    state.copy(
                        dialogType = ConfirmDialog.DeleteDialog(
                            title = value.title,
                            description = value.description,
                            postId = value.postId,
                            postType = value.postType,
                            postOwnerType = value.postOwnerType,
                            isLoading = false,
                            type = ConfirmDialogType.DELETE,
                            itemId = value.postId,
                        ),
                    )
                }
            }

            is PostAction.UpdateDialogToLoadingState -> {
                val state = viewModel.getState() as? SinglePostState.SinglePostContent ?: return
                // Only an open DeleteDialog can switch to loading; with any other dialog or state,
                // nothing changes.
                val dialog = state.dialogType as? ConfirmDialog.DeleteDialog ?: return
                viewModel.updateState {
                    state.copy(dialogType = dialog.copy(isLoading = true))
                }
            }

            is PostAction.ShowMessage -> {
                viewModel.showInformativeMessage(
                    value.message,
                    value.type,
                )
            }

            is PostAction.CloseDialog -> {
                // None removes whatever dialog is open.
                val state = viewModel.getState() as? SinglePostState.SinglePostContent ?: return
                viewModel.updateState {
                    state.copy(dialogType = ConfirmDialog.None)
                }
            }

            is PostAction.HideBottomSheet -> {
                viewModel.hideBottomSheet()
            }
        }
    }
}
