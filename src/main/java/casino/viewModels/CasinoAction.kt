/*
 * Defines the closed set of casino actions as MviIntent values: navigation and virtual game
 * launches, hand-overs to the sportsbook, notifications, browser launches and tooltip toggles.
 * Each case carries only the data its action needs.
 */
package casino.viewModels

import arch.navigation_actions.NavigationAction
import common.models.GenericGameParcel
import common.models.TopNotificationDto
import com.selrinix.mvi.MviIntent
import gr.valdelor.sportsbook.models.actions.ProductNavigationAction

sealed class CasinoAction : MviIntent {
	/**
	 * The tab list is untyped, so the receiver must check the element types itself.
	 */
	data class UpdateBottomTabs(val tabs: ArrayList<*>) : CasinoAction()
	data class ShowVirtuals(val navigationAction: NavigationAction) : CasinoAction()
	data object ShowVirtualsUnavailable : CasinoAction()

	data class OpenVirtualGame(val gameParcel: GenericGameParcel.VirtualsGameParcel) : CasinoAction()
	data object NavigateToSportsBook : CasinoAction()

	/**
	 * Unlike the payloads of every other case, data here may be null.
	 */
	data class HandOverVirtualsToSportsbookComponent(
		val productComponent: ProductNavigationAction.ProductComponent,
		val data: String?
	) : CasinoAction()

	data class HandOverVirtualsToSportsbook(val navigationAction: NavigationAction) : CasinoAction()

	data class ShowTopNotificationSticky(val notification: TopNotificationDto) : CasinoAction()
	data class ShowTopNotificationToast(val message: String) : CasinoAction()
	data class LaunchBrowser(val url: String) : CasinoAction()
	data object StartAppsFlyer : CasinoAction()

	data object ShowGenericErrorMessage : CasinoAction()
	data object ShowOnboardingThemeTooltip : CasinoAction()
	data object HideOnboardingThemeTooltip : CasinoAction()
}
