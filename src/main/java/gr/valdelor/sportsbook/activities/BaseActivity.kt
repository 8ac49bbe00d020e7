/*
 * Shared base for screens that handles launch extras, login callbacks, dialogs and navigation. On
 * creation it reads the exit flag, stores any notification action and opens its deep link, then
 * registers a foreground listener that onDestroy removes again. The LoginNavigator callbacks
 * either show dialogs or start activities with slide transitions. Once hasOpenedBlocking is set,
 * by an exit extra or by showDialog, later showDialog calls return at once and onResume skips its
 * setup. openMainActivity checks the stored minimum SDK first, then forwards the notification
 * action to the product's main screen and finishes.
 */
package gr.valdelor.sportsbook.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import casino.activities.CasinoActivity
import com.betano.sportsbook.R
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.casino.analytics.bonusabuse.BonusAbuseAnalytics
import com.selrinix.logging.Logger3
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.updatemanager.helpers.AndroidVersion
import com.selrinix.updatemanager.repositories.UpdaterRepository
import com.selrinix.updatemanager.use_case.IsSdkValid
import com.selrinix.utils.primitives.hasLength
import common.activities.CommonActivity
import common.activities.CommonActivity.CancelClickCallback
import common.activities.CommonActivity.PositiveClickCallback
import common.activities.CountryBanActivity
import common.activities.LoginActivity
import common.activities.MyAccountActivity
import common.activities.WebViewActivity
import common.enums.AppType
import common.helpers.ActivityHolder
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.ForegroundDetector
import common.helpers.LoginHelper.LoginErrorsCallback
import common.helpers.LoginHelper.LoginNavigator
import common.helpers.SessionTimerManager
import common.helpers.dialogs.AlertDialogs
import common.models.LoginRedirectionAction
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.BuildConfig
import gr.valdelor.sportsbook.helpers.ActionHelper
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

@AndroidEntryPoint
abstract class BaseActivity() : CommonActivity(), LoginNavigator {

    /**
     * Assigned from supportFragmentManager in onResume, but only while no blocking screen has been
     * opened, so it stays null until then.
     */
    var fragmentManager: FragmentManager? = null

    /**
     * Set true in onCreate (unless the launch was redirected) and in onResumeFragments, and false
     * in onSaveInstanceState, so it reads false between saving state and the next resume.
     */
    var resumed: Boolean = DEFAULT_VALUE
    /**
     * Assigned in onCreate only after its early returns, which is why onDestroy checks
     * isInitialized before removing it.
     */
    lateinit var foregroundListener: ForegroundDetector.ForegroundListener

    @Inject
    lateinit var toaster: ToastManager

    @Inject
    lateinit var sessionManager: SessionTimerManager

    @Inject
    lateinit var analyticsTracker: AnalyticsEventListener

    @Inject
    lateinit var chronos: RelativeDateFormatter

    /**
     * Its storage receives the raw notification action string together with the LAST_ACTION key in
     * onCreate.
     */
    @Inject
    lateinit var actionStorage: ActionHelper

    @Inject
    lateinit var deepLinkHandler: DeepLinkBridge

    /**
     * Its blocked flag decides whether redirectWithCode2 shows an error and whether the confirm
     * dialog in onLoginCompleted retries biometrics; onResume also stores the current activity in
     * it.
     */
    @Inject
    lateinit var webViewHolder: ActivityHolder

    @Inject
    lateinit var updaterRepository: UpdaterRepository

    /**
     * Shows the CODE_2 error only while webViewHolder is blocked; otherwise it does nothing.
     */
    fun redirectWithCode2() {
        if(webViewHolder.blocked){
            super.showError("CODE_2")
        }
    }

    /**
     * Shows an error dialog with an empty title and the OK text; its callback calls
     * proceedWithBundle(null).
     */
    final override fun onLoginError(errorMessage: String?) {
        AlertDialogs.showDialogWithCallbacks(
            this@BaseActivity,
            "",
            errorMessage,
            getString(R.string.generic___ok_caps),
            "",
            false,
            { proceedWithBundle(null) },
            null,
            false,
            true
        )
    }

    /**
     * The confirm dialog's callback starts a biometric login only if webViewHolder is blocked when
     * it runs, not when the dialog is shown.
     */
    final override fun onLoginCompleted() {
        AlertDialogs.showConfirmDialog(
            this@BaseActivity,
            null,
            getString(R.string.fingerprint___login_validation_error),
            getString(R.string.generic___ok_caps),
            getString(R.string.generic___cancel),
            { if (webViewHolder.blocked) attemptBiometricsLogin2() },
            null,
            false
        )
    }

    final override fun hideLoader() {
        startActivityWithSlide(CasinoActivity::class.java)
    }

