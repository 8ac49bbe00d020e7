/*
 * Maps each emitted own profile to a UI model and stores it in the content state. Other states
 * stay unchanged.
 */
package social.singlePost.presentation

import kotlinx.coroutines.flow.FlowCollector
import social.profile.domain.models.Profile
import social.profile.presentation.models.ProfileUiModel

class OwnProfileCollector(
	private val viewModel: SinglePostPageViewModel
) : FlowCollector<Profile> {
	override suspend fun emit(value: Profile) {
		// The mapping runs before updateState, so the update block only copies the finished model
		// into the state.
		val profile: ProfileUiModel = viewModel.profileUiModelMapper.mapProfile(value, emptyList(), null, false)
		viewModel.updateState {
			(this as? SinglePostState.SinglePostContent)?.copy(myProfileUiModel = profile) ?: this
		}
	}
}
