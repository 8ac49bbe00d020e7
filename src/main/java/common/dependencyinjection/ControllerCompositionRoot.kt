/*
 * Builds and caches the per-activity objects for navigation, deep links and casino reality checks,
 * drawing shared services from the app-wide CompositionRoot and the hosting CommonActivity. The
 * three flows, the deep-link handler, the initial-flow helper and the reality-check helper are
 * created on first request and then reused. The getter-backed properties and the footer,
 * redirection and polling factories build a new object on every access. Call order matters:
 * getCurrentFlow only reports flows already requested, and the redirection's handler lambda
 * expects createDeepLinkingHelper to have run first.
 */
package common.dependencyinjection

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import casino.helpers.CasinoRealityCheckHelper
import casino.interfaces.CasinoNetworkController
import casino.navigation.CasinoFlow
import casino.navigation.CasinoFlowImpl
import com.jaltalin.navigation.NavigationHandler
import com.jaltalin.navigation.NavigationHandlerImpl
import com.jaltalin.navigation.NavigationHost
import common.activities.CommonActivity
import common.helpers.LocalConfiguration
import common.helpers.PollingManagerFactory
import common.helpers.SessionManager
import common.navigation.CommonFlowInterface
import common.navigation.UnifiedOffersFlow
import common.navigation.UnifiedOffersFlowImpl
import common.operation.footer.FetchFooterDataOperation
import common.views.bottom_nav_bar.BottomNavBar
import gr.valdelor.sportsbook.helpers.ContextHelper
import gr.valdelor.sportsbook.helpers.InitialFlowHelper
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkHandler
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkNativeHandler
import gr.valdelor.sportsbook.helpers.deeplinks.DeeplinkResolver
import gr.valdelor.sportsbook.navigationcomponent.ParticipantNavigator
import gr.valdelor.sportsbook.navigationcomponent.SportsBookFlowImpl

class ControllerCompositionRoot(val mCompositionRoot: CompositionRoot, private val mActivity: CommonActivity) {
    /**
     * Each of these caches stays null until its getter is first called, and is then kept for the
     * life of this controller.
     */
    private var casinoFlow: CasinoFlow? = null
    private var unifiedOffersFlow: UnifiedOffersFlow? = null
    private var realityCheckHelper: CasinoRealityCheckHelper? = null
    var deepLinkHandler: DeepLinkHandler? = null
        private set
    private var initialFlowHelper: InitialFlowHelper? = null
    private var sportsBookFlow: ParticipantNavigator? = null

    /**
     * The custom getter constructs a fresh controller on every read; getRealityCheckHelper reads
     * it only once, when the helper is first built.
     */
    private val casinoNetworkController: CasinoNetworkController
        get() = casino.controllers.CasinoNetworkControllerImpl()

    private val fragmentManager: FragmentManager
        get() = mActivity.supportFragmentManager

    private val layoutInflater: LayoutInflater
        get() = LayoutInflater.from(mActivity)

    /**
     * This is also rebuilt on each read, so every flow created below gets its own
     * NavigationHandlerImpl over the same activity, host and fragment manager.
     */
    private val navigationHandler: NavigationHandler
        get() = NavigationHandlerImpl(mActivity, navigationHost, fragmentManager)

    /**
     * This is an unchecked cast: the activity must implement NavigationHost, or the first read of
     * navigationHandler throws ClassCastException.
     */
    private val navigationHost: NavigationHost
        get() = mActivity as NavigationHost

    val viewInflater: ViewFactory
        get() = ViewFactory(layoutInflater)

