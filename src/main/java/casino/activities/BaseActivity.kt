/*
 * Base casino activity that reacts to the app moving between foreground and background, answers
 * login callbacks with dialogs and follow-up navigation, and shows a session summary dialog.
 * onCreate registers a ForegroundDetector listener, and onDestroy removes it. While registered,
 * that listener turns the dialog helper's canShowDialogs flag off in the background and back on in
 * the foreground, when it also starts reality-check polling. showSessionSummary either shows
 * showSessionDialog at once or first fetches data through sessionInfoProvider.
 */
package casino.activities

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import app.compose.holders.ResultMapper
import casino.interfaces.CasinoApi
import casino.models.GameSession
import casino.viewModels.GameSessionData
import com.betano.sportsbook.R
import com.selrinix.casino.model.GameSessionSummary
import com.selrinix.logging.Logger
import com.selrinix.utils.collections.CollectionUtils
import com.selrinix.utils.format.date.formatDate
import com.selrinix.utils.primitives.StringUtils
import common.activities.WebViewActivity
import common.helpers.CurrencyFormatter
import common.helpers.ForegroundDetector
import common.helpers.LoginHelper
import common.helpers.RealityCheckManager
import common.helpers.SessionTimerManager
import common.helpers.dialogs.AlertDialogs
import common.models.LoginRedirectionAction
import common.widgets.ClickableFrameLayout
import renlaFen.presentation.WhenDispatchFunction
import java.lang.ref.WeakReference
import java.util.TimeZone
import javax.inject.Inject

abstract class BaseActivity : Hilt_BaseActivity(), LoginHelper.LoginNavigator {
    /**
     * Kept in a field so that onDestroy can unregister the same instance that onCreate added.
     */
    @JvmField
    var backgroundListener: ForegroundDetector.ForegroundListener? = null

    /**
     * The injected fields are nullable but dereferenced with !!, so they must be injected before
     * use; the generated Hilt base does this inside super.onCreate.
     */
    @JvmField
    @Inject
    var sessionInfoProvider: CasinoApi? = null

    @JvmField
    @Inject
    var lifecycleHelper: SessionTimerManager? = null

    @JvmField
    @Inject
    var eventTracker2: RealityCheckManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before the listener is created or the window is configured.
        if (launchRedirected) {
            return
        }

        val intent = intent
        if (intent.extras != null) {
            // An EXIT extra set to true stops setup early, after setting hasOpenedBlocking.
            if (intent.extras!!.getBoolean("EXIT", false)) {
                hasOpenedBlocking = true
                return
            }

            this.intent.extras!!.containsKey("action")
        }

        Logger.logError("Activity Created (casino/BaseActivity): " + this.localClassName)

