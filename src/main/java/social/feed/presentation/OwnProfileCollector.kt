/*
 * Maps each emitted Profile to a UI model and stores it as userProfileUiModel when the state is
 * FeedPosts. Any other state is left unchanged, and a value that is not a Profile fails the cast.
 */
package social.feed.presentation

import kotlin.Unit
import kotlin.collections.emptyList
import kotlinx.coroutines.flow.FlowCollector
import social.profile.domain.models.Profile

class OwnProfileCollector<T>(val viewModel: FeedViewModel): FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.apply {
            val profile = profileUiModelMapper.mapProfile(
                value as Profile, emptyList(), null, false
            )
            updateState {
                (this as? FeedState.FeedPosts)?.copy(userProfileUiModel = profile) ?: this
            }
        }
    }
}
