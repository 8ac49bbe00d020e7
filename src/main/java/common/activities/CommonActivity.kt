package common.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.betano.sportsbook.R
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import common.helpers.LoginHelper
import common.helpers.ThemeDataStoreHelper
import common.helpers.fingerprint.FingerprintAuthenticationDialogFragment
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import javax.inject.Inject

/**
 * Base of the app's screens above BaseCommonActivity: holds the theme store the subclasses read
 * when they pick their theme, the dialog callbacks of showAlert, and the app-wide foreground flag.
 */
abstract class CommonActivity : Hilt_CommonActivity() {

    /**
     * Runs when the positive button of an alert is pressed.
     */
    fun interface PositiveClickCallback {
        fun run()
    }

    /**
     * Runs when an alert is cancelled or its negative button is pressed.
     */
    fun interface CancelClickCallback {
        fun run()
    }

    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper

    /**
     * The login flows of the screens: the stored-credentials and biometric logins and the login
     * screen with a redirection.
     */
    @Inject
    lateinit var socialLoginHelper: LoginHelper

    /**
     * Screens that must not be watched for data changes (e.g. opened with
     * blockFraudDetectionChecks) return false.
     */
    open val shouldObserveDataChanges: Boolean
        get() = true

    /**
     * No stored-credentials login ran (or it was cancelled): the login screen opens with the
     * bundle (e.g. the loginRedirectionAction of loginWithRedirection). The login navigators
     * (the BaseActivity screens) take it from here.
     */
    open fun proceedWithBundle(bundle: Bundle?) {
        val intent = Intent(this, LoginActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_up_in_over_other, R.anim.slide_hold)
    }

    /** The stored-credentials login needs a verification step: it goes on on the login screen. */
    open fun onPendingVerification() {
        proceedWithBundle(null)
    }

    open fun onProviderMessage(message: String) {

    }

    /**
     * A provider's message about the stored credentials: it is shown as a warning, and the user
     * logs in again.
     */
    internal fun forgetPasswordAndLogin(message: String?) {
        val commonActivity = this
        ToastPresenter.showWarning(commonActivity, 1, message)
        // Forget the stored password and ask the user to log in again
        val settingsHelper = commonActivity.settingsHelper
        // The flag and the stored value are both cleared so no later auto-login can reuse
        // the old password.
        settingsHelper.isPasswordSaved = false
        settingsHelper.dataStoreHelper.remove("__PASSWORD__")
        commonActivity.proceedWithBundle(null)
    }

    /**
     * A notification's action was chosen: its URL opens in the app. The screens that override this
     * (settings, my account, offers shell, tournament, story) call it and then close themselves.
     */
    open fun onNotificationAction(model: NotificationUiModel, url: String) {
        openUrlInApp(url, false, false)
    }

    /**
     * Whether the screen belongs to the casino product; the casino's screens answer true.
     */
    open fun isCasinoActivity(): Boolean = false

    /**
     * The title of the page the social login opens (LoginHelper); a screen without one sends an
     * empty title, as a context that is no screen does.
     */
    open fun getLoginTitle(): String = ""

    /**
     * The outcome of the fingerprint prompt: the finger was accepted (onSuccess), the prompt gave
     * up after failing (onConfirm: the user goes on another way) or the user cancelled it.
     */
    interface AuthCallback {
        fun onSuccess()
        fun onConfirm()
        fun onCancel()
    }

    /** The login screen's prompt that turns the fingerprint login on. */
    interface FingerprintPromptListener : AuthCallback

    /** Shows the fingerprint dialog for [username] and reports its outcome to [callback]. */
    fun authenticateWithBiometrics(username: String?, callback: AuthCallback) {
        val dialog = FingerprintAuthenticationDialogFragment.newInstanceForUser(username)
        dialog.setActivity(this)
        dialog.setListener(object : FingerprintAuthenticationDialogFragment.AuthenticationListener {
            override fun onSuccess() = callback.onSuccess()
            override fun onFailure() = callback.onConfirm()
            override fun onCancel() = callback.onCancel()
        })
        dialog.show(getFragmentManager(), "fingerprint")
    }

    override fun showToast(text: String?, longToast: Boolean) {
        Toast.makeText(this, text, if (longToast) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /**
     * The flag follows the resumed screen: it is set while any CommonActivity is resumed and
     * cleared when it pauses.
     */
    public override fun onResume() {
        super.onResume()
        isAppInForeground = true
    }

    public override fun onPause() {
        isAppInForeground = false
        super.onPause()
    }

    companion object {
        @JvmField
        var isAppInForeground: Boolean = false
    }
}
