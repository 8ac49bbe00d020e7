/*
 * Applies each follow status map from the followers manager to the post content state through the
 * post delegate.
 */
package social.singlePost.presentation

import kotlinx.coroutines.flow.FlowCollector

class FollowedProfilesCollector(
	private val viewModel: SinglePostPageViewModel
) : FlowCollector<Map<*, *>> {
	override suspend fun emit(value: Map<*, *>) {
		// An empty map would change nothing, so the state update is skipped.
		if (value.isEmpty()) return
		viewModel.updateState {
			// States other than content are returned unchanged.
			val content = this as? SinglePostState.SinglePostContent ?: return@updateState this
			viewModel.postDelegate.updateFollowingStates(content, value)
		}
	}
}
