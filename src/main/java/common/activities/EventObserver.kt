/*
 * Sends each value from an observed source to one of three handlers, chosen by the `kind` number
 * given at construction, so one Observer class can be registered on several sources. Kind 0 casts
 * the target to MyAccountActivity and turns each MyAccountAction into navigation, web view,
 * payment, chat, permission or download work on that activity and its viewModel. Kind 1 passes a
 * countdown in seconds to a SessionTimerPresenter, and every other kind hands a BetBuilderState to
 * SelectionButton. Each kind must be paired with a matching target and value type, because the
 * casts are only checked when they run and a mismatch throws ClassCastException.
 */
package common.activities

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Observer
import renlaFen.presentation.DispatchAction
import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.logging.Logger3
import com.selrinix.network.helpers.CookieHelper
import com.selrinix.utils.primitives.removeSlashes
import casino.viewholders.ItemListBuilder
import common.helpers.AppUtils
import common.helpers.ContactMethodsHandler.ChatEvents
import common.helpers.chat.ChatAppLauncher
import common.multiplefactorauth.twofactorauth.TwoFactorAuthActionLambda
import common.viewmodels.MyAccountAction
import common.views.sessiontimers.presenters.SessionTimerPresenter
import common.interfaces.UserHelperIf
import gr.valdelor.sportsbook.helpers.BetBuilderState
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import java.lang.ref.WeakReference
import java.net.CookieHandler
import lib.android.paypal.com.magnessdk.Environment
import lib.android.paypal.com.magnessdk.InvalidInputException
import org.json.JSONObject

