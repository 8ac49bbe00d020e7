package social.profile.domain.repositories

import social.core.helpers.ExecutionResult
import social.profile.data.models.awarenessConsents.AwarenessConsentsResponse
import social.profile.domain.models.TourType

interface ProfileRepository {
    /**
     * Accepts an ArrayList of any element type, so the compiler does not check what highlights
     * contain.
     */
    suspend fun updateHighlights(userId: Long, highlights: ArrayList<*>)
    suspend fun getProfile()
    suspend fun getProfileByUsername(username: String)
    /**
     * The one member that returns an ExecutionResult, and it needs no user identifier.
     */
    suspend fun getAwarenessConsents(): ExecutionResult<AwarenessConsentsResponse>
    suspend fun getUserStatistics(userId: Long)
    suspend fun getTourStatus()
    suspend fun setProfileVisibility(isVisible: Boolean)
    /**
     * The tourType argument selects which tour is marked as completed.
     */
    suspend fun markTourCompleted(tourType: TourType)
}
