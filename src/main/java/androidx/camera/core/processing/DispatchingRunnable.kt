/*
 * Runs one of fifteen unrelated actions from a single Runnable, chosen by the action code stored
 * with the target object. run() casts target to the type its branch expects, so the code and the
 * target must be paired correctly when the runnable is built. A mismatched pair fails with
 * ClassCastException only when run() executes. Codes 0 to 13 each have their own branch, and every
 * other code, negative ones included, reaches the HomeFragment branch.
 */
package androidx.camera.core.processing

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFg1hSDK
import com.betano.sportsbook.R
import com.jaltalin.navigation.Navigator
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.selrinix.logging.Logger3
import com.selrinix.performance.Constants
import com.selrinix.utils.primitives.hasLength
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.v
import common.activities.MyAccountActivity
import common.helpers.extensions.addGlobalLayoutListener
import common.performance.LoadingTimeReporter
import common.performance.PerformanceManager
import de.valvidex.core.presentation.feature.IDnowActivity
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.foryou.ui.ForYouFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.helpers.LayoutHeightObserver
import gr.valdelor.sportsbook.homepage.HomeFragment

class DispatchingRunnable(@JvmField val target: Any?, @JvmField val action: Int) : Runnable {
    override fun run() {
        when (action) {
            // Fails the pending future with a fixed message instead of completing it with a value.
            0 -> (target as CallbackToFutureAdapter.Completer<*>).setException(Exception("Failed to snapshot: OpenGLRenderer not ready."))
            1 -> {
                val e = target as CredentialProviderCreatePublicKeyCredentialController
                // Reports failure through the controller's callback rather than throwing, wrapping
                // the value from domerrors.c(1) and a fixed message.
                e.callback.onError(CreatePublicKeyCredentialDomException(androidx.credentials.exceptions.domerrors.c(1), "Upon handling create public key credential response, fido module giving null bytes indicating internal error"))
            }
            2 -> androidx.work.impl.background.systemalarm.d.c(target as androidx.work.impl.background.systemalarm.d)
            3 -> AFLogger.c(target as Array<AFg1hSDK?>)
            // Only resets stateSaved to false; nothing else on the navigator is touched here.
            4 -> (target as Navigator).stateSaved = false
            5 -> CarouselLayoutManager.a(this.target as CarouselLayoutManager?)
            6 -> UserMetadata.a(this.target as UserMetadata?)
            7 -> {
                val vl = target as v
                // Reapplies the query string held in the view model's current value, passing true
                // as setQuery's second argument.
                vl.W1().b.h.setQuery((vl.b_5.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c).s, true)
                return
            }
            8 -> {
                val wa = this.target as MyAccountActivity.WebAppJsInterface
                // The safe calls make this a no-op when the outer activity has no WebView;
                // otherwise the WebView's settings stop supporting multiple windows.
                wa.outer.webView?.settings?.setSupportMultipleWindows(false)
            }
            // Runs the lambda carried as target; its result is discarded.
            9 -> (this.target as Function0<*>).invoke()
            10 -> IDnowActivity.T1(target as IDnowActivity)
            11 -> {
                val a = this.target as SbActivity
                // The splash is dismissed first, so it goes away even when no stored action
                // follows or the action throws.
                a.splashHandler.dismiss()
                // A missing LAST_ACTION entry yields null, and hasLength decides on that value
                // before any action runs.
                val str = a.actionHandler.storage.getString("LAST_ACTION", null)

                if (str.hasLength())
                    // Any exception from performAction is logged by its message and swallowed, so
                    // run() returns normally; 1100 is passed unchanged as the third argument.
                    try { a.actionHandler.performAction(a, str, 1100) }
                    catch (e: Exception) { Logger3.error(e.message); return }
            }
            12 -> {
                // The fragment is used only through LayoutHeightObserver, and anchor height is
                // observed before app bar height.
                val a: LayoutHeightObserver = target as ForYouFragment
                a.observeAnchorHeight()
                a.observeAppBarHeight()
            }

            13 -> {
                val view = (target as LiveEventFragment).youtubeHolder
                val fl = view.findViewById<FrameLayout>(R.id.fl_youtube_controls)
                val btn = fl.findViewById<ImageButton>(R.id.btn_youtube_fullscreen)
                // The controls container is hidden, and the safe call clears the fullscreen
                // button's click listener only when the button is found.
                fl.visibility = View.GONE
                btn?.setOnClickListener(null)
            }

            else -> {
                val fragment = target as HomeFragment
                val view = fragment.view
                // With no view, either before it is created or after it is destroyed, nothing is
                // registered and this run reports no loading time.
                if (view != null) {
                    val performanceManager: PerformanceManager = fragment.performanceManager
                    val screen = Constants.Screen.HOME
                    val map = mapOf("compose_home" to "false")
                    // The reporter is attached as a global layout listener on the fragment's view,
                    // tagged with the HOME screen and compose_home set to "false".
                    view.addGlobalLayoutListener(LoadingTimeReporter(performanceManager, screen, map))
                }
            }
        }
    }
}
