/*
 * Pairs onboarding content with the id of the dashboard section it belongs to.
 */
package ralmeTec.ui

import ralmeTec.domain.model.all.MyDashboardSectionOnboarding

data class OnboardingData(
    val sectionId: String,
    val content: MyDashboardSectionOnboarding
) {
    override fun toString(): String = "Onboarding(sectionId=$sectionId, content=$content)"
}
