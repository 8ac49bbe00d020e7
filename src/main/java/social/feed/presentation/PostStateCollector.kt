/*
 * Turns each post state into a change on the feed view model. The change is a toast, a report
 * modal, an update to the bottom sheet, confirmation dialog or feed items, or a one-off navigation
 * or share effect. Branches that change screen state act only while the current state is
 * FeedState.Data and otherwise drop the event. NavigateBack and UpdateComments have no effect.
 */
package social.feed.presentation

import kotlinx.coroutines.flow.FlowCollector
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.delegates.post.PostState
import social.core.presentation.models.common.dialog.ConfirmDialog

internal class PostStateCollector(
    private val viewModel: FeedViewModel
) : FlowCollector<PostState> {

    override suspend fun emit(value: PostState) {
        with(viewModel) {
            when (value) {
                is PostState.ShowMessage -> showToast(value.message, value.type)
                is PostState.ReportPost -> reportContentDelegate.showPostReportModal(
                    AnalyticsPageType.FEED_MAIN_PAGE,
                    value.postType,
                    value.postOwnerType,
                    value.postId,
                )
                PostState.NavigateBack -> { /* no-op */
                }

                // The current Data state is copied, so fields other than the bottom sheet, such as
                // dialog and feedItems, are kept.
                PostState.HideBottomSheet -> (getState() as? FeedState.Data)?.let { state ->
                    setState { state.copy(bottomSheet = null) }
                }

                is PostState.NavigateToPostDetails -> setEffect {
                    // A request for post details opens the write-comment screen, with the second
                    // argument always false.
                    FeedContract.FeedEffect.NavigateToWriteComment(
                        value.postId,
                        false
                    )
                }

                is PostState.ConfirmDeletePost -> (getState() as? FeedState.Data)?.let { state ->
                    setState {
                        state.copy(
                            dialog = ConfirmDialog.Visible(
                                title = value.title,
                                description = value.description,
                                postId = value.postId,
                                postType = value.postType,
                                postOwnerType = value.postOwnerType
                            )
                        )
                    }
                }

                // Only a visible confirmation dialog switches to its loading state
                is PostState.UpdateDialogToLoadingState -> (getState() as? FeedState.Data)?.let { state ->
                    (state.dialog as? ConfirmDialog.Visible)?.let { dialog ->
                        setState { state.copy(dialog = dialog.copy(isLoading = true)) }
                    }
                }

                PostState.CloseDialog -> closeDialog()
                is PostState.UpdateComments -> { /* no-op */
                }

                is PostState.UpdatedFeedItems -> {
                    (getState() as? FeedState.Data)?.let { state ->
                        // Split the updated items into ones already shown and new ones
                        val existingIds = state.feedItems.map { it.id }.toSet()
                        // Example: shown ids 1,2,3 and updated items 2',4 give existing [2'] and
                        // new [4], so the result is 1,2',3,4. Replaced items keep their place and
                        // new ones go to the end.
                        val (existingItems, newItems) = value.updatedFeedItems.partition { it.id in existingIds }
                        setState {
                            // If the update holds two items with the same shown id, only the first
                            // is used. New items that share an id are all appended.
                            state.copy(
                                feedItems = state.feedItems.map { item ->
                                    existingItems.firstOrNull { it.id == item.id } ?: item
                                } + newItems
                            )
                        }
                    }
                }

                is PostState.OpenShare -> setEffect {
                    // Sharing is a one-off effect that carries only the URL.
                    FeedContract.FeedEffect.ShareEffect(value.url)
                }
            }
        }
    }
}
