/*
 * Collects post reaction errors into a PostReactionErrorCollector bound to this view model.
 */
package social.singlePost.presentation

internal suspend fun SinglePostPageViewModel.observePostReactionErrors() {
    userReactionDelegate
        .observePostErrors()
        .collect(PostReactionErrorCollector(this))
}