        this.backgroundListener = object : ForegroundDetector.ForegroundListener {
            override fun onEnterForeground() {
                val activity = this@BaseActivity
                activity.appConfigHelper.checkTerritoryStaleness()
                val helper = activity.alertDialogHelper
                // Polling only starts when canShowDialogs goes from false to true, so repeated
                // foreground events without a background event between them do not start it again.
                // checkTerritoryStaleness still runs on every foreground event.
                if (helper.canShowDialogs) {
                    return
                }
                helper.canShowDialogs = true
                activity.eventTracker2!!.startPolling()
            }

            override fun onEnterBackground() {
                alertDialogHelper.canShowDialogs = false
            }
        }
        ForegroundDetector.getInstance().addListener(this.backgroundListener)
        // requestFeature must run before any content is added to the window.
        this.window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        this.window.setSharedElementsUseOverlay(false)
    }

    override fun onDestroy() {
        ForegroundDetector.getInstance().removeListener(this.backgroundListener)
        super.onDestroy()
    }

    override fun onRetryRequested() {
        // The route string is relative and handed to openUrlInApp, which decides how to open it.
        val urlToLaunch = "forgotpassword?reason=locked"
        openUrlInApp(urlToLaunch, true, false)
    }

    override fun onErrorRetry() {
        val dialogListener: String? = null
        // A null title is passed, so only the connectivity error message is shown.
        AlertDialogs.showOkCancelDialog(this, dialogListener, getString(R.string.generic___error_connectivity))
    }

    override fun onLoginCompleted() {
        // Choosing OK retries the biometric login through attemptBiometricsLogin2. The last
        // argument is false.
        AlertDialogs.showConfirmDialog(
            this,
            null,
            getString(R.string.fingerprint___login_validation_error),
            getString(R.string.generic___ok_caps),
            getString(R.string.generic___cancel),
            { attemptBiometricsLogin2() },
            null,
            false
        )
    }

    override fun onLoginError(error: String?) {
        // The dialog's only button runs onRetryRequested, which opens the locked-account password
        // route.
        AlertDialogs.showDialogWithCallbacks(
            this,
            "",
            error,
            getString(R.string.generic___ok_caps),
            "",
            false,
            { onRetryRequested() },
            null,
            false,
            true
        )
    }

    override fun hideLoader() {
        // CasinoActivity is opened with a slide-right transition.
        this.startActivityWithSlideAnimation(
            CasinoActivity::class.java,
            R.anim.slide_right_in,
            R.anim.slide_right_out
        )
    }

    fun attemptBiometricsLogin2() {
        // The cast gives null when this activity does not implement LoginErrorsCallback. The
        // WeakReference keeps the helper from holding the activity alive.
        this.socialLoginHelper.performBiometricLogin(
            this,
            this,
            null,
            true,
            WeakReference<LoginHelper.LoginErrorsCallback>(this as? LoginHelper.LoginErrorsCallback),
            null
        )
    }

    fun showSessionSummary(gameSessionData: GameSessionData) {
        // Only runs when the configuration's isPortugal flag is true and the activity is not
        // finishing. A null configuration counts as false.
        if (this.appConfigHelper.getConfiguration()?.isPortugal == true && !this.isFinishing) {
            val gameSessions: List<GameSession> = gameSessionData.unhandledGameSessions
            val gameSummaryList: List<GameSessionSummary> = gameSessionData.handledGameSummaries
            // Nothing is shown unless at least one list has items. Handled summaries are shown
            // directly only when there are no unhandled sessions. Otherwise the first unhandled
            // session's duration drives a fetch, and the result goes to
            // WhenDispatchFunction's case 8 with the full session data.
            if (CollectionUtils.hasItems(gameSessions) || CollectionUtils.hasItems(gameSummaryList)) {
                if (!CollectionUtils.hasItems(gameSessions)) {
                    showSessionDialog(gameSessionData.duration, gameSummaryList)
                } else {
                    // Only the first unhandled session's duration is sent; the other sessions are
                    // passed along inside gameSessionData.
                    val gameSession = gameSessions[0]
                    sessionInfoProvider!!.fetchLobbyBanner(
                        gameSession.duration,
                        WhenDispatchFunction(this, gameSessionData, 8),
                        ResultMapper(15)
                    )
                }
            }
        }
    }

    fun redirectToLogin(loginRedirectionAction: LoginRedirectionAction) {
        // The same action is passed twice, once directly and once as a Parcelable in the Bundle
        // under "loginRedirectionAction".
        this.socialLoginHelper.openLoginRedirect(
            this,
            this,
            Bundle().apply { putParcelable("loginRedirectionAction", loginRedirectionAction) },
            loginRedirectionAction,
            false,
            WeakReference<LoginHelper.LoginErrorsCallback>(this as? LoginHelper.LoginErrorsCallback)
        )
    }

    /**
     * The new activity is started from callback, but the transition is overridden on this
     * activity.
     */
    fun openWebView(callback: BaseActivity, url: String?, isJsEnabled: Boolean) {
        val webviewIntent = Intent(callback, WebViewActivity::class.java)
        // A null or empty url returns without starting anything, even though the intent was
        // already built.
        if (!StringUtils.hasLength(url)) {
            return
        }
        webviewIntent.putExtra("url", url)
        webviewIntent.putExtra("javascriptEnabled", isJsEnabled)
        // Uses request code 1, so the result comes back to callback's onActivityResult under that
        // code.
        callback.startActivityForResult(webviewIntent, 1)
        this.overridePendingTransition(R.anim.slide_up_in_over_other, R.anim.slide_hold)
    }

    fun showSessionDialog(duration: Long?, gameSummaryList: List<GameSessionSummary>) {
        // Totals are float sums over every summary; an empty list leaves all three at 0. For
        // example, summaries with bets 5.0 and 2.5 give bets 7.5.
        var bets = 0f
        var winnings = 0f
        var totalAmount = 0f
        for (gameSessionSummary in gameSummaryList) {
            bets += gameSessionSummary.bets
            winnings += gameSessionSummary.winnings
            totalAmount += gameSessionSummary.totalAmount
        }

        // Inflated with a null parent, so the root view's layout params are not applied; the
        // window size is set further down instead.
        val layout = this.layoutInflater.inflate(R.layout.dialog_session, null)
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(
            layout.context, R.style.MyAlertDialogStyle
        )
        dialogBuilder.setView(layout)

        val tvSessionDuration = layout.findViewById<TextView>(R.id.tv_session_duration)
        val tvSessionBets = layout.findViewById<TextView>(R.id.tv_session_bets)
        val tvSessionWinnings = layout.findViewById<TextView>(R.id.tv_session_winnings)
        val tvSessionTotal = layout.findViewById<TextView>(R.id.tv_session_total)
        val btnOK = layout.findViewById<ClickableFrameLayout>(R.id.btn_ok)

        // duration must not be null, or !! throws here. The fixed UTC zone keeps the device's
        // time-zone offset from shifting the HH:mm:ss value.
        tvSessionDuration.text = getString(R.string.casino___session_duration) + " " +
                formatDate(duration!!, "HH:mm:ss", TimeZone.getTimeZone("UTC"))
        tvSessionBets.text = getString(R.string.casino___session_bets) + " " +
                CurrencyFormatter.formatFloatDefaults(bets)
        tvSessionWinnings.text = getString(R.string.casino___session_winnings) + " " +
                CurrencyFormatter.formatFloatDefaults(winnings)
        tvSessionTotal.text = getString(R.string.casino___session_total) + " " +
                CurrencyFormatter.formatFloatDefaults(totalAmount)

        val sessionDialog = dialogBuilder.create()

        // The window can only be changed after create(). Setting WRAP_CONTENT sizes the dialog to
        // the inflated layout.
        sessionDialog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        sessionDialog.window!!.setGravity(Gravity.CENTER)
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        sessionDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        // The custom OK view replaces the builder's buttons, so it has to dismiss the dialog
        // itself.
        btnOK.setOnClickListener { sessionDialog.dismiss() }
        sessionDialog.show()
    }

    companion object {
        const val UNUSED_INDEX = 0
    }
}
