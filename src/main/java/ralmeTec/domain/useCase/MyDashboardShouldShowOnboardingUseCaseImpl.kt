/*
 * Decides whether onboarding is shown: never in Android tests, otherwise only while no selection
 * is saved for the user.
 */
package ralmeTec.domain.useCase

import common.helpers.DebugBuildChecker
import ralmeTec.domain.repository.MyDashboardRepository

class MyDashboardShouldShowOnboardingUseCaseImpl internal constructor(
    private val repository: MyDashboardRepository,
    private val buildConfigWrapper: DebugBuildChecker
) {
    suspend fun shouldShowOnboarding(userId: String): Boolean {
        return if (buildConfigWrapper.isAndroidTest()) {
            false
        } else {
            // The saved flag must be non-null; a null value throws NullPointerException here.
            repository.isSelectionSaved(userId)!!.not()
        }
    }
}