    /**
     * Once a handler is cached, later calls return it and ignore their arguments. Otherwise the
     * configuration's JS validation flag picks the JavaScript-based handler or the native one.
     * Both receive the sportsbook flow, created here if needed, and a new DeepLinkRedirection.
     */
    fun createDeepLinkingHelper(bottomNavBar: BottomNavBar,
                                  casinoNetworkServiceController: CasinoNetworkController,
                                  jsUpdateManager: DeeplinkResolver): DeepLinkHandler {
        if (deepLinkHandler == null) {
            deepLinkHandler = if (mCompositionRoot.configuration.isJsValidationEnabled) {
                // The pending deep link is passed as a getter lambda and a clearing lambda, so the
                // handler reads and resets the composition root's value when it acts, not when it
                // is constructed.
                gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl(
                    mCompositionRoot.deepLinkJsHelper,
                    mActivity,
                    getSportsBookFlow(),
                    { mCompositionRoot.deepLinkData },
                    { mCompositionRoot.deepLinkData = null },
                    bottomNavBar,
                    casinoNetworkServiceController,
                    getDeepLinkRedirection(),
                    jsUpdateManager,
                    mCompositionRoot.actionHelper,
                )
            } else {
                DeepLinkNativeHandler(
                    mActivity,
                    getSportsBookFlow(),
                    mCompositionRoot,
                    bottomNavBar,
                    LocalConfiguration.getInstance(),
                    SessionManager.getInstance(),
                    getDeepLinkRedirection(),
                    mCompositionRoot.actionHelper,
                )
            }
        }
        return deepLinkHandler!!
    }

    // The first flow already created, checked in the order sportsbook, casino, unified offers; null if none
    fun getCurrentFlow(): CommonFlowInterface? = sportsBookFlow ?: casinoFlow ?: unifiedOffersFlow

    /**
     * A sportsbook flow takes precedence in getCurrentFlow, so this flow only becomes current if
     * no sportsbook flow exists.
     */
    fun getCasinoFlow(): CasinoFlow {
        if (casinoFlow == null) {
            casinoFlow = CasinoFlowImpl(navigationHandler)
        }
        return casinoFlow!!
    }

    /**
     * A new redirection is built on every call, and the sportsbook flow is created first if it is
     * missing.
     */
    fun getDeepLinkRedirection(): gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkRedirection {
        return gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkRedirection(
            mActivity,
            mCompositionRoot,
            {
                // The handler is read only when the redirection invokes this lambda, which lets
                // the handler receive a redirection that points back at it. It throws if no
                // handler has been created by then.
                deepLinkHandler!!
            },
            getSportsBookFlow(),
            mCompositionRoot.networkServiceController
        )
    }

    fun getFetchFooterDataOperation(): FetchFooterDataOperation {
        return FetchFooterDataOperation(mCompositionRoot.networkServiceController)
    }

    /**
     * The current flow is captured on the first call only. If no flow exists yet, the helper keeps
     * null even after a flow is created later.
     */
    fun getInitialFlowHelper(): InitialFlowHelper {
        if (initialFlowHelper == null) {
            initialFlowHelper =
                InitialFlowHelper(mActivity, getCurrentFlow(), LocalConfiguration.getInstance(), SessionManager.getInstance(), ContextHelper(mActivity))
        }
        return initialFlowHelper!!
    }

    /**
     * Returns a new PollingManagerFactory built from the network controller and the composition
     * root's polling settings on every call.
     */
    fun getRealityCheckData(): PollingManagerFactory {
        return PollingManagerFactory(mCompositionRoot.networkServiceController, mCompositionRoot.getPollingSettings())
    }

    fun getRealityCheckHelper(): CasinoRealityCheckHelper {
        if (realityCheckHelper == null) {
            // The helper gets a Handler bound to the main looper, so anything it posts there runs
            // on the UI thread no matter which thread first calls this getter.
            realityCheckHelper = CasinoRealityCheckHelper(
                getRealityCheckData(),
                Handler(Looper.getMainLooper()),
                SessionManager.getInstance(),
                casinoNetworkController
            )
        }
        return realityCheckHelper!!
    }

    /**
     * getDeepLinkRedirection and createDeepLinkingHelper also call this, so setting up deep links
     * alone makes sportsbook the current flow.
     */
    fun getSportsBookFlow(): ParticipantNavigator {
        if (sportsBookFlow == null) {
            sportsBookFlow = SportsBookFlowImpl(navigationHandler)
        }
        return sportsBookFlow!!
    }

    fun getUnifiedOffersFlow(): UnifiedOffersFlow {
        if (unifiedOffersFlow == null) {
            unifiedOffersFlow = UnifiedOffersFlowImpl(navigationHandler)
        }
        return unifiedOffersFlow!!
    }
}