    /**
     * overridePendingTransition is called right after startActivity so the given enter and exit
     * animation resources apply to this transition.
     */
    final override fun startActivityWithSlideAnimation(
        destActivity: Class<*>,
        startAnimation: Int,
        endAnimation: Int
    ) {
        startActivity(Intent(this, destActivity))
        overridePendingTransition(startAnimation, endAnimation)
    }

    /**
     * The bundle's entries are copied into the intent as extras, and resultCode is passed as the
     * request code that onActivityResult will receive; the new screen slides up while this one
     * holds.
     */
    final override fun startActivityForResultWithBundle(
        destActivity: Class<*>,
        resultCode: Int,
        _bundle: Bundle
    ) {
        startActivityForResult(
            Intent(this, destActivity)
                .putExtras(_bundle),
            resultCode
        )
        overridePendingTransition(R.anim.slide_up_in_over_other, R.anim.slide_hold)
    }

    /**
     * Shows only the connectivity error text in an OK/cancel dialog; no callbacks are passed.
     */
    final override fun onErrorRetry() {
        AlertDialogs.showOkCancelDialog(
            this,
            null,
            getString(R.string.generic___error_connectivity)
        )
    }

    /**
     * Positional arguments match the names used in showDialog: externalBrowser is true and
     * newClearTask is false.
     */
    final override fun onRetryRequested() {
        openUrlInApp("forgotpassword?reason=locked", true, false)
    }

    /**
     * Opens at most one blocking screen per activity: the redirect URL in the app when it has
     * length, otherwise CountryBanActivity with the error code and unauthorized text as param1 and
     * param2.
     */
    final override fun showDialog(errorCode: String?, unauthorized: String?, redirectUrl: String?) {
        if (hasOpenedBlocking)
            return
        if(redirectUrl.hasLength()) {
            openUrlInApp(redirectUrl, externalBrowser = false, newClearTask = false)
        }else {
            startActivity(Intent(this, CountryBanActivity::class.java).apply {
                putExtra("param1", errorCode)
                putExtra("param2", unauthorized)
            })
        }
        // Set after either branch, so a second error returns early instead of opening another
        // screen; it also makes onResume skip its setup.
        hasOpenedBlocking = true
    }

    final override fun showAlertDialog(
        message: String?,
        buttonText1: String?,
        buttonText2: String?,
        callback1: PositiveClickCallback?,
        callback2: CancelClickCallback?
    ): AlertDialog? {
        // Stays null when dialogs are disabled or when an exception occurs before the final
        // assignment, so callers get null in both cases.
        var dialog: AlertDialog? = null
        try {
            // Returns null while the app is in the background, because onEnterBackground clears
            // this flag; callers must handle a null dialog.
            if (!alertDialogHelper.canShowDialogs) {
                return null
            }
            val _initializeDialog: AlertDialog.Builder =
                AlertDialog.Builder(this@BaseActivity, R.style.MyAlertDialogStyle)

            if (message != null) {
                // The message is parsed as HTML, so markup in it is rendered rather than shown as
                // text.
                _initializeDialog.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
            }

            _initializeDialog.setPositiveButton(
                buttonText1,
                RunnableDialogPositiveListener(callback1)
            )
            _initializeDialog.setNegativeButton(
                buttonText2,
                DialogPositiveClickListener(callback2)
            )
            _initializeDialog.setOnCancelListener(DialogCancelListener(callback2))

            val alertDialog: AlertDialog = _initializeDialog.create()

            // getButton returns the button only once the dialog has been shown, so the negative
            // button is made visible after show().
            alertDialog.show()
            val pbtn = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            pbtn.setVisibility(android.view.View.VISIBLE)
            // Back presses and outside touches no longer cancel the dialog, which leaves the two
            // buttons as the way to close it.
            alertDialog.setCancelable(false)

            alertDialog.setCanceledOnTouchOutside(false)
            dialog = alertDialog
        } catch (ignored: Exception) {
            AppUtils.logThrowable(ignored)
        }
        return dialog
    }

    /**
     * Delegates unchanged to showAlertDialog, so it follows the same null-return rules.
     */
    final override fun showAlert(
        description: String?,
        buttonText1: String?,
        buttonText2: String?,
        callback1: PositiveClickCallback?,
        callback2: CancelClickCallback?
    ): AlertDialog? = showAlertDialog(description, buttonText1, buttonText2, callback1, callback2)

    /**
     * Passes this activity as both of its first two arguments; the safe cast yields a weak
     * reference to null when the subclass does not implement LoginErrorsCallback.
     */
    final fun attemptBiometricsLogin2() {
        socialLoginHelper.performBiometricLogin(
            this@BaseActivity,
            this,
            null,
            true,
            WeakReference<LoginErrorsCallback>(this as? LoginErrorsCallback),
            null
        )
    }

