/*
 * Sends the comment reaction error flow into CommentReactionErrorCollector. observe suspends until
 * that flow completes or the caller is cancelled.
 */
package social.singlePost.presentation

class CommentReactionErrorsObserver(private val viewModel: SinglePostPageViewModel) {
	suspend fun observe() {
		viewModel.userReactionDelegate.observeCommentErrors().collect(
			CommentReactionErrorCollector(
				viewModel
			)
		)
	}
}
