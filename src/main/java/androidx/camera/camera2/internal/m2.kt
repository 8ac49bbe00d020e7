/*
 * Routes callbacks from several unrelated listener and future interfaces to the object held in
 * `target`, casting it to whatever type each interface's handler expects. Most overrides simply
 * forward to a static helper on that type. The larger ones handle a Google Pay result for an
 * account screen, gate and log bottom-navigation taps in the sportsbook, invert a parametric
 * transfer curve, and attach a future completer. `kind` is read only by `attachCompleter`, to pick
 * one of its two branches, so one instance serves whichever single role its `target` fits.
 */
package androidx.camera.camera2.internal

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.LiveDataObservable
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.utils.primitives.StringUtils
import common.activities.MyAccountActivity
import common.helpers.analytics.betslip.BetSlipEvent
import common.helpers.analytics.bottomNavigation.BottomNavigationMenuClickEvent
import common.services.responsible_gaming.risk_level.ui.CallbackDispatcher
import common.viewmodels.MyAccountViewModel
import common.views.bottom_nav_bar.OnNavigationItemSelectedListener
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.LeagueFragment
import io.getstream.chat.android.client.helpers.AppSettingManager
import io.getstream.result.call.Call
import org.json.JSONException
import org.json.JSONObject

/**
 * `target` is untyped, so using an instance through an interface whose expected type `target` does
 * not have fails with a ClassCastException at call time, not at construction.
 */
