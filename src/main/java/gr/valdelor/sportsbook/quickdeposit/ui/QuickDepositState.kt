/*
 * Effects for the quick-deposit screen: either a WebView URL to load, or Idle with no data.
 */
package gr.valdelor.sportsbook.quickdeposit.ui

import com.selrinix.mvi.MviEffect

sealed interface QuickDepositState: MviEffect {
    data class WebViewReady(val url: String): QuickDepositState
    data object Idle : QuickDepositState
}
