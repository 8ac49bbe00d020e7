/*
 * Bundles what the age-warning observer reads when deciding on the modal: user and session
 * helpers, remote config, pending navigation and preferences. It also holds the type for the
 * decision's result and an in-memory flag for whether the warning was already seen.
 */
package common.services.responsible_gaming.age_warning.use_case

import arch.navigation_actions.utils.common.NavigationActionRouter

import common.helpers.SbCasinoUserHelper
import common.helpers.UserPreferences
import common.services.responsible_gaming.age_warning.AgeWarningLocalization
import common.services.responsible_gaming.age_warning.model.AgeWarningConfiguration
import common.services.responsible_gaming.age_warning.repository.AgeWarningRepository

class AgeWarningUseCase(
    val sbCasinoUserHelper: SbCasinoUserHelper,
    ageWarningRepository: AgeWarningRepository,
    val ageWarningFeatureFlag: AgeWarningLocalization,
    val navigationHelper: NavigationActionRouter,
    val userPreferences: UserPreferences,
) {

    /**
     * NotShow carries nothing; Show carries the configuration the modal is built from, which the
     * accept handler also reads.
     */
    sealed class AgeWarningDecision {
        data object NotShow : AgeWarningDecision()
        class Show(val configuration: AgeWarningConfiguration) : AgeWarningDecision()
    }

    /**
     * Loaded once, blocking, with false as default, from the key the observer writes on accept;
     * assignments to this property are not written back to the store.
     */
    var warningSeen: Boolean = ageWarningRepository.dataStore.getBooleanBlocking("age_warning_key", false)
}
