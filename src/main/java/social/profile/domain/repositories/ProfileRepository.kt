/*
 * Declares the suspending profile operations. Every member except clear returns an
 * ExecutionResult, which carries a Profile for most calls and an AwarenessConsentsResponse for the
 * two consent calls.
 */
package social.profile.domain.repositories

import social.core.helpers.ExecutionResult
import social.profile.data.models.awarenessConsents.AwarenessConsentsResponse
import social.profile.domain.models.Profile
import social.profile.domain.models.TourType

interface ProfileRepository {
    suspend fun reportProfile(profileId: Long, reasons: ArrayList<String>): ExecutionResult<Profile>
    suspend fun fetchProfile(forceRefresh: Boolean): ExecutionResult<Profile>
    suspend fun getProfileByUsername(username: String): ExecutionResult<Profile>
    suspend fun getAwarenessConsents(): ExecutionResult<AwarenessConsentsResponse>
    suspend fun dismissCopyBetDisclaimer(): ExecutionResult<AwarenessConsentsResponse>
    /**
     * Yields a Profile rather than a UserStatistics value.
     */
    suspend fun getUserStatistics(userId: Long): ExecutionResult<Profile>
    suspend fun clear()
    suspend fun markTourCompleted(tourType: TourType): ExecutionResult<Profile>
}
