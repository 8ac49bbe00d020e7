package social.profile.data.reposiotories

import kotlinx.coroutines.sync.withLock
import social.profile.domain.models.TourType

class MarkTourCompletedUpdate(
    private val impl: ProfileRepositoryImpl,
    private val tourType: TourType
) {
    // Adds the tour to the cached profile's completed tours, if not already there
    suspend operator fun invoke(unit: Unit) {
        impl.mutex.withLock {
            // With no cached profile, nothing is created and the cache stays null.
            impl.profile = impl.profile?.let { profile ->
                if (tourType !in profile.completedTours) {
                    profile.copy(completedTours = profile.completedTours + tourType)
                } else profile
            }
        }
    }
}
