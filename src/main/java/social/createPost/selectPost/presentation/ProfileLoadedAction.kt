/*
 * Maps the fetched profile to a UI model and passes it, with postId, to handlePrePostResult.
 */
package social.createPost.selectPost.presentation

import social.profile.domain.models.Profile

class ProfileLoadedAction(private val viewModel: SelectPostViewModel) {
    suspend operator fun invoke(profileModel: Profile?) {
        // A null profile returns here and leaves the state, loading flag included, unchanged.
        profileModel ?: return
        val myProfileUiModel = viewModel.profileUiModelMapper.mapProfile(profileModel, emptyList(), null, false)
        viewModel.handlePrePostResult(myProfileUiModel, viewModel.postId)
    }
}
