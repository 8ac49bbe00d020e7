/*
 * Base for sportsbook screens, tying lifecycle callbacks to visibility tracking, footer actions, a
 * connection-lost overlay, navigation helpers and render tracing. onStart, onHiddenChanged, onStop
 * and onDestroyView all route into onBecomeVisible and onBecomeHidden. Those two use
 * isVisibleToUser so that screen-view analytics and visibility events fire once per transition.
 * The ScreenRenderTracer is created in onViewCreated, started on resume or unhide, and stopped on
 * hide. isActive is set in onCreate and onResume and cleared in onSaveInstanceState, and
 * child-fragment removals are committed only while it holds.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import arch.navigation_actions.utils.common.NavigationActionRouter
import com.betano.sportsbook.R
import com.jaltalin.navigation.arch.VisibilityEvent
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.performance.ScreenRenderTracer
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.ui.utils.scroll.ScrollDirectionHolder
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.ThemeDataStoreHelper
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.analytics.screenview.ScreenViewEvent
import common.helpers.analytics.sportsfragment.SportsFragmentAnalytics
import common.navigation.AppNavigator
import common.network.ResponseReader
import common.unifiedchat.ChatManager
import common.views.footer.FooterView2
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment(), FooterView2.FooterListener, TitledTab {

    /**
     * Inflated lazily by showConnectionLost and nulled in onDestroyView, so it never outlives the
     * view hierarchy it was inflated against.
     */
    var connectionLostOverlay: LinearLayout? = null
    var recyclerView: RecyclerView? = null

    @Inject
    lateinit var toaster: ToastManager

    @Inject
    lateinit var analyticsTracker: AnalyticsEventListener

    @Inject
    lateinit var networkHelper: ResponseReader

    @Inject
    lateinit var unifiedChatManager: ChatManager

    @Inject
    lateinit var deepLinkJavascript: DeepLinkBridge

    /**
     * Guard that makes repeated or overlapping lifecycle callbacks produce a single VISIBLE or
     * HIDDEN transition.
     */
    var isVisibleToUser = false

    /**
     * Set by callers before creation; onCreate reports (null, true) to it when the fragment has no
     * host.
     */
    var resultCallback: ResultCallback2? = null
    /**
     * True from onCreate or onResume until onSaveInstanceState.
     */
    var isActive = false

    /**
     * Created once per instance in onViewCreated; it is started and stopped only when screen
     * traces are supported.
     */
    internal var performanceMonitor: ScreenRenderTracer? = null

    /**
     * The host must be a BaseActivity for this cast to hold; a null navigation controller makes
     * this a no-op.
     */
    final override fun onContactClicked(articleId: String) {
        (activity as BaseActivity)
            .navigationController
            ?.openArticle(articleId, "", true)
    }

    @Inject
    lateinit var serviceUrlProvider: ServiceUrlBuilder

    final override fun onHelpClicked(url: String) {
        (activity as BaseActivity)
            .navigationController
            ?.openMyAccountUrl(-1, url)
    }

    final override fun onPrivacyClicked(url: String) {
        deepLinkJavascript.navigateTo(url)
    }

    /**
     * Hands the terms URL to whichever app handles ACTION_VIEW; a detached fragment with no
     * context does nothing.
     */
    final override fun onTermsClicked(url: String) {
        val context = context ?: return

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    /**
     * Back in the footer unregisters the current activity, wrapped in a weak reference, from the
     * unified chat manager.
     */
    final override fun onBackClicked() {
        unifiedChatManager.unregisterContext(WeakReference(requireActivity()))
    }

    /** The footer's live-chat link: the web view's "chatUrl" asks for the chat address and opens it. */
    final override fun onLiveChatClicked() {
        (activity as BaseActivity).openWebView("chatUrl", "")
    }

    /**
     * Page sent as a screen view each time the fragment becomes visible; null sends none.
     */
    var screenViewData: ScreenPage? = null

    /** The screen view this fragment sends, under a screen name of its own (as MultibetFragment's). */
    fun setScreenName(screenName: String) {
        screenViewData = ScreenPage.CustomPage(screenName)
    }

    @Inject
    lateinit var userScrollState: ScrollDirectionHolder

    @Inject
    lateinit var helper: ThemeDataStoreHelper

    @Inject
    lateinit var navigationActionsHelper: NavigationActionRouter

    @Inject
    lateinit var chronosTimer: RelativeDateFormatter

    /**
     * All three must hold: marked active, attached to an activity, and added.
     */
    fun isFragmentActive(): Boolean {
        return isActive && activity != null && isAdded
    }

    /**
     * The overlay is inflated once per view and reused; calling again only re-adds it if detached and
     * rebinds the retry listener.
     */
    fun showConnectionLost(listener: Runnable) {
        // Does nothing before the view exists or after the fragment is detached.
        if (isAdded && view != null) {
            //Show connection lost overlay
            val rootView = requireView().findViewById<ViewGroup>(R.id.fl_parent)
            if (connectionLostOverlay == null) {
                connectionLostOverlay = LayoutInflater.from(activity)
                    .inflate(R.layout.overlay_connection_lost, rootView, false) as LinearLayout
            }

            if (rootView.indexOfChild(connectionLostOverlay) == -1) {
                // Inserted at childCount - 1, just below the last child, so the topmost existing
                // view stays above the overlay; with 3 children it goes to index 2.
                rootView.addView(connectionLostOverlay, rootView.childCount - 1)
            }

            // The click listener is replaced on every call, so only the latest Runnable runs on
            // tap.
            connectionLostOverlay!!.findViewById<CardView>(R.id.cv_connection_lost_btn).setOnClickListener(RunnableClickListener(listener))
        }
    }

    open fun onBecomeVisible() {
        // Logged on every call, including repeats that the guard below then ignores.
        Logger3.logError("Life", "${this::class.java.simpleName} is Becoming Visible", LoggerType.CONSOLE, LoggerType.CRASHLYTICS)
        if (isVisibleToUser) return
        isVisibleToUser = true
        screenViewData?.let {
            // The lateinit tracker may not be injected yet, and reading it then would throw
            // UninitializedPropertyAccessException.
            if (::analyticsTracker.isInitialized) {
                val event = ScreenViewEvent.ScreenViewFactory.create(it)
                analyticsTracker.onEvent(event)
            }
        }

        dispatchVisibilityEvent(
            fragment = this,
            state = VisibilityEvent.VISIBLE
        )
    }

    open fun onBecomeHidden() {
        // HIDDEN is dispatched only after a recorded VISIBLE, but the flag reset and the trace
        // stop run on every call.
        if (isVisibleToUser) {
            dispatchVisibilityEvent(
                fragment = this,
                state = VisibilityEvent.HIDDEN
            )
        }
        isVisibleToUser = false
        if (performanceMonitor?.isScreenTraceSupported == true) {
            performanceMonitor?.stopTracing()
        }
    }

    fun isViewReady(): Boolean {
        try {
            // An IllegalStateException from requireActivity is reported as not ready instead of
            // propagating.
            return isAdded && activity != null && !requireActivity().isDestroyed && view != null
        } catch (e: IllegalStateException) {
            return false
        }
    }

    open fun refreshBaseActivity() {
        if (activity is BaseActivity) {
            (activity as BaseActivity).refresh()
        }
    }

    fun navigateToWithCallback(
        toTab: String?,
        category: String?,
        id: String?,
        name: String?,
        replacePrevious: Boolean,
        tabClick: Boolean,
        popUntil: Boolean,
        clearStack: Boolean,
        rootTab: String?,
        navigationController: SportsbookNavigator
    ) {
        navigationController.presentTabFragment(toTab, category, id, name, replacePrevious, tabClick, popUntil, clearStack, rootTab, -1, "", null, object : ResultCallback2 {
            override fun onResult(result: String?, success: Boolean) {
                // The callback may arrive after the fragment has left its activity, so nothing
                // runs unless it is still attached; on success onContentReady fires first.
                if (activity != null && isAdded) {
                    if (success) {
                        onContentReady()
                    }

                    requireActivity().runOnUiThread(androidx.camera.camera2.internal.w(this, result, 12))
                }
            }
        })
    }

    /**
     * Hook for subclasses, called when navigation through navigateToWithCallback reports success;
     * it does nothing by default.
     */
    open fun onContentReady() = Unit

    fun trackBetMentorOpen(sbCasinoUserHelper: SbCasinoUserHelper) {
        // Sends a Bet_Mentor "Open" event labelled by login state before opening the multibet
        // panel.
        analyticsTracker.onEvent(
            SportsFragmentAnalytics().apply {
                eventName = "Bet_Mentor"
                properties.putString(
                    "event_label",
                    if (sbCasinoUserHelper.isLoggedIn) {
                        "Logged in"
                    } else {
                        "Logged out"
                    }
                )
                properties.putString("event_action", "Open")
                properties.putString("event_category", "Bet Mentor")
            }
        )
        // The panel is added only on an SbActivity and only once: isAttached is set after the add,
        // so later calls skip it.
        if (activity is SbActivity) {
            val sbActivity = (activity as SbActivity)
            if (!sbActivity.multibetState.isAttached) {
                val multibetHolder: View = sbActivity.findViewById(R.id.fl_multibet_holder)
                multibetHolder.postDelayed(androidx.activity.b_2(multibetHolder, 12), 200)

                val layoutId: Int = R.id.fl_multibet_holder
                val multibetFragment = MultibetFragment().also {
                    it.multibetListener = com.facebook.internal.n(sbActivity, multibetHolder)
                    AppNavigator.applySlideTransitions(it)
                }

                sbActivity.sportsbookNavigator.addFragment(
                    multibetFragment,
                    true,
                    layoutId
                )
                sbActivity.multibetState.isAttached = true
            }
        }
    }

    /**
     * Removes the overlay but keeps the reference, so a later showConnectionLost re-adds the same
     * view.
     */
    fun hideConnectionLost() {
        if (isAdded && view != null) {
            val rootView = requireView().findViewById<ViewGroup>(R.id.fl_parent)
            if (connectionLostOverlay != null) {
                rootView.removeView(connectionLostOverlay)
            }
        }
    }

    private class RunnableClickListener(private val listener: Runnable) : View.OnClickListener {
        override fun onClick(v: View) {
            listener.run()
        }
    }

    /**
     * Works depth-first: each BaseFragment child is first asked to pop its own top child, and the
     * first non-null answer is returned. If none answers, the last BaseFragment child is hidden
     * and removed with fade animations. For example, with children [A, B] and no grandchildren,
     * both return null, so B is removed and returned. The result is null when the fragment is not
     * added or has no BaseFragment children.
     */
    open fun popTopChildFragment(): BaseFragment? {
        if (isAdded) {
            var topStackableChild: BaseFragment? = null
            if (childFragmentManager.fragments != null && childFragmentManager.fragments.isNotEmpty()) {
                for (i in 0 until childFragmentManager.fragments.size) {
                    if (childFragmentManager.fragments[i] is BaseFragment) {
                        topStackableChild = childFragmentManager.fragments[i] as BaseFragment
                        val grandChild = topStackableChild.popTopChildFragment()
                        if (grandChild != null) {
                            return grandChild
                        }
                    }
                }
            }

            if (topStackableChild != null) {
                topStackableChild.onBecomeHidden()
                val transaction = childFragmentManager.beginTransaction()!!
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                    .remove(topStackableChild)
                // After onSaveInstanceState a commit would throw, so the removal is skipped then,
                // even though onBecomeHidden has already run on the child.
                if (isFragmentActive()) transaction.commit()

                if (childFragmentManager.fragments != null) {
                    childFragmentManager.fragments.size
                }
                return topStackableChild
            } else {
                return null
            }
        } else {
            return null
        }
    }

    /**
     * Final so that hide and show always go through onBecomeHidden and onBecomeVisible; on unhide,
     * tracing restarts before the visible callback.
     */
    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onBecomeHidden()
        } else {
            if (performanceMonitor?.isScreenTraceSupported == true) {
                performanceMonitor?.startTracing()
            }
            onBecomeVisible()
        }
    }

    override fun onStart() {
        super.onStart()
        // observersEnabled is read before it is set, so the start that first sets it reports
        // visibility only if it was already true.
        if (observersEnabled && !isHidden) {
            onBecomeVisible()
        }
        observersEnabled = true
    }

    override fun onResume() {
        isActive = true
        super.onResume()
        Logger3.logError("Debug", "Fragment Resumed: ${this.subtitle}", LoggerType.CONSOLE)
        if (isHidden.not() && performanceMonitor?.isScreenTraceSupported == true) {
            performanceMonitor?.startTracing()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping counts as hiding, so each onStop ends the trace and sends HIDDEN if the
        // fragment was visible.
        onBecomeHidden()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The event is sent only while the fragment is shown, and only by fragments that implement
        // OrientationTracker and track the new orientation.
        if (!isHidden && this is OrientationTracker && this.isTracked(newConfig.orientation)) {
            analyticsTracker.onEvent(this.getAnalytics(newConfig.orientation))
        }
    }

    fun trackScreenView(screenViewPage: ScreenPage) {
        analyticsTracker.onEvent(ScreenViewEvent.ScreenViewFactory.create(screenViewPage))
    }

    /**
     * The arguments shift position: id is passed as name, null as id, replacePrevious lands in
     * popUntil, and name becomes rootTab, while replacePrevious, tabClick and clearStack go in as
     * false.
     */
    fun navigateToWithDefaults(
        toTab: String?,
        category: String?,
        id: String?,
        name: String?,
        replacePrevious: Boolean,
        navigationController: SportsbookNavigator
    ) = navigateToWithCallback(toTab, category, null, id, false, false, replacePrevious, false, name, navigationController)

    /**
     * The same mapping as navigateToWithDefaults, with an empty rootTab.
     */
    fun navigateToWithoutSubtitle(
        toTab: String?,
        category: String?,
        id: String?,
        replacePrevious: Boolean,
        navigationController: SportsbookNavigator
    ) = navigateToWithCallback(toTab, category, null, id, false, false, replacePrevious, false, "", navigationController)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger3.logError("Debug", "Fragment View Created: ${this.subtitle}", LoggerType.CONSOLE)
        super.onViewCreated(view, savedInstanceState)
        // Created only once per instance and only with an attached activity, and named after the
        // concrete subclass.
        if (performanceMonitor == null && activity != null) {
            performanceMonitor = ScreenRenderTracer(requireActivity(), this.javaClass.simpleName)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Cleared first so that popTopChildFragment stops committing once state is being saved.
        isActive = false

        var args = arguments
        if (args != null) {
            // Arguments whose parceled size exceeds 1024000 bytes are cleared before saving
            val parcel = Parcel.obtain()
            parcel.writeValue(args)
            val size = parcel.dataSize()
            parcel.recycle()

            if (size > 1024000) {
                args.clear()
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference makes the next view inflate a fresh overlay rather than reuse one
        // tied to the old hierarchy.
        connectionLostOverlay = null
        onBecomeHidden()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger3.logError("Debug", "Fragment View On Create: ${this.subtitle}", LoggerType.CONSOLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no host it returns before super.onCreate and leaves isActive false.
        if (host == null) {
            // Without a host, report completion to the callback and skip creation
            if (resultCallback != null) {
                resultCallback!!.onResult(null, true)
            }
            return
        }
        super.onCreate(savedInstanceState)
        isActive = true
    }

    /**
     * Outcome of a navigation: an optional string result plus a success flag.
     */
    interface ResultCallback2 {
        fun onResult(result: String?, success: Boolean)
    }
}
