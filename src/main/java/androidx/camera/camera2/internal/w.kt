package androidx.camera.camera2.internal

import android.view.ViewGroup
import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.work.impl.workers.ConstraintTrackingWorker
import casino.activities.CasinoActivity
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.common.util.concurrent.ListenableFuture
import common.activities.ActivityHost
import common.activities.MyAccountActivity
import common.helpers.ErrorCodeLogger
import common.helpers.extensions.hide
import common.helpers.extensions.show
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
    /**
     * Dispatches on a; each branch casts b and c to the types its case expects.
     */
    override fun run() {
        when (a) {
            0 -> {
                val camera = b as Camera2CameraImpl
                val completer = c as CallbackToFutureAdapter.Completer<Boolean>
                // The completer is always resolved; it gets false when camera.B is null.
                var available = false
                val info = camera.B
                if (info != null) {
                    val cameraId = Camera2CameraImpl.v(info)
                    available = camera.a.e(cameraId)
                }
                completer.set(available)
            }
            1 -> {
                val session = b as ProcessingCaptureSession
                val surface = c as DeferrableSurface?
                androidx.camera.core.impl.x0.a(session.e)
                // With a null surface only the call on session.e runs.
                if (surface != null) {
                    surface.b()
                }
            }
            2 -> {
                (b as CredentialManagerCallback<*, GetCredentialException>).onError(c as GetCredentialException)
            }
            3 -> {
                val controller = b as CredentialProviderBeginSignInController
                val exception = c as GetCredentialException
                controller.f().onError(exception)
            }
            4 -> {
                val controller = b as CreateDigitalCredentialController
                val exception = c as CreateCredentialException
                controller.e().onError(exception)
            }
            5 -> {
                val renderer = b as androidx.media3.exoplayer.video.r
                val decoderName = c as String
                val listener = renderer.b
                listener.`this$0`.r_3.d(decoderName)
            }
            6 -> {
                val processor = b as androidx.work.impl.r
                val workId = c as androidx.work.impl.model.o
                // Holds processor.k_3 for the whole loop; every listener in j gets workId with
                // false.
                synchronized(processor.k_3) {
                    for (listener in processor.j as ArrayList<androidx.work.impl.d>) {
                        listener.c(workId, false)
                    }
                }
            }
            7 -> {
                val worker = b as ConstraintTrackingWorker
                val innerFuture = c as ListenableFuture<androidx.work.j.a_2>
                // Under worker.b, flag c decides the outcome: when set, d completes with a_2.b_2()
                // instead of following innerFuture.
                synchronized(worker.b) {
                    if (worker.c) {
                        val future = worker.d
                        future.h(androidx.work.j.a_2.b_2())
                    } else {
                        worker.d.j(innerFuture)
                    }
                }
            }
            8 -> {
                val popUp = b as PopUpDto
                val activity = c as CasinoActivity
                // The logout flag is true only for this exact message type.
                val isLogout = popUp.messageType == "SESSION_INFO_LOGOUT_POPUP"
                activity.startActivity(MyAccountActivity.createIntent(activity, popUp.url, popUp.isCanClose,
                    popUp.autoCloseDuration, isLogout))
            }
            9 -> {
                val handler = b as ServerErrorHandler
                val host = c as ActivityHost
                // The error is shown first, then CODE_18 is handed to the host.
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
                        container.show()
                    }
                }
            }
            11 -> {
                val activity = b as SbActivity
                val action = c as PresentLeagueAction
                val sid = action.sid
                val leagueIds = action.leagueIds
                val rid = action.rid
                // The last two arguments are always empty strings.
                activity.navigator.openLeague(sid, leagueIds, rid, "", "")
            }
            12 -> {
                val callback = b as BaseFragment.ErrorCallback
                val message = c as String?
                val fragment = callback.`this$0`
                val toastHelper = fragment.toastHelper
                val context = fragment.context
                // The toast needs a non-empty message and an attached context; the back navigation
                // below runs either way.
                if (message != null && message.length != 0 && context != null) {
                    toastHelper.show(context, R.layout.warning_toast, message)
                }
                if (fragment.activity is SbActivity) {
                    val activity = fragment.activity as SbActivity
                    // Navigates back only with more than one entry, so the last screen is never
                    // popped.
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
                // Tracking is attached before loadUrl so that this load is covered.
                FS.trackWebView(webView)
                webView.loadUrl(url)
            }
            14 -> {
                val viewModel = b as BetslipQuickDepositViewModel
                val event = c as QuickDepositUiEvent.Deposit
                val useSavedMethod = event.useSavedMethod
                // The third argument is always true for this event.
                viewModel.deposit(event.amount, useSavedMethod, true)
            }
            else -> {
                val button = b as SelectionButton
                val error = c as BetslipPlacementError.SelectionError
                val message = error.message
                // An error without a message never reaches the listener.
                if (message != null) {
                    button.errorListener.onError(message)
                }
            }
        }
    }
}
