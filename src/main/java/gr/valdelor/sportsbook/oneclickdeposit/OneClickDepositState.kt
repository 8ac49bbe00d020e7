/*
 * Carries the two states the deposit screen can emit: a URL ready to load in a web view, or idle.
 */
package gr.valdelor.sportsbook.oneclickdeposit

import com.selrinix.mvi.MviEffect

sealed interface OneClickDepositState : MviEffect {
    data class WebViewReady(val url: String) : OneClickDepositState
    data object Idle : OneClickDepositState
}
