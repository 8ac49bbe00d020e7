/*
 * Keeps a map of profile id to relationship status and a list of follow-request ids, each in a
 * state flow that callers can collect. Every status change goes through putStatus. Statuses come
 * from explicit values, from a follow toggle derived in updateFollowingStatus, or from a profile
 * loaded through the use case.
 */
package social.followers.presentation.helpers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import social.core.domain.usecases.profile.ProfileUseCase
import social.core.helpers.onSuccess
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.domain.models.RelationshipStatus

class RelationshipManager(
    private val getProfileUseCase: ProfileUseCase,
    private val relationshipStatusMapper: RelationshipStatusMapper
) {
    private val statusesFlow = MutableStateFlow(emptyMap<Long, RelationshipStatus>())
    val statuses = statusesFlow

    private val followRequestIdsFlow = MutableStateFlow(emptyList<Int>())
    val followRequestIds = followRequestIdsFlow

    fun updateStatus(profileId: Long, status: RelationshipStatus) {
        putStatus(profileId, status)
    }

    fun updateFollowingStatus(
        profileId: Long,
        newFollowStatus: Boolean,
        status: RelationshipStatus
    ) {
        // Only NOT_FOLLOWING_* statuses change here. The first part becomes FOLLOWING when
        // newFollowStatus is true and REQUESTED when it is false, and the second part is kept. For
        // example, NOT_FOLLOWING_REQUESTED with false becomes REQUESTED_REQUESTED. Any other
        // status, such as FOLLOWING_FOLLOWED, is stored unchanged.
        val updatedStatus = when (status) {
            RelationshipStatus.NOT_FOLLOWING_FOLLOWED -> {
                if (newFollowStatus) {
                    RelationshipStatus.FOLLOWING_FOLLOWED
                } else {
                    RelationshipStatus.REQUESTED_FOLLOWED
                }
            }
            RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED -> {
                if (newFollowStatus) {
                    RelationshipStatus.FOLLOWING_NOT_FOLLOWED
                } else {
                    RelationshipStatus.REQUESTED_NOT_FOLLOWED
                }
            }
            RelationshipStatus.NOT_FOLLOWING_REQUESTED -> {
                if (newFollowStatus) {
                    RelationshipStatus.FOLLOWING_REQUESTED
                } else {
                    RelationshipStatus.REQUESTED_REQUESTED
                }
            }
            else -> status
        }
        putStatus(profileId, updatedStatus)
    }

    fun addFollowRequestId(followRequestId: Int) {
        // The value is replaced by a new list so the state flow sees a different value. Ids are
        // not deduplicated, so adding 4 twice gives [4, 4].
        followRequestIdsFlow.value = followRequestIdsFlow.value.toMutableList().apply {
            add(followRequestId)
        }
    }

    /** An accepted or rejected request is no longer pending. */
    fun onRequestProcessed(followRequestId: Int) {
        // This removes every occurrence of the id, so [4, 7, 4] with 4 becomes [7]. An id that is
        // not in the list leaves the contents unchanged.
        followRequestIdsFlow.update { ids -> ids.filterNot { it == followRequestId } }
    }

    suspend fun updateRelationshipStatus(profileId: Long) {
        // The cached profile is used (refresh = false). A null profile, or any result the success
        // branch does not handle, leaves the statuses as they are.
        getProfileUseCase.getProfile(id = profileId, refresh = false).onSuccess { profile ->
            if (profile == null) return@onSuccess

            val relationshipStatus = RelationshipStatusMapper.resolveStatus(
                isOwner = false,
                followerStatus = profile.followStatus,
                followingStatus = profile.followingStatus
            )

            putStatus(profileId = profileId, status = relationshipStatus)
        }
    }

    internal fun putStatus(profileId: Long, status: RelationshipStatus) {
        // Adding the pair builds a new map, and it overwrites any earlier status for the same id.
        // The state flow compares values by equality, so writing the status a profile already has
        // emits nothing.
        statusesFlow.update { it + (profileId to status) }
    }
}
