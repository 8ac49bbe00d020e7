package gr.valdelor.sportsbook.helpers.deeplinks

/**
 * Handles the deep link the screen was opened with; [webViewAction], when given, runs where the
 * link leads to a web view.
 */
interface DeepLinkHandler {
    fun handle(webViewAction: Runnable?)
}
