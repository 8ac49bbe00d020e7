/*
 * A sealed set of four actions: two carry a URL, while back and close carry nothing.
 */
package gr.valdelor.sportsbook.actions

sealed class Action2 {
    data class WebViewAction(val url: String): Action2()
    data class CreateCookiesAction(val url: String): Action2()
    object BackAction: Action2()
    object CloseAction: Action2()
}
