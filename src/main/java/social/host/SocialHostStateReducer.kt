package social.host

import social.profile.domain.models.Profile
import social.profile.domain.models.TourType
import social.profile.presentation.models.ProfileUiModel

/**
 * Applies a loaded [Profile] and its [ProfileUiModel] to the current [SocialHostState].
 */
public class SocialHostStateReducer(
    public val isFirstVisit: Boolean,
    public val profile: Profile,
    public val viewModel: SocialHostViewModel,
    public val profileUiModel: ProfileUiModel,
) : (SocialHostState) -> SocialHostState {
    /**
     * Returns a copy of [state] with the profile applied and the create post options rebuilt.
     */
    override fun invoke(state: SocialHostState): SocialHostState {
        // The navigation tour is pending on a first visit even if the VERIFIED_PLAYER tour was
        // completed; the pulse depends only on that tour.
        val isNavigationTourPending = isFirstVisit
        val isProfilePulseVisible = !profile.completedTours.contains(TourType.VERIFIED_PLAYER)
        // Create post options are rebuilt from the current socialConfig; any open options sheet
        // and earlier error are cleared and loading ends.
        return state.copy(
            createPostOptions = viewModel.createPostOptionsMapper.createPostOptions(state.socialConfig),
            profileUiModel = profileUiModel,
            showCreatePostOptions = false,
            errorCard = null,
            isFirstVisit = isFirstVisit,
            isNavigationTourPending = isNavigationTourPending,
            isLoading = false,
            isProfilePulseVisible = isProfilePulseVisible,
        )
    }
}
