/*
 * Enumerates the actions a screen's state can request, as a sealed MviState hierarchy. Several
 * cases have a NavigationEffect counterpart with a screen-side name.
 */
package gr.valdelor.sportsbook.state

import arch.navigation_actions.NavigationAction
import com.selrinix.mvi.MviState
import gr.valdelor.sportsbook.enums.VirtualsEntryPoint
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.viewModels.OfferItem

sealed class ScreenAction : MviState {
    /**
     * Unlike NavigateToEvent, both ids are nullable here, so handlers must cope with a missing
     * event or sport id.
     */
    data class ShowLiveEvent(
        val eventId: String?,
        val sportId: String?
    ) : ScreenAction()

    data class ShowLineups(
        val lineupsEventInfo: LineupsEventInfo,
        val pageType: String,
        val optionSelected: String,
    ) : ScreenAction()

    data class OpenVirtuals(
        val navigationAction: NavigationAction,
        val entryPoint: VirtualsEntryPoint,
    )  : ScreenAction()

    data class ShowVirtualsLeague(val subKey: String) : ScreenAction()

    data class ShowVirtualsEvent(val subKey: String, val eventId: String) : ScreenAction()

    data object HasFinished : ScreenAction()

    /**
     * Carries the whole OfferItem rather than an id.
     */
    data class ShowTutorialArticle(val tutorial: OfferItem) : ScreenAction()

    /**
     * The four tooltip cases are payload-free objects that can be matched directly.
     */
    data object ShowOnboardingThemeTooltip : ScreenAction()
    data object HideOnboardingThemeTooltip : ScreenAction()
    data object EnableOnboardingThemeTooltip : ScreenAction()
    data object DisableOnboardingThemeTooltip : ScreenAction()
}
