/*
 * Sealed set of one-shot dashboard outcomes: navigation targets, login and scroll-to-top, all
 * subtypes of MviIntent so a consumer can match them exhaustively.
 */
package ralmeTec.ui

import arch.navigation_actions.utils.panel.PanelData
import com.selrinix.mvi.MviIntent
import common.models.rewards.domain.offer.OfferActionModel

sealed class DashboardEffect : MviIntent {

    data object NavigateBack : DashboardEffect()
    data class NavigateToMARDetails(val action: OfferActionModel.Navigate) : DashboardEffect()
    data object NavigateToLogin : DashboardEffect()
    data object ScrollToTop : DashboardEffect()
    data class NavigateToUrl(val url: String) : DashboardEffect()
    data class NavigateToPanel(val fallbackUrl: String, val panelData: PanelData) : DashboardEffect() {
        /**
         * The hash mixes panelData first and fallbackUrl second, the same two fields the generated
         * equals compares, so equal instances hash alike.
         */
        override fun hashCode(): Int = panelData.hashCode() * 31 + fallbackUrl.hashCode()

        override fun toString(): String = "NavigateToPanel(panelData=$panelData, fallbackUrl=$fallbackUrl)"
    }
}
