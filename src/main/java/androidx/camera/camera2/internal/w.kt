/*
 * Runs one of several small UI tasks picked by the integer code, each of which casts b and c to
 * its expected types before acting. The tasks open account or league screens, report server and
 * fragment errors, refill a speed-bet container, load a URL into a live-event web view, start a
 * quick deposit, and forward a selection error to its button.
 */
package androidx.camera.camera2.internal

import android.view.ViewGroup
import casino.activities.CasinoActivity
import com.betano.sportsbook.R
import com.fullstory.FS
import common.activities.ActivityHost
import common.activities.MyAccountActivity
import common.helpers.ErrorCodeLogger
import common.helpers.hide
import common.helpers.extensions.makeVisible
import common.models.PopUpDto
import common.network.servererror.ServerErrorHandler
import common.views.speedbet.SpeedBetViewProvider
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.models.actions.PresentLeagueAction
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositViewModel
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositUiEvent
import gr.valdelor.sportsbook.ui.widgets.SelectionButton

// Runs one of several bundled tasks, chosen by [a], on the objects [b] and [c].
class w(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        // Codes not listed fall into the else branch, so b and c must then be a SelectionButton
        // and a SelectionError.
        when (a) {
            8 -> {
                val popUp = b as PopUpDto
                val activity = c as CasinoActivity
                // The logout flag is true only for an exact match of this message type. It is
                // passed last, after the popup's URL, close permission and auto-close duration.
                val isLogout = popUp.messageType == "SESSION_INFO_LOGOUT_POPUP"
                activity.startActivity(MyAccountActivity.createIntent(activity, popUp.url, popUp.isCanClose,
                    popUp.autoCloseDuration, isLogout))
            }
            9 -> {
                val handler = b as ServerErrorHandler
                val host = c as ActivityHost
                // The localized message is shown first, and then the host handles the error code.
                handler.errorPresenter.showError(host.getContext().getString(R.string.splash___residence_location_not_determined))
                host.handleErrorCode("CODE_18")
            }
            10 -> {
                val container = b as ViewGroup
                val provider = c as SpeedBetViewProvider?
                container.hide()
                container.removeAllViews()
                if (provider != null) {
                    val view = provider.provideView()
                    if (view != null) {
                        container.addView(view)
                        container.makeVisible()
                    }
                }
            }
            11 -> {
                val activity = b as SbActivity
                val action = c as PresentLeagueAction
                val sid = action.sid
                val leagueIds = action.leagueIds
                val rid = action.rid
                // The last two navigation arguments are always empty strings here.
                activity.navigator.openLeague(sid, leagueIds, rid, "", "")
            }
            12 -> {
                val callback = b as BaseFragment.ErrorCallback
                val message = c as String?
                val fragment = callback.`this$0`
                val toastHelper = fragment.toastHelper
                val context = fragment.context
                // The toast appears only for a non-empty message while the fragment still has a
                // context.
                if (message != null && message.length != 0 && context != null) {
                    toastHelper.showLayoutToast(context, R.layout.warning_toast, message)
                }
                if (fragment.activity is SbActivity) {
                    val activity = fragment.activity as SbActivity
                    // Back navigation happens only when the back stack holds more than one entry,
                    // so the last screen is never popped. This check runs whether or not a toast
                    // was shown.
                    if (activity.navigator.getBackStack().size > 1) {
                        ErrorCodeLogger.log("", "CODE_39")
                        activity.navigator.navigateBack(false, false)
                    }
                }
            }
            13 -> {
                val fragment = b as LiveEventFragment
                val url = c as String
                val webView = fragment.webView
                // The web view is registered for tracking before the URL is loaded.
                FS.trackWebView(webView)
                webView.loadUrl(url)
            }
            14 -> {
                val viewModel = b as BetslipQuickDepositViewModel
                val event = c as QuickDepositUiEvent.Deposit
                val useSavedMethod = event.useSavedMethod
                // This path always passes true as the third deposit argument.
                viewModel.deposit(event.amount, useSavedMethod, true)
            }
            else -> {
                val button = b as SelectionButton
                val error = c as BetslipPlacementError.SelectionError
                val message = error.message
                // A selection error without a message is dropped without notice.
                if (message != null) {
                    button.errorListener.onError(message)
                }
            }
        }
    }
}
