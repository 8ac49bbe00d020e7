/*
 * Records per item whether dashboard onboarding was seen, as a true boolean under a key made of a
 * fixed prefix plus the item string.
 */
package ralmeTec.data.repository

import common.helpers.DefaultDataStoreHelper
import ralmeTec.domain.repository.MyDashboardRepository

class OnboardingRepositoryImpl(
    private val dataStoreHelper: DefaultDataStoreHelper
) : MyDashboardRepository {

    override suspend fun saveSelection(item: String) {
        dataStoreHelper.addPreferenceAsync("my_dashboard_onboarding_seen_$item", true)
    }

    override suspend fun isSelectionSaved(item: String): Boolean {
        // The default of false means an item that was never saved reads as not seen.
        return dataStoreHelper.getBooleanAsync("my_dashboard_onboarding_seen_$item",false)
    }

}
