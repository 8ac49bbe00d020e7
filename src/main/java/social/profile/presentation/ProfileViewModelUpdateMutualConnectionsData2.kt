/*
 * Turns a fetched follower list and profile into screen state. It maps followers against the
 * signed-in profile id, builds the UI model from the summary and config, then replaces state with
 * the cache flag cleared.
 */
package social.profile.presentation

import com.selrinix.logging.Logger3
import social.core.domain.models.followers.Followers
import social.config.domain.models.ProfileConfigModel
import social.profile.domain.models.Profile

internal suspend fun ProfileViewModel.updateMutualConnectionsData2(followers: Followers?, profile: Profile, profileConfigs: ProfileConfigModel, isCreatePostEnabled: Boolean) {
    val currentUserId = socialUserHelper.getCurrentProfile()?.profileId
    // A null Followers or a null list becomes an empty list, so followersCount becomes 0.
    val mappedFollowers = followers?.followers?.map { followersUiModelMapper.map(it, currentUserId) } ?: emptyList()
    val summary = cacheProfileSummary(profile)
    val profileUiModel = profileUiModelMapper.map(summary, mappedFollowers, profileConfigs, isCreatePostEnabled)

    // The count is the size of the mapped list, so three followers give 3.
    profileSummary = profileSummary.copy(followersCount = mappedFollowers.size)

    Logger3.log(4, "ProfileViewModel", "Updating state")
    updateState {
        copy(
            isLoadedFromCache = false,
            profile = profile,
            profileUiModel = profileUiModel,
            profileSummary = mappedFollowers,
        )
    }
}
