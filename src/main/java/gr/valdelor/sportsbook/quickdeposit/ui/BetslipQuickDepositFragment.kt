/*
 * A bottom-sheet dialog hosts the Compose quick-deposit content and turns one-shot effects from
 * its view model into UI work. When the view is created, it reads the amount argument and sends a
 * Load intent. While the lifecycle is at least STARTED, it collects the view model's effect
 * channel and routes each effect through handleEffect. Effects can run script in the externally
 * assigned webView, show a top toast, open an alert or an activity, or close the sheet. Paths that
 * close the sheet report to the optional listener first and then call dismiss.
 * WebViewDisposableEffect clears webView when its Compose effect is disposed.
 */
package gr.valdelor.sportsbook.quickdeposit.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrinix.logging.Logger3
import com.selrinix.network.serializer.JsonSerializer2
import common.helpers.AppUtils
import common.helpers.extensions.createComposeView
import common.helpers.extensions.repeatWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetShowListener
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import social.ui.helpers.webview.CookieFormatter
import social.ui.helpers.webview.CookieFormatterProvider
import social.ui.helpers.webview.WebViewScriptRunner

@AndroidEntryPoint
class BetslipQuickDepositFragment : Hilt_BetslipQuickDepositFragment() {

    internal val viewModel: BetslipQuickDepositViewModel by viewModels()

    /**
     * Assigned from outside. While it is null, EvaluateJavascript effects are only logged.
     */
    var webView: WebViewScriptRunner? = null
    /**
     * Every call uses ?., so with no listener the report is skipped but dismiss() still runs.
     */
    var listener: QuickDepositListener? = null

    @Inject
    lateinit var serializer: JsonSerializer2

    var signInClient: androidx.credentials.playservices.controllers.identityauth.beginsignin.b_2? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base dialog is not a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener(BottomSheetShowListener(1))

        dialog.window?.apply {
            // Below API 30 the deprecated resize mode shrinks the window for the keyboard. From
            // API 30 on, decor-fits-system-windows set to true has the system inset the content
            // instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                @Suppress("DEPRECATION")
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            } else {
                WindowCompat.setDecorFitsSystemWindows(this, true)
            }

            // The sheet window keeps taking touches, and clearing
            // FLAG_DIM_BEHIND leaves the screen behind undimmed.
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // Touches outside the sheet do not cancel it.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        QuickDepositBottomSheetContent(
            viewModel = viewModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null arguments bundle and a missing key both give 0.0, because getDouble defaults to
        // 0.0.
        val amount = arguments?.getDouble("ARG_AMOUNT") ?: 0.0

