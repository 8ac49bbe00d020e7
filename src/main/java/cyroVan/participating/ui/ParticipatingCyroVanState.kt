/*
 * Holds the screen's loading, login and error flags plus the offer model; the defaults describe a
 * screen that is still loading and shows an empty placeholder offer.
 */
package cyroVan.participating.ui

import com.selrinix.mvi.MviEffect
import common.models.rewards.presentation.RewardsTermsUiModel
import cyroVan.common.ui.models.CyroVanBanner
import cyroVan.common.ui.models.CyroVanBundleUiModel
import cyroVan.participating.ui.models.ParticipatingCyroVanUiModel

data class ParticipatingCyroVanState(
    val isLoading: Boolean = true,
    val isLoggedIn: Boolean = false,
    val isError: Boolean = false,
    val uiModel: ParticipatingCyroVanUiModel = ParticipatingCyroVanUiModel(
        CyroVanBundleUiModel(),
        CyroVanBanner(),
        "",
        RewardsTermsUiModel()
    )
): MviEffect {
    /**
     * The custom toString prints the same fields under the shorter name State.
     */
    override fun toString(): String =
        "State(isLoading=$isLoading, isLoggedIn=$isLoggedIn, isError=$isError, uiModel=$uiModel)"
}
