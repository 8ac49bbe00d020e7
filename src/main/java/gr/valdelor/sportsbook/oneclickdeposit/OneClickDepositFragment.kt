/*
 * Shows a one-click deposit flow as a bottom-sheet dialog whose Compose screen is driven by
 * OneClickDepositViewModel, which serves as both event dispatcher and coordinator. Callbacks from
 * the hosted content become Action events sent to the view model. The view model answers through
 * effectChannel, which the fragment collects while started and turns into dismissal, navigation,
 * toasts, JavaScript evaluation, dialogs, intent-sender launches or document opening. Two
 * activity-result launchers feed results back: an intent-sender result becomes a resolution event
 * or a dismiss, and a granted storage permission runs the stored download callback. webView is
 * shared state that WebViewDisposer resets to null.
 */
package gr.valdelor.sportsbook.oneclickdeposit

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import arch.compose_theme.KdsTheme
import com.raltefen.kds.ColorPalette
import com.selrinix.logging.Logger3
import com.selrinix.network.serializer.JsonSerializer
import common.helpers.AppUtils
import common.helpers.extensions.createComposeView
import common.helpers.extensions.repeatWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import social.ui.helpers.webview.CookieFormatter
import social.ui.helpers.webview.CookieFormatterProvider
import social.ui.helpers.webview.WebViewScriptRunner
import gr.valdelor.sportsbook.oneclickdeposit.interfaces.OneClickDepositCallbacks
import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositAction2 as Action
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Implements OneClickDepositCallbacks, and each callback forwards exactly one Action to the view
 * model; only onAmountChanged may first ask for a permission.
 */
@AndroidEntryPoint
class OneClickDepositFragment : Hilt_OneClickDepositFragment(), OneClickDepositCallbacks {

    /**
     * The same instance is passed as eventDispatcher and coordinator, and it supplies
     * effectChannel.
     */
    val viewModel: OneClickDepositViewModel by viewModels()
    // Runs JavaScript in the deposit web view; null until the web view is ready.
    var webView: WebViewScriptRunner? = null
    /**
     * Gets onCancel on every dialog dismissal and onAccountNavigate for NavigateToMyAccount
     * effects; while it is null, both calls are skipped.
     */
    var listener: OneClickDepositCallback? = null
    /**
     * Holds the download callback while the storage permission prompt is open; permissionLauncher
     * runs it only if the permission is granted.
     */
    var pendingSignIn: (() -> Unit)? = null

