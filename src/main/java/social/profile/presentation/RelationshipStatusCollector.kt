/*
 * Applies the viewed profile's new relationship status to ProfileViewModel state. It looks up the
 * current profile id in each emitted map and returns early if the id is absent or the status has
 * not changed. Otherwise it adjusts the follower count in profileSummary and on the main card,
 * then rebuilds the relationship button and the menu options. State is written in two updateState
 * calls, and the second one re-reads state so it keeps the follower counts written by the first.
 */
package social.profile.presentation

import kotlinx.coroutines.flow.FlowCollector
import social.profile.domain.models.RelationshipStatus

class RelationshipStatusCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<Map<Long, RelationshipStatus>> {
    override suspend fun emit(value: Map<Long, RelationshipStatus>) {
      with(viewModel) {
          val viewedProfileId = getState().profileUiModel.id
          // A map that does not mention the viewed profile leaves state untouched.
          val newStatus = value[viewedProfileId] ?: return
          val currentState = getState().profileUiModel
          if (currentState.relationshipStatus == newStatus) return
          val isOtherProfile = !currentState.isTypeNormal && !currentState.isInfluencer
          val newButton =
              relationshipButtonUiModelMapper.map(
                  relationshipStatus = newStatus,
                  isOtherProfile = isOtherProfile,
                  isFollowEnabled = true,
                  isNotConfirmed = false,
              )
          // Following adds one follower, unfollowing removes one
          val followers = when (newStatus) {
              // With followersCount 10, moving from a not-following status to FOLLOWING_FOLLOWED
              // gives 11. Moving between two following statuses keeps 10, so the count is never
              // raised twice.
              RelationshipStatus.FOLLOWING_FOLLOWED,
              RelationshipStatus.FOLLOWING_NOT_FOLLOWED,
              RelationshipStatus.FOLLOWING_REQUESTED ->
                  if (currentState.relationshipStatus.isFollowing) profileSummary.followersCount
                  else profileSummary.followersCount + 1
              // This is the mirror case: going from a following status to a not-following one with
              // 10 followers gives 9.
              RelationshipStatus.NOT_FOLLOWING_FOLLOWED,
              RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED,
              RelationshipStatus.NOT_FOLLOWING_REQUESTED ->
                  if (!currentState.relationshipStatus.isFollowing) profileSummary.followersCount
                  else profileSummary.followersCount - 1
              else -> profileSummary.followersCount
          }
          profileSummary = profileSummary.copy(followersCount = followers)
          val updatedProfile = getState().profileUiModel.copy(
              mainCardUiModel = getState().profileUiModel.mainCardUiModel.copy(
                  totalFollowers = followers,
                  totalFollowersCount = socialNumberFormatter.format(followers)
              )
          )
          updateState {
              copy(profileUiModel = updatedProfile)
          }
          val menuOptions = menuOptionsMapper.buildMenuOptions(
              relationshipStatus = newStatus,
              targetProfileId = currentState.profileId,
              followerRequestId = currentState.followerRequestId,
              shareUrl = currentState.shareUrl
          )
          val menuOptionIndex = menuOptionsMapper.menuOptionIndex(menuOptions, currentState.userType)
          // State is re-read here so that currentState's stale copy does not overwrite the
          // follower counts set just above.
          val latestProfile = getState().profileUiModel
          updateState {
              copy(
                  profileUiModel = latestProfile.copy(
                      relationshipStatus = newStatus,
                      relationshipButtonUiModel = newButton,
                      menuOptions = menuOptions,
                      selectedMenuOptionIndex = menuOptionIndex
                  )
              )
          }
      }
    }
}