class m2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : CallbackToFutureAdapter.Resolver<Any?>,
    androidx.compose.ui.graphics.colorspace.DoubleFunction,
    AccessibilityViewCommand,
    ViewUtils.OnApplyWindowInsetsListener,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    ActivityResultCallback<ActivityResult>,
    OnNavigationItemSelectedListener,
    androidx.fragment.app.FragmentResultListener,
    SwipeRefreshLayout.OnRefreshListener,
    Call.Callback<Any> {

    override fun onResult(result: io.getstream.result.Result<Any>) {
        // Passes the call result on together with the cast target; any handling happens in
        // `AppSettingManager.a`.
        AppSettingManager.a(
            target as AppSettingManager,
            result
        )
    }

    /**
     * Handles three result codes: success, user cancellation and the Google Pay error code. Any
     * other result code is ignored.
     */
    override fun onActivityResult(result: ActivityResult) {
        val activity = target as MyAccountActivity
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // A missing intent or missing payment data on a successful result ends the handler
                // silently, with no loading state and no abort callback.
                val paymentData: PaymentData? = result.data?.let { PaymentData.getFromIntent(it) }
                if (paymentData != null) {
                    val viewModel: MyAccountViewModel = activity.viewModel
                    val paymentJson = paymentData.toJson()
                    var paymentMethodData: JSONObject? = null
                    if (paymentJson != null) {
                        try {
                            // Extracts the `paymentMethodData` object from the payment JSON; on a
                            // parse failure the variable stays null.
                            paymentMethodData = JSONObject(paymentJson).getJSONObject("paymentMethodData")
                        } catch (e: JSONException) {
                            // the payment method data stays unset
                        }
                    }
                    val token = paymentMethodData.toString()
                    // The loading flag is raised before the account-creation request starts, so
                    // the callbacks passed to that request run after it.
                    viewModel.setLoading(true)
                    viewModel.accountRepository.createGooglePayAccount(
                        viewModel.urlProvider.getBaseUrl().replace("/myaccount", "myaccount", false),
                        token,
                        ag.obraria.virtualstadium.datasdk.services.insights.d(viewModel, 27),
                        CallbackDispatcher(viewModel, 1)
                    )
                }
            }

            Activity.RESULT_CANCELED -> {
                // Cancellation reports the abort with `true`; the error branch below reports it
                // with `false`, so the view model can tell the two apart.
                activity.viewModel.onGooglePayAborted(true)
            }

            AutoResolveHelper.RESULT_ERROR -> {
                val status: Status? = AutoResolveHelper.getStatusFromIntent(result.data)
                if (status != null) {
                    // The status message is logged to the console only when a status can be read;
                    // the abort is reported either way.
                    Logger.logError("Google Pay error:", status.statusMessage, LoggerType.CONSOLE)
                }
                activity.viewModel.onGooglePayAborted(false)
            }
        }
    }

    /**
     * Returns true when the tap should select the item and false to keep the current selection.
     * The analytics event is sent before any gating, so blocked taps and reselections are also
     * tracked.
     */
    override fun onNavigationItemSelected(itemId: Int): Boolean {
        val sbActivity = target as SbActivity

        // Without a navigation manager, the tap is accepted and nothing is logged.
        val sbActivityBottomNavigationManager = sbActivity.navigationManager ?: return true

        var bottomNavigationBarScreen = ""

        // Negative ids, and ids matching none of the five known items, leave the label empty; it
        // is reported below as "Unknown".
        if (itemId >= 0) {
            if (itemId == sbActivityBottomNavigationManager.homeItemId) {
                bottomNavigationBarScreen = "home"
            } else if (itemId == sbActivityBottomNavigationManager.liveItemId) {
                bottomNavigationBarScreen = "live"
            } else if (itemId == sbActivityBottomNavigationManager.sportsItemId) {
                bottomNavigationBarScreen = "sports"
            } else if (itemId == sbActivityBottomNavigationManager.betsItemId) {
                bottomNavigationBarScreen = "bets"
            } else if (itemId == sbActivityBottomNavigationManager.couponItemId) {
                bottomNavigationBarScreen = "coupon"
            }
        }

        val analyticsTracker = sbActivity.analyticsTracker
        val event: AnalyticsEvent = BottomNavigationMenuClickEvent()
        event.name = "bottomNavigationMenuClicks"
        val params = event.params
        params.put("event_action", "Sportsbook Section")
        params.put("event_category", "Bottom Navigation Menu Clicks")
        params.put(
            "event_label",
            if (!StringUtils.hasText(bottomNavigationBarScreen)) "Unknown" else bottomNavigationBarScreen
        )
        analyticsTracker.track(event)

        // Tapping the already-selected item triggers a reselect and returns before the login and
        // external-item checks run.
        val toReselect = sbActivityBottomNavigationManager.selectedItemId == itemId
        if (toReselect) {
            sbActivityBottomNavigationManager.reselect(true, false)
            return true
        }

        // The bets item opens only if configuration allows it for logged-out users or the user is
        // logged in. A null configuration counts as false: logged out with no configuration gives
        // `showLoginRequired()` and false.
        val openBetslipWhenLoggedOut =
            sbActivity.configRepository.getConfiguration()?.betsConfiguration?.openForLoggedOutEnabled == true
        val shouldOpenBetslipWhenLoggedOut = (openBetslipWhenLoggedOut || sbActivity.userSession.isLoggedIn)
        if (itemId == sbActivityBottomNavigationManager.betsItemId && !shouldOpenBetslipWhenLoggedOut) {
            sbActivity.showLoginRequired()
            return false
        }

        // The external item opens the navigator instead and returns false, so the bar keeps its
        // previous selection.
        if (itemId == sbActivityBottomNavigationManager.externalItemId) {
            sbActivity.navigator.open(null, sbActivity)
            return false
        }

        sbActivityBottomNavigationManager.select(itemId)
        return true
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        // Forwards unchanged to the search view's helper with the insets and the initial padding.
        return SearchView.g(
            target as SearchView,
            v,
            insets,
            initialPadding
        )
    }

    override fun perform(v: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // Forwards the accessibility command to the drag handle view's helper and returns its
        // result.
        return BottomSheetDragHandleView.c(
            target as BottomSheetDragHandleView,
            v,
            arguments
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        // The continuation's input is cast to `Void?`, so it is expected to be null.
        return FirebaseRemoteConfig.h(
            target as FirebaseRemoteConfig,
            result as Void?
        ) as Task<Any?>
    }

    override fun then(task: Task<Any?>): Any? {
        // The target is cast to `SuccessContinuation` and passed along with the finished task.
        return CrashlyticsWorker.e(
            target as SuccessContinuation<*, *>,
            task
        )
    }

    override fun onRefresh() {
        (target as LeagueFragment).refresh("", false, false, false, false)
    }

    override fun onFragmentResult(
        requestKey: String,
        extras: Bundle
    ) {
        // The request key and extras are ignored; any fragment result sends the user to "deposit".
        val betSlipFragment = target as BetSlipFragment
        val navigationListener = betSlipFragment.navigationListener
        // Navigation and the deposit-click analytics happen only when a navigation listener is
        // attached.
        if (navigationListener != null) {
            navigationListener.navigate("deposit")
            betSlipFragment.betSlipAnalytics.track(BetSlipEvent.Deposit.Clicked)
        }
    }

    /**
     * Computes the inverse of the ICC parametric transfer function described by the
     * `TransferParameters`, mapping an encoded value back to a linear one.
     */
    override fun g(value: Double): Double {
        val parameters = target as TransferParameters
        val a = parameters.a
        val b = parameters.b
        val c = parameters.c
        val d = parameters.d
        val e = parameters.e
        val f = parameters.f
        val gamma = parameters.gamma
        // The threshold is `d * c`, where the linear segment maps `d` when `f` is 0. Example with
        // a=1, b=0, c=1, d=0.5, e=0, f=0, gamma=2: 0.81 ≥ 0.5 gives (√0.81 − 0)/1 = 0.9, while
        // 0.25 takes the linear branch and gives 0.25.
        if (value >= d * c) {
            return (Math.pow(value - e, 1.0 / gamma) - b) / a
        }
        return (value - f) / c
    }

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Returns a debug tag for the future rather than a result; the completer is finished later
        // by other code.
        return when (kind) {
            0 -> {
                val captureSession = target as CaptureSession
                // Holding `mSessionLock` makes the check and the assignment of `mReleaseCompleter`
                // one atomic step with respect to other code that takes the same lock.
                synchronized(
                    captureSession.mSessionLock
                ) {
                    com.facebook.internal.logging.monitor.f.i(
                        captureSession.mReleaseCompleter == null,
                        "Release completer expected to be null"
                    )
                    captureSession.mReleaseCompleter = completer as CallbackToFutureAdapter.Completer<Void>
                    "Release[session=$captureSession]"
                }
            }

            else -> {
                val result = target as LiveDataObservable<*>
                // Schedules work on the executor from `i2.h()` and returns at once. The tag
                // carries the uptime in milliseconds at which the fetch was scheduled.
                i2.h().execute(
                    n(
                        result,
                        completer,
                        2
                    )
                )
                "$result [fetch@${SystemClock.uptimeMillis()}]"
            }
        }
    }
}
