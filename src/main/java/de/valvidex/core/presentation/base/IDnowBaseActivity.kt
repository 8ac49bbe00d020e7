/*
 * Base activity for the screens of the identification flow. It checks the orchestrator state on
 * creation, chooses which abort dialog to show, shows a single blocking alert, and wraps
 * registration of a network callback. Abort requests go from showAbortChoices to the unified quit
 * fragment in unified-ident mode, and otherwise through showSimpleAbortChoices to either the
 * reason list or the abort popup. setNetworkConnectionCallback has to be called before
 * registerNetworkConnection or unRegisterNetworkConnection, and both of those also need the
 * connectivity manager that onCreate stores.
 */
package de.valvidex.core.presentation.base

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.betano.sportsbook.R

import de.valvidex.core.IDnowOrchestrator
import de.valvidex.core.IDnowSDK
import de.valvidex.core.domain.storage.IDnowCustomerConfig
import de.valvidex.core.presentation.consent.IDnowPrivacyActivity
import de.valvidex.core.presentation.feature.abort.IDnowAbortPopupFragment
import de.valvidex.core.presentation.feature.abort.IDnowCancelFeedbackFragment
import de.valvidex.core.presentation.feature.dialog.IDnowUnifiedQuitFragment
import de.valvidex.core.presentation.qes.IDnowQesNameConfirmingActivity
import de.valvidex.core.presentation.qes.IDnowQesTermsActivity

abstract class IDnowBaseActivity : AppCompatActivity() {

    /**
     * Holds the last alert built by showBaseAlert, so a second call while that alert is still
     * showing does nothing.
     */
    private var alertDialog: AlertDialog? = null
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Set only through setNetworkConnectionCallback. Registration and unregistration both use
     * whatever instance is stored at the time of the call.
     */
    private var connectivityCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * The fragment is looked up and shown on this activity; the activity argument is only passed
     * through to showSimpleAbortChoices.
     */
    fun showAbortChoices(activity: IDnowBaseActivity, abortCode: Int) {
        if (IDnowSDK.isUnifiedIdent()) {
            val dialog = IDnowUnifiedQuitFragment.findMe(this)
            if (dialog == null || !dialog.isVisible) {
                IDnowUnifiedQuitFragment.showMe(this, abortCode)
            }
        } else {
            showSimpleAbortChoices(activity, abortCode)
        }
    }

    fun showSimpleAbortChoices(activity: IDnowBaseActivity, abortCode: Int) {
        // When the customer config asks for an abort reason, the feedback list is shown. Otherwise
        // the popup is shown once, and an abortCode of 0 selects the overload that takes no code.
        if (IDnowCustomerConfig.getInstance().isAbortChooseReason) {
            showAbortReasons(activity)
        } else {
            val dialog2 = IDnowAbortPopupFragment.findMe(this)
            if (dialog2 == null || !dialog2.isVisible) {
                if (abortCode != 0) {
                    IDnowAbortPopupFragment.showMe(this, abortCode, "")
                } else {
                    IDnowAbortPopupFragment.showMe(this, "")
                }
            }
        }
    }

    /**
     * Picks the container view for the feedback fragment by the activity's concrete type. The
     * three listed screens pass their own root id, and any other activity uses the overload
     * without one.
     */
    private fun showAbortReasons(activity: IDnowBaseActivity) {
        if (activity is IDnowPrivacyActivity) {
            IDnowCancelFeedbackFragment.showMe(this, R.id.id_list_privacy_root)
        } else if (activity is IDnowQesNameConfirmingActivity) {
            IDnowCancelFeedbackFragment.showMe(this, R.id.qes_confirm_root)
        } else if (activity is IDnowQesTermsActivity) {
            IDnowCancelFeedbackFragment.showMe(this, R.id.qes_terms_root)
        } else {
            IDnowCancelFeedbackFragment.showMe(this)
        }
    }

    fun isAbortInProgress(): Boolean {
        val abortFragment = IDnowAbortPopupFragment.findMe(this)
        val cancelFragment = IDnowUnifiedQuitFragment.findMe(this)
        val feedbackFragment = IDnowCancelFeedbackFragment.findMe(this)
        // True if any of the three abort-related fragments is visible, whichever path showed it.
        return abortFragment?.isVisible == true || cancelFragment?.isVisible == true || feedbackFragment?.isVisible == true
    }

    fun showBaseAlert(message: String) {
        // Skipped while an alert is showing or the activity is finishing. The dialog is not
        // cancelable, so only its OK button closes it.
        if (alertDialog?.isShowing != true && !isFinishing) {
            alertDialog =
                AlertDialog.Builder(this).setMessage(message).setCancelable(
                    false
                ).setPositiveButton(
                    resources.getString(R.string.idnow_platform_ok)
                ) { di, which -> dismissDialog(di, which) }.create().apply {
                    show()
                }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {

        // Finish when the SDK state is no longer available.
        IDnowOrchestrator.getInstance().let {
            // If the listener, activity, config or app context is null, finish() is requested. The
            // method does not return here, so the rest of onCreate still runs.
            if (it.resultListener == null || it.activity == null || IDnowOrchestrator.config == null || IDnowOrchestrator.appContext == null) {
                finish()
            }
        }

        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Until this line runs, registerNetworkConnection and unRegisterNetworkConnection do
        // nothing.
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
        initView()
    }

    fun setNetworkConnectionCallback(callback: ConnectivityManager.NetworkCallback?) {
        this.connectivityCallback = callback
    }

    fun registerNetworkConnection() {
        // Listens only to networks with the internet capability. Nothing is registered if the
        // manager or the callback is null.
        connectivityManager?.let { cManager ->
            connectivityCallback?.let { cCallback ->
                cManager.registerNetworkCallback(
                    NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                    cCallback)
            }
        }
    }

    fun unRegisterNetworkConnection() {
        // unregisterNetworkCallback throws IllegalArgumentException, a RuntimeException, for a
        // callback that is not registered. That exception is swallowed, so calling this twice or
        // before registering does not crash.
        try {
            connectivityManager?.let { cManager -> connectivityCallback?.let { cCallback -> cManager.unregisterNetworkCallback(cCallback) } }
        } catch (ignored: RuntimeException) {
        }
    }

    companion object {
        /**
         * Positive-button handler for showBaseAlert; the button index is ignored.
         */
        private fun dismissDialog(di: DialogInterface, ignored: Int) {
            di.dismiss()
        }
    }

    private fun initView() {}
}
