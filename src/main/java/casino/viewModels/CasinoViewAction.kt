/*
 * Declares the closed set of actions the casino screen can send, each carrying only the data its
 * handler needs; because the class is sealed, a when over CasinoViewAction can be exhaustive.
 */
package casino.viewModels

import arch.navigation_actions.NavigationAction
import casino.enums.CasinoVirtualsEntryPoint
import casino.models.Chip
import com.selrinix.mvi.MviState

sealed class CasinoViewAction : MviState {

    data class MarkTopNotificationAsRead(val title: String) : CasinoViewAction()

    data class BottomBarChipClicked(val chip: Chip) : CasinoViewAction()

    data class OpenVirtuals(
        val navigationAction: NavigationAction,
        val entryPoint: CasinoVirtualsEntryPoint,
        val isSportsbookInMaintenance: Boolean
    ) : CasinoViewAction()

    /**
     * forceUpdate is false when the caller passes no argument.
     */
    data class RefreshBottomTabs(val forceUpdate: Boolean = false) : CasinoViewAction()

    data class ShowOnboardingThemeTooltip(val currentPage: Int) : CasinoViewAction()
    data object HideOnboardingThemeTooltip : CasinoViewAction()
    data object DisableOnboardingThemeTooltip : CasinoViewAction()
    data object EnableOnboardingThemeTooltip : CasinoViewAction()

    /**
     * A virtual game can be requested by id here or by code through LoadVirtualGameByCode.
     */
    data class LoadVirtualGame(val gameId: String) : CasinoViewAction()
    data class LoadVirtualGameByCode(val gameCode: String) : CasinoViewAction()
}
