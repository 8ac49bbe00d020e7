/*
 * Lists the navigation and UI effects a screen can emit, as a sealed MviIntent hierarchy, so a
 * `when` over it can be exhaustive. The data objects carry no payload; the other cases carry ids,
 * keys or a NavigationAction.
 */
package gr.valdelor.sportsbook.state

import arch.navigation_actions.NavigationAction
import com.betano.sportsbook.R
import com.selrinix.mvi.MviIntent
import gr.valdelor.sportsbook.enums.VirtualsEntryPoint
import gr.valdelor.sportsbook.models.LineupsEventInfo

sealed class NavigationEffect : MviIntent {
    data class NavigateToEvent(val eventId: String, val sportId: String) : NavigationEffect()
    data class NavigateToLineUpsBottomSheet(
        val lineupsEventInfo: LineupsEventInfo,
        val pageType: String,
        val optionSelected: String
    ) : NavigationEffect()
    data class NavigateToWebView(val url: String) : NavigationEffect()
    /**
     * Virtuals targets are addressed by subKey, and event navigation also needs the event id.
     */
    data class NavigateToVirtualsEvent(val subKey: String, val eventId: String) : NavigationEffect()
    data class NavigateToVirtualsLeague(val subKey: String) : NavigationEffect()
    data class ShowVirtuals(
        val navigationAction: NavigationAction,
        val entryPoint: VirtualsEntryPoint,
    ) : NavigationEffect()

    /**
     * Without an argument, the toast uses the virtuals-not-available string resource.
     */
    data class ShowToastError(val messageId: Int = R.string.virtuals___not_available) : NavigationEffect()
    data object CloseBottomSheet : NavigationEffect()
    data object HideOnboardingThemeTooltip : NavigationEffect()
    data object ShowOnboardingThemeTooltip : NavigationEffect()
    /**
     * Carries only a NavigationAction, unlike ShowVirtuals, which also needs an entry point.
     */
    data class HandOverVirtualsToCasino(val navigationAction: NavigationAction,) : NavigationEffect()
}