    /**
     * Registered in a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires; a denial does nothing.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted -> if (granted) pendingSignIn?.invoke() }

    /**
     * The whole UI is built in Compose, and no layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            RaltefenComposeTheme {
                Screen(
                    eventDispatcher = viewModel,
                    coordinator = viewModel,
                )
            }
        }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * The cast assumes the superclass returns a BottomSheetDialog; any other dialog type throws
     * ClassCastException.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(BottomSheetListener())

            // window can be null, and then every window change below is skipped.
            window?.apply {
                // Resize the dialog for the keyboard
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) @Suppress("DEPRECATION") setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                else WindowCompat.setDecorFitsSystemWindows(this, true)

                clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                // Clearing FLAG_DIM_BEHIND keeps the content behind the sheet undimmed;
                // FLAG_NOT_TOUCHABLE cleared just above means the dialog window consumes touches
                // instead of passing them through.
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            // Taps outside the sheet do not close it.
            setCanceledOnTouchOutside(false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load is sent each time a view is created, so a recreated view loads again.
        viewModel.onEvent(Action.Load)

        // Effects are collected only while the fragment is at least STARTED; effects sent while it
        // is stopped are not consumed until collection resumes.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.effectChannel.receiveAsFlow().collect { action ->
                    when (action) {
                        is DismissAction -> dismiss()
                        is OneClickDepositEffect.NavigateToMyAccount -> {
                            // Removes every "/myaccount/" occurrence, so "/myaccount/deposits"
                            // becomes "deposits".
                            listener?.onAccountNavigate(action.pathUrl.replace("/myaccount/", ""))
                        }

                        is OneClickDepositEffect.ShowNotification -> showToast(action.message)


                        is OneClickDepositEffect.EvaluateJavascript -> {
                            // Copying to a local makes the null check and the call use the same
                            // reference.
                            val runner = webView
                            if (runner != null) runner.evaluate(action.jsCode)
                            else Logger3.logMessage(
                                OneClickDepositFragment::class.simpleName ?: "",
                                "evaluateJavascript called before WebView was ready",
                            )
                        }

                        is ShowGooglePayFailureDialogAction -> {
                            // The OK button's listener gets this fragment and errorRedirectUrl.
                            val dialog =
                                AlertDialog.Builder(requireContext()).setMessage(action.errorDialogMessage)
                                    .setPositiveButton(
                                        R.string.generic___ok_caps,
                                        OneClickDepositClickListener(this@OneClickDepositFragment, action.errorRedirectUrl),
                                    ).create()
                            dialog.show()
                        }

                        is LaunchGooglePayAction -> {
                            // The outcome of the launched IntentSender arrives in
                            // intentSenderLauncher.
                            val intentSenderRequest = IntentSenderRequest.Builder(action.resolution.intentSender).build()
                            intentSenderLauncher.launch(intentSenderRequest)
                        }

                        is OpenDocumentAction -> {
                            // If no app can handle the intent, the error is logged at level 4 and
                            // a generic error toast is shown.
                            try {
                                startActivity(action.intent)
                            } catch (e: ActivityNotFoundException) {
                                Logger3.log(4, OneClickDepositFragment::class.simpleName ?: "", e)
                                showToast(getString(R.string.generic___error))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs for every dismissal, including dismiss() from a DismissAction or a closed toast, so
     * listener.onCancel runs each time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onCancel()
    }

    /**
     * RESULT_OK with null data and all result codes other than OK and CANCELED are ignored.
     */
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val data = result.data
                if (data != null) viewModel.onEvent(Action.GooglePayResolutionResult(data))
            }

            Activity.RESULT_CANCELED -> viewModel.onEvent(Action.Dismiss)
        }
    }

    @Inject
    lateinit var jsonSerializer: JsonSerializer

    // --- Callbacks ---

    override fun onDismiss() {
        // Sends Dismiss to the view model rather than closing the dialog directly.
        viewModel.onEvent(Action.Dismiss)
    }

    override fun onAmountEntered(jsonPayload: String) {
        // Forwards the raw JSON payload unchanged.
        viewModel.onEvent(Action.GooglePayNativesDepositRequested(jsonPayload))
    }

    override fun onMethodSelected(jsonPayload: String) {
        viewModel.onEvent(Action.SendAnalyticsEvent(jsonPayload))
    }

    override fun onTermsChanged(message: String, hasAcceptedTerms: Boolean) {
        // Packs hasAcceptedTerms and message, in that order, into OnOneDepositFail.
        viewModel.onEvent(Action.OnOneDepositFail(hasAcceptedTerms, message))
    }

    override fun onConfirm() {
        viewModel.onEvent(Action.RefreshBalanceRequested)
    }


    /**
     * The download runs at once when no permission is needed; on Android 9 without
     * WRITE_EXTERNAL_STORAGE, it is stored in pendingSignIn and runs only after the user grants
     * the request.
     */
    override fun onAmountChanged(jsonData: String) {
        val callback = { viewModel.onEvent(Action.DownloadDocument(jsonData)) }

        // Writing to shared storage needs the legacy permission before Android 10
        val needsPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED

        if (needsPermission) {
            pendingSignIn = callback
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else callback()

    }

    override fun onError(jsonData: String) {
        // Forwards the JSON data unchanged as GooglePayDepositInitialized.
        viewModel.onEvent(Action.GooglePayDepositInitialized(jsonData))
    }

    override fun onPaymentSelected(path: String) {
        // Passes path on as OnOneDepositDismiss.
        viewModel.onEvent(Action.OnOneDepositDismiss(path))
    }

    // Shows a toast notification on top of the activity unless one is already visible.
    fun showToast(message: String) {
        // Throws if the fragment is detached or the host is not an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        // Closing the toast also dismisses this sheet.
        val onToastAction = { dismiss() }
        val decorView = activity.window.decorView as ViewGroup
        // The fixed view id marks a toast that is already shown; if one exists, the new message is
        // dropped.
        if (decorView.findViewById<ComposeView>(R.id.action_toast_notification) == null) {
            val composeView = ComposeView(activity)
            composeView.id = R.id.action_toast_notification
            // Disposes the composition once the view leaves the window, for example after
            // removeView in onDismiss.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            // Only the exact product name "sportsbook" selects the Sportsbook palette.
            val palette = if (AppUtils.getProductName() == "sportsbook") ColorPalette.Sportsbook(0)
            else ColorPalette.Default(0)
            composeView.setContent {
                KdsTheme(retroPalette = palette) {
                    ActionToastNotification(
                        message = message,
                        onDismiss = {
                            decorView.removeView(composeView)
                            onToastAction()
                        },
                    )
                }
            }
            // Added to the activity's decor view at full width and height.
            decorView.addView(
                composeView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT),
            )
        }
    }

    /**
     * Implemented by the host to learn when the sheet closes and where account navigation should
     * go.
     */
    interface OneClickDepositCallback {
        fun onCancel()
        fun onAccountNavigate(pathUrl: String)
    }

    object WebViewCookieProvider : CookieFormatterProvider {
        override fun getCookieFormatter() = CookieFormatter { cookie ->
            ("${cookie.name}=${cookie.value}; domain=${cookie.domain}; path=${cookie.path}").let {
                // Only the cookie named "pocaauth" gets "; Secure; SameSite=None"; for example,
                // name a, value 1, domain d and path / give "a=1; domain=d; path=/".
                if (cookie.name == "pocaauth") "$it; Secure; SameSite=None" else it
            }
        }
    }

    // Clears the fragment's script runner when the composition effect is disposed.
    class WebViewDisposer(private val fragment: OneClickDepositFragment) : DisposableEffectResult {
        /**
         * Clearing the reference makes later EvaluateJavascript effects log instead of
         * calling into a disposed web view.
         */
        override fun dispose() { fragment.webView = null }
    }

}