// One observer class shared by several sources; `kind` selects which handler runs.
class EventObserver(val target: Any, val kind: Int) : Observer<Any?> {
    /**
     * Dispatch looks only at `kind` and never checks the value's runtime type first, so a wrong
     * pairing fails at the cast instead of being ignored. A null value survives kind 0's nullable
     * cast but throws at kind 1's `as Long`.
     */
    override fun onChanged(v: Any?) {
        when (kind) {
            0 -> {
                val activity = target as MyAccountActivity
                // Because this cast is nullable, a null emission passes it, matches none of the
                // `is` branches below and reaches the final else, so nothing happens.
                val action = v as MyAccountAction?
                with(activity) {
                    // Inside this with-block, unqualified names such as finish, startActivity,
                    // viewModel and packageManager resolve on the activity. The chat branches use
                    // return@with to leave the whole block early.
                    when (action) {
                        is MyAccountAction.Refresh -> finish()
                        is MyAccountAction.CloseWebView -> {
                            isPausing = true
                        }
                        is MyAccountAction.ShowToast -> toaster.showIfForeground(action.message)
                        is MyAccountAction.ShowLogin -> startActivityWithSlideAnimation(LoginActivity::class.java, R.anim.slide_up_in_over_other, R.anim.slide_hold)
                        is MyAccountAction.ShowRegistration -> openMainActivity()

                        is MyAccountAction.StartActivity -> try {
                            val intent = action.intent
                            startActivity(intent)
                        } catch (exception: ActivityNotFoundException) {
                            // If no installed activity can handle the intent, the same intent is
                            // sent again wrapped in a system chooser with a null title. An
                            // exception thrown by this second launch is not caught here.
                            startActivity(Intent.createChooser(action.intent, null))
                        }

                        is MyAccountAction.IDNowInitAndStart -> try {
                            // The activity is attached to uiCallback before initAndStart is
                            // called, so the callback already has its host when the flow begins.
                            uiCallback.attachActivity(this)
                            uiCallback.initAndStart(action.idid, androidx.camera.camera2.internal.o1(this, 6))
                        } catch (e: UnsatisfiedLinkError) {
                            // The JVM throws UnsatisfiedLinkError when a native library or method
                            // cannot be linked. Here it is only logged, and the activity stays
                            // open without a retry.
                            AppUtils.logThrowable(e)
                        }
                        is MyAccountAction.OpenChat -> overridePendingTransition(R.anim.slide_up_in_over_other, R.anim.slide_hold)

                        is MyAccountAction.Login -> {
                            val environment = Environment.LIVE
                            val config = androidx.camera.core.internal.compat.workaround.a_2()
                            config.a = this
                            lib.android.paypal.com.magnessdk.a_2.b().c(config)
                            val magnes = lib.android.paypal.com.magnessdk.a_2.b()
                            var collectedData: ItemListBuilder? = null
                            try {
                                collectedData = magnes.a(this)
                            } catch (exception: InvalidInputException) {
                            }
                            // The collected result's list field is cast to String and saved as the
                            // view model's sessionId. The InitiatePaypalPayment branch later reads
                            // this value into its POST body.
                            viewModel.sessionId = collectedData!!.list as String
                        }

                        is MyAccountAction.InitiatePaypalPayment -> {
                            val paypalPaymentData = action.paypalPaymentData
                            viewModel.run {
                                // Five values are read by key from the same payment data. The
                                // approval, create and execute URLs decide which path runs below,
                                // and globalref and email only go into the request body.
                                val globalReference = queryParam(paypalPaymentData, "globalref")
                                val emailAddress = queryParam(paypalPaymentData, "email")
                                val createPaymentUrl = queryParam(paypalPaymentData, "nativescreatepaymenturl")
                                val executeUrl = queryParam(paypalPaymentData, "nativesexecuteurl")
                                val approvalUrl = queryParam(paypalPaymentData, "nativesapprovalurl")

                                // The cleaned create URL is kept nullable. It is only used after
                                // the isNullOrEmpty test in the else-branch.
                                val finalUrl = createPaymentUrl.removeSlashes()

                                // The execute URL is stored only when the payload carries one, so
                                // an earlier value stays if a later payload leaves it out. The `?:
                                // ""` turns a null result from removeSlashes into an empty string.
                                if (!executeUrl.isNullOrEmpty()) {
                                    urlExecutePayment = executeUrl.removeSlashes() ?: ""
                                }

                                // A present approval URL takes priority: it opens in a custom tab
                                // and no create request is sent. For example, if the payload has
                                // both an approval URL and a create URL, only the tab opens.
                                if (!approvalUrl.isNullOrEmpty()) {
                                    openCustomTab(approvalUrl)
                                } else if (!finalUrl.isNullOrEmpty()) {
                                    // A local copy of the sessionId set by the Login branch lets
                                    // the null check and the put below see the same value, with
                                    // smart casting.
                                    val sessionId = sessionId
                                    val postData = JSONObject().apply {
                                        put("globalref", globalReference)
                                        put("email", emailAddress)
                                        // sessionid is added only when non-empty. globalref and
                                        // email are always put, and org.json's put with a null
                                        // value removes the key, so a missing email simply leaves
                                        // that key out of the body.
                                        if (!sessionId.isNullOrEmpty()) {
                                            put("sessionid", sessionId)
                                        }
                                    }

                                    // The create URL is treated as relative and joined to
                                    // baseUrl() by plain string concatenation. No separator is
                                    // added here, so the two parts must already fit together.
                                    val finalUrlSafe = baseUrlResolver.baseUrl() + finalUrl

                                    setLoading(true)
                                    // The JSON body is sent as a string to the resolved URL. The
                                    // two callbacks are built from the view model with the numeric
                                    // kinds 1 and 26.
                                    networkServiceController.verifyTwoFactorCode(
                                        finalUrlSafe,
                                        postData.toString(),
                                        TwoFactorAuthActionLambda(this, 1),
                                        DispatchAction(this, 26),
                                    )
                                }
                            }
                        }
                        is MyAccountAction.CustomTabIntentLaunchUrl -> {
                            val url = action.url
                            // The custom tabs intent is built once and cached on the view model.
                            // Later launches reuse it, along with its fade and hold animations.
                            if (viewModel.customTabsIntent == null) {
                                val builder = CustomTabsIntent.Builder()
                                builder.setStartAnimations(
                                    this,
                                    R.anim.fade_in,
                                    R.anim.slide_hold
                                )
                                builder.setExitAnimations(
                                    this,
                                    R.anim.fade_out,
                                    R.anim.slide_hold
                                )
                                viewModel.customTabsIntent = builder.build()
                            }
                            // Any exception thrown while launching the URL is logged and
                            // swallowed, so this action cannot crash the activity.
                            try {
                                viewModel.customTabsIntent!!.launchUrl(this, Uri.parse(url))
                            } catch (e: Exception) {
                                Logger3.logException(e)
                            }
                        }
                        is MyAccountAction.NavigateToDeposits -> {
                            // The login route receives redirect_type 1, the view model's
                            // redirectUrl and the activity's canClose flag.
                            val bundle = Bundle()
                            bundle.putInt(
                                "redirect_type",
                                1
                            )
                            bundle.putString(
                                "redirect_url",
                                viewModel.redirectUrl
                            )
                            bundle.putBoolean("can_close", canClose)
                            (CookieHandler.getDefault() as CookieHelper).run {
                                // The default CookieHandler is cast to CookieHelper, which throws
                                // ClassCastException unless a CookieHelper is installed as the
                                // default. Redirects are allowed before routeToLogin is called.
                                isRedirectAllowed = true
                            }
                            routeToLogin(bundle)
                        }
                        is MyAccountAction.NavigateToMyAccount -> {
                            onTextChanged(action.relativeUrl)
                        }
                        is MyAccountAction.SetTerritoryAndNavigateToMyAccountWithFullUrl -> {
                            appConfigHelper.openTerritoryUrl(this, action.territory, androidx.camera.core.f1(this, action.url, 9))
                        }
                        is MyAccountAction.Finish -> showLoadingDialog()
                        is MyAccountAction.DismissDialog -> dismissLoadingDialog()
                        is MyAccountAction.SetLoading -> {
                            // runOnUiThread applies the loading state at once when called on the
                            // main thread and posts it to the main thread otherwise.
                            runOnUiThread(co.datadome.sdk.c(this, action.isLoading, 1))
                        }
                        is MyAccountAction.ChatClicked -> {
                            val payload = action.chatClickedPayload
                            // The conditions are tried in the order listed, and only the first
                            // chat event whose chatEventName is null runs; the rest are skipped.
                            when {
                                ChatEvents.WHATSAPP.chatEventName == null -> {
                                    val uri = ChatEvents.WHATSAPP.uri
                                    val chatAppLauncher = ChatAppLauncher()
                                    try {
                                        // getPackageInfo acts as an installed-app check on the
                                        // uri, used here as a package name. NameNotFoundException
                                        // sends the user to launchOrPromptDownload, and
                                        // return@with then exits without launching anything.
                                        packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        viewModel.externalActionHelper?.launchOrPromptDownload(
                                            this,
                                            uri
                                        )
                                        return@with
                                    }
                                    chatAppLauncher.launch(this, null, uri)
                                }
                                ChatEvents.TELEGRAM.chatEventName == null -> {
                                    val uri = ChatEvents.TELEGRAM.uri
                                    try {
                                        packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        viewModel.externalActionHelper?.launchOrPromptDownload(
                                            this,
                                            uri
                                        )
                                        return@with
                                    }
                                    // An ACTION_VIEW intent with no data, limited by setPackage to
                                    // the chat app's package, so only that app's activities can
                                    // receive it.
                                    val intent = Intent(Intent.ACTION_VIEW, null as Uri?)
                                    intent.setPackage(uri)
                                    startActivity(intent)
                                }
                                // This branch uses the same installed-check and package-limited
                                // launch as the previous one, for a different chat event.
                                ChatEvents.VIBER.chatEventName == null -> {
                                    val uri = ChatEvents.VIBER.uri
                                    try {
                                        packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        viewModel.externalActionHelper?.launchOrPromptDownload(
                                            this,
                                            uri
                                        )
                                        return@with
                                    }
                                    val intent2 = Intent(Intent.ACTION_VIEW, null as Uri?)
                                    intent2.setPackage(uri)
                                    startActivity(intent2)
                                }
                                // Same pattern again. Once the package lookup succeeds, the app is
                                // opened through a package-limited ACTION_VIEW intent.
                                ChatEvents.MESSENGER.chatEventName == null -> {
                                    val uri3 = ChatEvents.MESSENGER.uri
                                    try {
                                        packageManager.getPackageInfo(uri3, PackageManager.GET_ACTIVITIES)
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        viewModel.externalActionHelper?.launchOrPromptDownload(
                                            this,
                                            uri3
                                        )
                                        return@with
                                    }
                                    val intent3 = Intent(Intent.ACTION_VIEW, null as Uri?)
                                    intent3.setPackage(uri3)
                                    startActivity(intent3)
                                }
                                ChatEvents.LIVE_CHAT.chatEventName == null -> {
                                    openMyAccount(null)
                                }
                                ChatEvents.INBOUND.chatEventName == null -> {
                                    (null as String?)!!.substringAfter(":")
                                    throw NullPointerException()
                                }
                                ChatEvents.SUNCO.chatEventName == null -> {
                                    unifiedChatManager?.unregisterContext(WeakReference(this))
                                }
                                else -> {}
                            }
                        }
                        is MyAccountAction.RequestPermissions -> {
                            val requestCode = action.requestCode
                            // Request code 103 goes through runWithStoragePermission with a
                            // callback built from the view model. Any other code requests the
                            // listed permissions directly, and the platform reports the result to
                            // the activity with that same code.
                            if (requestCode == 103) {
                                runWithStoragePermission(androidx.camera.core.o(viewModel, 15))
                            } else {
                                requestPermissions(action.permissions.toTypedArray(), requestCode)
                            }
                        }
                        is MyAccountAction.LoadUrl -> {
                            webView.run {
                                FS.trackWebView(this)
                                loadUrl(action.url)
                            }
                        }
                        is MyAccountAction.DownloadFile -> {
                            // DownloadManager runs the queued request as a system download, so it
                            // continues outside this activity's lifecycle.
                            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                            downloadManager.enqueue(action.request)
                        }
                        is MyAccountAction.OpenNewPdfDocument -> activityResultLauncher.launch(action.intent)
                        is MyAccountAction.Empty -> throw NullPointerException()
                        is MyAccountAction.Logout -> {action.let {
                            // Result code 1, with the pherminaDeepLinkRedirection extra set to
                            // true, goes back to the activity that started this one for a result,
                            // and then this screen closes.
                            Intent().apply {
                                putExtra("pherminaDeepLinkRedirection", true)
                            }.also { intent ->
                                setResult(1, intent)
                                finish()
                            }
                        }}
                        is MyAccountAction.ShowGooglePayFailureDialog -> {
                            val statusMessage = action.message
                            val redirectUrl = action.redirectUrl
                            // Only the OK button calls reinitializeGooglePayButton with the
                            // action's redirect URL. Dismissing the dialog any other way leaves
                            // the button as it is.
                            AlertDialog.Builder(this)
                                .setMessage(statusMessage)
                                .setPositiveButton(R.string.generic___ok_caps) { _, _ ->
                                    viewModel.reinitializeGooglePayButton(redirectUrl)
                                }
                                .create()
                                .show()
                        }
                        is MyAccountAction.EvaluateJavascript -> {
                            val jsCode = action.jsCode
                            val resultCallback = action.callback
                            // Because of the safe call, a null web view skips the script and the
                            // result callback is never invoked.
                            webView?.evaluateJavascript(jsCode, resultCallback)
                        }
                        is MyAccountAction.NavigateToLoginSocial -> {
                            val loginSocial = action.socialToken
                            // The social token is passed to LoginActivity as the socialLogin
                            // extra. This activity then finishes, so pressing back does not return
                            // to it.
                            val intent = Intent(activity, LoginActivity::class.java)
                            intent.run {
                                putExtra("socialLogin", loginSocial)
                            }
                            startActivity(intent)
                            finish()
                        }
                        else -> {}
                    }
                }
            }
            1 -> {
                val presenter = target as SessionTimerPresenter
                presenter.apply {
                    // -1 marks the end of the countdown. With bypass enabled, the view still
                    // receives -1 and no logout happens; otherwise the user is logged out. For
                    // example, 30 gives updateCountdown(30, flag), while -1 with the flag false
                    // logs out.
                    when (val secondsLeft = v as Long) {
                        -1L -> if (localConfiguration.cachedConfiguration.isBypassSessionExpirationEnabled) {
                            view?.updateCountdown(secondsLeft, localConfiguration.cachedConfiguration.isBypassSessionExpirationEnabled)
                        } else {
                            userHelper.logoutWithDefaults(UserHelperIf.LogoutReason.USER_PRESSED_BUTTON)
                        }
                        else -> view?.updateCountdown(secondsLeft, localConfiguration.cachedConfiguration.isBypassSessionExpirationEnabled)
                    }
                }
            }
            else -> {
                // Every kind other than 0 and 1 lands here, including negative or unexpected
                // numbers, and passes the button and the bet builder state to speedBetView.
                SelectionButton.speedBetView(target as SelectionButton, v as BetBuilderState)
            }
        }
    }
}
