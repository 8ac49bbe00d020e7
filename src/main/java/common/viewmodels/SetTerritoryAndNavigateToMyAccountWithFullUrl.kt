/*
 * Emits one action that carries both the territory and the full URL, so the collector gets them
 * together.
 */
package common.viewmodels

import com.selrinix.territories.domain.model.Territory

suspend fun MyAccountViewModel.setTerritoryAndNavigateToMyAccountWithFullUrl(territory: Territory, url: String) {
    eventChannel.emit(
        MyAccountAction.SetTerritoryAndNavigateToMyAccountWithFullUrl(territory, url)
    )
}
