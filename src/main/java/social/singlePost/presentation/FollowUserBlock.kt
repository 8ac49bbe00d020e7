/*
 * Follows the errored post's author, falling back to a generic error when the view model lacks a
 * post alias.
 */
package social.singlePost.presentation

class FollowUserBlock(
    private val model: SinglePostPageViewModel,
    private val state: SinglePostState.SinglePostErrorState
) {
    suspend operator fun invoke() {
        if (model.postAlias == null) {
            model.showGenericError()
        } else {
            model.followProfile(state.postUserId)
        }
    }
}
