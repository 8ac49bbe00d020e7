/*
 * Marks the navigation tour completed and clears tourCompleted even if that throws.
 */
package social.host

import social.profile.domain.models.TourType

private suspend fun SocialHostViewModel.completeNavigationTour() {
    try {
        markTourCompletedUseCase(TourType.NAVIGATION)
    } finally {
        tourCompleted = false
    }
}