        viewModel.onEvent(QuickDepositIntent.Load(amount))

        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // receiveAsFlow hands each effect to a single collector once, so effects are not
                // replayed the way state would be.
                viewModel.effectChannel.receiveAsFlow().collect { effect ->
                    handleEffect(effect)
                }
            }
        }
    }

    private fun handleEffect(action: QuickDepositAction) {
        when (action) {
            is QuickDepositAction.EvaluateJavascript -> {

                // The log branch runs when webView is still null, for example before assignment or
                // after WebViewDisposableEffect clears it.
                webView?.evaluate(action.jsCode) ?: run {
                    Logger3.logDebug(
                        "BetslipQuickDepositFragment",
                        "evaluateJavascript called before WebView was ready"
                    )
                }
            }

            is QuickDepositAction.ShowNotification -> {
                val toastType = if (action.isSuccess) ToastType.SUCCESS else ToastType.ERROR
                // A 16 dp gap from the top edge, converted to pixels.
                val offsetY = AppUtils.dpToPx(16)
                val toastInfo = ToastInfo(
                    text = action.message,
                    type = toastType,
                    duration = Toast.LENGTH_LONG,
                    gravity = Gravity.TOP,
                    verticalOffset = offsetY
                )
                ToastPresenter.show(context, toastInfo)
            }

            // The order is listener first, then the sheet's own dismiss().
            QuickDepositAction.DismissAction -> {
                listener?.onDismiss()
                dismiss()
            }

            is QuickDepositAction.DismissWithNotification -> {
                // The listener gets the result message before onDismiss, and only after both does
                // the sheet close.
                listener?.onResult(action.message, action.isSuccess)
                listener?.onDismiss()
                dismiss()
            }

            is QuickDepositAction.LaunchGooglePay -> intentSenderLauncher.launch(
                IntentSenderRequest.Builder(action.resolution.intentSender).build()
            )

            is QuickDepositAction.ShowGooglePayFailureDialog -> {
                showGooglePayFailureDialog(action.errorDialogMessage, action.errorRedirectUrl)
            }

            is QuickDepositAction.NavigateToMyAccount -> {
                // The listener receives pathUrl, is told the sheet is closing, and then the sheet
                // is dismissed.
                listener?.onRedirectUrl(action.pathUrl)
                listener?.onDismiss()
                dismiss()
            }

            is QuickDepositAction.OpenDocument -> {
                // If no activity can handle the intent, the exception is logged at level 4. A
                // failure ShowNotification is then fed back through handleEffect, so the error
                // uses the same toast path.
                try {
                    startActivity(action.intent)
                } catch (e: ActivityNotFoundException) {
                    Logger3.logException(4, "BetslipQuickDepositFragment", e)
                    val genericErrorMessage = getString(R.string.generic___error)
                    handleEffect(
                        QuickDepositAction.ShowNotification(
                            message = genericErrorMessage,
                            isSuccess = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Pressing OK always closes the alert. The sheet itself closes only when redirectUrl is
     * non-null, after the listener gets the URL and onDismiss. With a null URL the sheet stays
     * open.
     */
    private fun showGooglePayFailureDialog(message: String, redirectUrl: String?) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message)
            .setPositiveButton(R.string.generic___ok_caps) { dialog, _ ->
                if (redirectUrl != null) {
                    listener?.onRedirectUrl(redirectUrl)
                    listener?.onDismiss()
                    dismiss()
                }
                dialog.dismiss()
            }

        val alert = builder.create()
        alert.show()
    }


    /**
     * Registering in a property initializer happens at construction, before the fragment starts,
     * which the Activity Result API requires. A null uri from a cancelled pick sends nothing.
     */
    private val contentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { newDocument ->
                viewModel.onEvent(
                    QuickDepositIntent.LoadNewDocument(
                        policeId = newDocument.toString()
                    )
                )
            }
        }
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {

    }

    /**
     * Builds a cookie string in the form "name=value; domain=D; path=P". Only a cookie named
     * pocaauth also gets "; Secure; SameSite=None", because browsers reject SameSite=None without
     * Secure. For example, a cookie a=1 on domain D with path / becomes "a=1; domain=D; path=/".
     */
    object WebViewCookieConfig : CookieFormatterProvider {
        override fun getCookieFormatter(): CookieFormatter = CookieFormatter { cookie ->
            buildString {
                append("${cookie.name}=${cookie.value}")
                append("; domain=${cookie.domain}")
                append("; path=${cookie.path}")
                if (cookie.name == "pocaauth") {
                    append("; Secure")
                    append("; SameSite=None")
                }
            }
        }
    }
    /**
     * Disposing clears the fragment's webView, so later script effects are logged instead of
     * reaching the old runner.
     */
    internal class WebViewDisposableEffect(
        private val fragment: BetslipQuickDepositFragment
    ) : DisposableEffectResult {
        override fun dispose() {
            fragment.webView = null
        }
    }

    /**
     * On a closing path with a message, onResult comes before onDismiss. On a redirect path,
     * onRedirectUrl comes before onDismiss.
     */
    interface QuickDepositListener {
        fun onResult(message: String, isSuccess: Boolean)
        fun onDismiss()
        fun onRedirectUrl(url: String)
    }
}
