/*
 * Enumerates the inputs the game screen reacts to: taps on back, favourite, shuffle, bottom-bar
 * items and error actions, the system back press, alert acknowledgements, calls from the game
 * bridge, intercepted navigation, a lost web-view renderer, and returns from account and
 * session-limit screens.
 */
package com.selrinix.casino.gameplay.presentation

import com.selrinix.android_utils.widgets.RaltefenWebViewClient
import com.selrinix.casino.gameplay.domain.model.GameNavigationTarget
import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayBottomBarItemType
import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayEvent as GamePlayErrorAction
import com.selrinix.casino.gameplay.presentation.webview.GameBridgeEvent
import com.selrinix.casino.model.enums.CasinoLaunchAlertType
import com.selrinix.mvi.MviState

sealed interface GamePlayEvent : MviState {
    data object BackClicked : GamePlayEvent
    data object FavouriteClicked : GamePlayEvent
    data class BottomBarItemClicked(val type: GamePlayBottomBarItemType) : GamePlayEvent
    /**
     * The action type is imported under an alias because its simple name is also GamePlayEvent and
     * would clash with this interface.
     */
    data class ErrorActionClicked(val action: GamePlayErrorAction) : GamePlayEvent
    data class LaunchAlertAcknowledged(val type: CasinoLaunchAlertType) : GamePlayEvent
    data object SystemBackPressed : GamePlayEvent
    data class BridgeCalled(val call: GameBridgeEvent) : GamePlayEvent
    data class UrlIntercepted(val decision: GameNavigationTarget) : GamePlayEvent
    data object ShuffleClicked : GamePlayEvent
    data object ReturnedFromMyAccount : GamePlayEvent
    data class RenderProcessGone(val status: RaltefenWebViewClient.RenderProcessGoneDetailStatus) : GamePlayEvent
    data class SessionLimitsClosed(val isSuccess: Boolean) : GamePlayEvent
}
