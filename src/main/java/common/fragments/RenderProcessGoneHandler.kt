/*
 * Handles the loss of a WebView's render process for a game screen. Only the fragment's own game
 * WebView is handled: the crash is logged, an error toast is shown and the game is closed with a
 * render-process-gone reason.
 */
package common.fragments

import android.webkit.WebView
import casino.viewModels.GenericGameViewModel
import com.betano.sportsbook.R
import com.selrinix.android_utils.widgets.RaltefenWebViewClient
import com.selrinix.casino.model.enums.GameCloseReason
import com.selrinix.logging.Logger
import dagger.hilt.android.internal.managers.ViewComponentManager

class RenderProcessGoneHandler(
    private val fragment: GenericGameFragment,
    private val gameEvents: GenericGameViewModel.GameMetadata
) : (WebView?, RaltefenWebViewClient.RenderProcessGoneDetailStatus) -> Boolean {

    override fun invoke(
        view: WebView?,
        renderProcessGoneDetailStatus: RaltefenWebViewClient.RenderProcessGoneDetailStatus
    ): Boolean {
        // Returns true to report the event as handled, and false for any other view, which is left
        // untouched.
        return if (view == fragment.binding?.webView) {
            val crashException = GenericGameFragment.CasinoRenderProcessGoneException(
                gameEvents,
                renderProcessGoneDetailStatus
            )
            // The same exception carries both the info log message and the logged exception, so
            // both include the game metadata and detail status.
            Logger.logInfo(4, "GenericGameFragmentEWebview", crashException.detailedMessage)
            Logger.logException(crashException)
            fragment.toaster.showErrorToast(
                fragment.getString(R.string.generic___error),
                fragment.getContext() as ViewComponentManager.FragmentContextWrapper
            )
            fragment.closeGame(GameCloseReason.RENDER_PROCESS_GONE)
            true
        } else {
            false
        }
    }
}
