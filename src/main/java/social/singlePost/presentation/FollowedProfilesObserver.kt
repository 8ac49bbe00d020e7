/*
 * Sends the followers manager's status flow into FollowedProfilesCollector until collection ends.
 */
package social.singlePost.presentation

class FollowedProfilesObserver(private val viewModel: SinglePostPageViewModel) {
	suspend fun observe() {
		viewModel.followersManager.statuses.collect(
			FollowedProfilesCollector(
				viewModel
			)
		)
	}
}
