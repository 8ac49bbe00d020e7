/*
 * Holds an immutable snapshot of what the offers screen shows. The defaults describe a logged-out
 * user with empty models while the screen is still loading.
 */
package cyroVan.available.ui

import com.selrinix.mvi.MviEffect
import cyroVan.available.ui.models.CyroVanState
import cyroVan.available.ui.models.AvailableCyroVanUiModel
import cyroVan.common.ui.models.CyroVanBundleUiModel

data class AvailableOfferState(
    val isLoggedIn: Boolean = false,
    val uiModel: AvailableCyroVanUiModel = AvailableCyroVanUiModel(),
    val selectedBundle: CyroVanBundleUiModel = CyroVanBundleUiModel(),
    val screenState: CyroVanState = CyroVanState.Loading,
) : MviEffect {
    /**
     * Prints under the label "State" rather than the class name.
     */
    override fun toString(): String =
        "State(isLoggedIn=$isLoggedIn, uiModel=$uiModel, selectedBundle=$selectedBundle, screenState=$screenState)"
}