    /**
     * When url has length it is sent as "url"; otherwise articleUrl is sent as "articleId"; when
     * neither has length, the method returns without starting anything. The result arrives in
     * onActivityResult with request code 13.
     */
    fun openWebView(url: String?, articleUrl: String, javascriptEnabled: Boolean = false) {
        val intent = Intent(this, WebViewActivity::class.java)

        if (url.hasLength()) {
            intent.putExtra("url", url)
        } else if (articleUrl.hasLength()) {
            intent.putExtra(
                "articleId", articleUrl
            )
        } else {
            return
        }
        intent.putExtra("javascriptEnabled", javascriptEnabled)

        startActivityForResult(intent, 13)
        overridePendingTransition(
            R.anim.slide_up_in_over_other,
            R.anim.slide_hold
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On a redirected launch, everything below is skipped, including the foreground listener,
        // so resumed is not set here.
        if (launchRedirected) {
            return
        }
        resumed = true

        if (intent.extras != null) {
            // An EXIT extra marks the activity as blocked, so onResume does nothing, and stops the
            // rest of the setup, listener included.
            if (intent.extras!!.getBoolean("EXIT", false)) {
                hasOpenedBlocking = true
                return
            }

            if (intent.extras!!.containsKey("action")) {
                // The action string is stored before the deep link opens; notification_url
                // defaults to empty and is opened only when it has length.
                actionStorage.storage.addPreference(intent.extras!!.getString("action"), "LAST_ACTION")
                if (intent != null && intent.extras != null) {
                    val notificationUrl = intent.extras!!.getString("notification_url", "")
                    if (notificationUrl.hasLength()) {
                        deepLinkHandler.openLink(notificationUrl)
                    }
                }
            }
        }
        Logger3.logError("Activity Created (sportsbook/BaseActivity): $localClassName")

        // Every return to foreground checks territory staleness, but dialogs are re-enabled and
        // the reality check restarted only when a background phase had turned dialogs off.
        foregroundListener = object : ForegroundDetector.ForegroundListener {
            override fun onEnterForeground() {
                appConfigHelper.checkTerritoryStaleness()
                if (!alertDialogHelper.canShowDialogs) {
                    alertDialogHelper.canShowDialogs = true
                    sessionManager.startRealityCheck()
                }
            }

            override fun onEnterBackground() {
                alertDialogHelper.canShowDialogs = false
            }
        }
        ForegroundDetector.getInstance().addListener(foregroundListener)
    }

    override fun onDestroy() {
        // foregroundListener is lateinit and unassigned when onCreate returned early, so it is
        // removed only when initialized.
        if (::foregroundListener.isInitialized) {
            ForegroundDetector.getInstance().removeListener(foregroundListener)
        }
        super.onDestroy()
    }

    /**
     * Skipped once a blocking screen or exit has been recorded; otherwise it publishes this
     * activity to webViewHolder through a weak reference, so the holder does not keep it alive,
     * and initializes analytics when a message is pending.
     */
    public override fun onResume() {
        super.onResume()
        if (!hasOpenedBlocking) {
            fragmentManager = supportFragmentManager
            webViewHolder.currentActivityRef = WeakReference(this)
            if (pendingMessage.hasLength()) {
                AppUtils.initAnalytics()
            }
        }
    }

    override fun onResumeFragments() {
        resumed = true
        super.onResumeFragments()
    }


    final override fun onSaveInstanceState(outState: Bundle) {
        resumed = false
        super.onSaveInstanceState(outState)
    }

    fun startActivityWithSlide(destActivity: Class<*>) {
        startActivityWithSlideAnimation(destActivity, R.anim.slide_right_in, R.anim.slide_right_out)
    }

    /**
     * Logged-out users go to login with no redirect. When logged in, the language path is put
     * before the configured URL, so path "en/" and URL "fantasy" give "en/fantasy", which opens in
     * MyAccountActivity. An empty fantasy URL does nothing.
     */
    fun openFantasy(navigator: SportsbookNavigator) {
        var url: String
        if (userHelper.isLoggedIn) {
            val fantasyUrl = appConfigHelper.getAppConfig().fantasyUrl
            if (!fantasyUrl.hasLength()) return
            val kambiLanguage = localeHelper.getLanguagePath()
            try {
                url = kambiLanguage + fantasyUrl
                openMyAccount(url)
            } catch (e: Exception) {
                AppUtils.logThrowable(e)
            }
        } else {
            loginWithoutRedirection()
        }
    }


    /**
     * The device's SDK is below the minimum that the stored update info gives (the updater's
     * IsSdkValid check).
     */
    private fun isMinSdkBlocked(): Boolean =
        !runBlocking { IsSdkValid(updaterRepository, AndroidVersion())() }

    /**
     * The updater's minimum-SDK warning; the main screen is not opened.
     */
    private fun showMinSdkBlockDialog() {
        // No callbacks are passed, so closing the warning runs nothing further.
        AlertDialogs.showDialogWithCallbacks(
            this,
            null,
            getString(R.string.minsdk___warning_message),
            getString(R.string.generic___ok_caps),
            null,
            false,
            null,
            null,
            false,
            false
        )
    }

    /**
     * The SDK check blocks the calling thread through runBlocking; when the SDK is too low, only
     * the warning is shown and this activity stays open.
     */
    fun openMainActivity() {
        if (isMinSdkBlocked()) {
            showMinSdkBlockDialog()
            return
        }

        var intent: Intent
        // Only CASINO opens CasinoActivity; SPORTSBOOK and any other product open SbActivity.
        intent = when (BuildConfig.PRODUCT) {
            AppType.SPORTSBOOK -> {
                Intent(applicationContext, SbActivity::class.java)
            }

            AppType.CASINO -> {
                Intent(applicationContext, CasinoActivity::class.java)
            }

            else -> {
                Intent(applicationContext, SbActivity::class.java)
            }
        }

        val extras: Bundle? = getIntent().extras
        if (extras != null && extras.containsKey("action")) {
            // The analytics event is sent only for smart notifications, but the action extra is
            // forwarded in every case where it exists.
            if (extras.containsKey("isSmartNotification") && extras.getBoolean("isSmartNotification")) {
                val action: String? = extras.getString("action")
                val analyticsEvent: AnalyticsEvent = BonusAbuseAnalytics().apply {
                    eventName = "SmartNotification"
                }
                val parameters: AnalyticsEvent.EventProperties = analyticsEvent.properties

                if (action != null && !action.isEmpty()) {
                    try {
                        // The action is read as JSON. For example, {"um":"promo"} gives
                        // event_action "promo". A missing um leaves event_action unset, while
                        // malformed JSON or an empty action sets it to "".
                        val data: JSONObject = JSONObject(action)
                        if (data.has("um")) {
                            parameters.putString("event_action", data.getString("um"))
                        }
                    } catch (e: Exception) {
                        AppUtils.logThrowable(e)
                        parameters.putString("event_action", "")
                    }
                } else {
                    parameters.putString("event_action", "")
                }

                parameters.putString("event_category", "SmartNotification")
                analyticsTracker.onEvent(analyticsEvent)
            }


            intent.putExtra("action", extras.getString("action"))
        }

        // CLEAR_TOP brings an existing instance of the target to the top of the task and closes
        // the activities above it; finish() then removes this screen as well.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        this.startActivity(intent)
        this.finish()
    }

    /**
     * The redirection action is sent twice: inside a bundle under loginRedirectionAction and as
     * its own argument.
     */
    fun loginWithRedirection(redirectionAction: LoginRedirectionAction) {
        socialLoginHelper.openLoginRedirect(
            this,
            this,
            Bundle().apply {
                putParcelable("loginRedirectionAction", redirectionAction)
            },
            redirectionAction,
            true,
            WeakReference<LoginErrorsCallback>(this as? LoginErrorsCallback)
        )
    }

    /**
     * Same login call as loginWithRedirection, but with no bundle and no redirection action, so
     * nothing follows the login.
     */
    fun loginWithoutRedirection() {
        socialLoginHelper.openLoginRedirect(
            this,
            this,
            null,
            null,
            true,
            WeakReference<LoginErrorsCallback>(this as? LoginErrorsCallback)
        )
    }

    /**
     * canClose defaults to true and otherMini is always false; a null url is passed on as is.
     */
    fun openMyAccount(url: String?, canClose: Boolean = true) {
        val intent: Intent = Intent(this, MyAccountActivity::class.java).apply {
            putExtra("url", url)
            putExtra("otherMini", false)
            putExtra("canClose", canClose)
        }
        startActivity(intent)
    }

    fun openMyAccountUrl(url: String) {
        openMyAccount(url)
    }

    /**
     * With a valid cached country code, registration opens at once. Otherwise territories are
     * requested first: success opens registration, and failure shows the location toast and the
     * CODE_3 error.
     */
    fun startRegistration() {
        if (locationHelper.lastCountryCode.isValid()) {
            openUrlInApp("register", true, false)
        } else {
            val onSuccess: Runnable = Runnable { openUrlInApp("register", true, false) }
            val onFailure: Runnable = Runnable {
                toaster.showIfForeground(getString(R.string.splash___residence_location_not_determined))
                showError("CODE_3")
            }
            val configUrl: String? = appConfigHelper.lastCountryCode
            appConfigHelper.requestTerritoriesFromUrl(
                this,
                0,
                configUrl,
                false,
                "sportsbook",
                onSuccess,
                onFailure
            )
        }
    }

    companion object {
        private const val DEFAULT_VALUE = false

        /**
         * Runs once when the class loads, before any instance exists, and enables vector drawables
         * from resources in compat widgets for the whole process.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
