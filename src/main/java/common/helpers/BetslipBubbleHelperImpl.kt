/*
 * Builds and connects the betslip bubble for one activity. A touch listener, a bubble view
 * controller, a placement controller and a collapsed-state handler are created in that order,
 * because each later piece takes the earlier ones as arguments. After wiring, taps on the bubble
 * lead to the collapsed handler's expand call, and the dummy views are sized and kept in step with
 * the bubble's width and parent layout. While the activity is at least STARTED, the helper watches
 * saved-betslip data and resets the bubble when the empty-state result flips and no betslip view
 * model is attached.
 */
package common.helpers

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.betano.sportsbook.R
import com.selrinix.network.serializer.JsonSerializer
import common.activities.CommonActivity
import common.dependencyinjection.ViewComponentFactory
import common.helpers.extensions.observeKeyboardOpen
import common.navigation.AppNavigator
import common.views.betslipbubble.BetslipBubbleComposeView
import gr.valdelor.sportsbook.betslip.state.BetslipUserContext
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.EventFragmentIntent
import gr.valdelor.sportsbook.helpers.MissionsLauncher
import gr.valdelor.sportsbook.helpers.StateHolder
import gr.valdelor.sportsbook.listeners.BetslipTouchListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The placement controller gets the activity only through a WeakReference, while the touch
 * listener and the lifecycle coroutine below use it directly.
 */
class BetslipBubbleHelperImpl(
    serializerHelper: JsonSerializer,
    missionsHelper: MissionsLauncher,
    betslipBubbleState: BetslipTouchState,
    betslip: BetSlip,
    betPlacementHelper: StateHolder,
    localConfiguration: TerritoryManager,
    private val emptyStatePolicy: BetslipUserContext,
    activity: CommonActivity,
    appBarLayout: View,
    mainContainer: View,
    targetViewProvider: (() -> View)?,
    viewFactory: ViewComponentFactory,
    commonFlow: AppNavigator,
    reviewPromptState: ReviewPromptState?,
    onHandleLogin: () -> Unit,
    onHandleMyAccountRoute: (route: String) -> Unit,
    onShowReceipt: () -> Unit,
    onNavigateToEvent: (intent: EventFragmentIntent, betslipFragment: BetSlipFragment) -> Unit,
    onNavigateToSavedBetslips: () -> Unit
) {

    /**
     * Shared by both controllers as their bubble position helper, and the source of the bubble
     * view, the dummy views and the keyboard view used below.
     */
    private val bubbleViews: BetslipBubbleController
    /**
     * Besides placement, this also serves as the navigation handler of collapsedController.
     */
    internal val controller: BetslipPlacementController
    /**
     * Built last because it needs both bubbleViews and controller; every bubble tap ends in its
     * expand call.
     */
    private val collapsedController: BetslipStateHandler
    /**
     * Holds the last isEmptyState result the collector acted on, and it lives across lifecycle
     * restarts.
     */
    private var isKeyboardOpen: Boolean

    init {
        // 1. Touch handling for the bubble
        val touchListener = BetslipTouchListener(
            contextProviderActivity = activity,
            appBarLayout = appBarLayout,
            touchTargetViewProvider = targetViewProvider,
            betslipBubbleState = betslipBubbleState
        )

        // 2. Bubble views
        bubbleViews = BetslipBubbleController(
            viewFactory = viewFactory,
            parent = mainContainer,
            touchListener = touchListener,
            betslipBubbleState = betslipBubbleState,
            betslip = betslip,
            emptyStatePolicy = emptyStatePolicy
        )

        // 3. State orchestration setup
        controller = BetslipPlacementController(
            betSlip = betslip,
            serializer = serializerHelper,
            missionsHelper = missionsHelper,
            bubblePositionHelper = bubbleViews,
            betPlacementHelper = betPlacementHelper,
            commonFlow = commonFlow,
            activityRef = WeakReference(activity),
            extraState = reviewPromptState,
            bubbleState = betslipBubbleState,
            emptyStatePolicy = emptyStatePolicy,
            onHandleLogin = onHandleLogin,
            onHandleMyAccountRoute = onHandleMyAccountRoute,
            onShowReceipt = onShowReceipt,
            onNavigateToEvent = onNavigateToEvent,
            onNavigateToSavedBetslips = onNavigateToSavedBetslips
        )

        // The collapsed feature is off when the cached configuration or its rewrite section is
        // null.
        collapsedController = BetslipStateHandler(
            betslip = betslip,
            betslipBubblePositionHelper = bubbleViews,
            betslipNavigationHandler = controller,
            betslipBubbleState = betslipBubbleState,
            emptyStatePolicy = emptyStatePolicy,
            isCollapsedFeatureEnabled = localConfiguration.getCachedConfiguration()?.rewriteConfiguration?.isCollapsedBetslipEnabled ?: false
        )
        emptyStatePolicy.verifyConfiguration()
        // Starting at false means a first emission of false causes no reset, while a first
        // emission of true does.
        isKeyboardOpen = false


        // 4. Click routing and layout consumers
        val routeExpandedClick: () -> Unit = { collapsedController.expand() }
        val floatingChatView = bubbleViews.bubbleView
        touchListener.setTargetView(floatingChatView.view)
        touchListener.onTapAction = { routeExpandedClick() }
        // The same routeExpandedClick lambda serves the touch listener's tap action and, wrapped
        // with bubbleViews, the bubble view's own listener.
        floatingChatView.addListener(SwitchedFunction2(routeExpandedClick, bubbleViews))


        // Only the four dummy views are resized here; any that are null or lack margin layout
        // params are skipped.
        if (bubbleViews.isLegacyLayout) {
            // Match former View mode sizes
            val context = floatingChatView.view.resources
            val newSize = context.getDimensionPixelSize(R.dimen.betslip_fab_dummy_size_legacy)
            val newMargin = context.getDimensionPixelSize(R.dimen.betslip_fab_dummy_margin_legacy)
            listOf(bubbleViews.dummyFab, bubbleViews.dummyBubble, bubbleViews.dummyTop, bubbleViews.dummyBottom).forEach { view ->
                (view?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                    lp.width = newSize
                    lp.height = newSize
                    lp.setMargins(newMargin, newMargin, newMargin, newMargin)
                    // Reassigning the params makes the view pick up the new size and margins.
                    view.layoutParams = lp
                }
            }
        }
        (floatingChatView.view as? BetslipBubbleComposeView)?.onFabWidthChanged = bubbleViews::updateDummyMargins
        // Defers the first margin update to the view's message queue, so it runs after this
        // constructor returns; later updates come from width changes and parent layout changes.
        floatingChatView.view.post(bubbleViews::updateDummyMargins)
        (floatingChatView.view.parent as? View)?.addOnLayoutChangeListener(BubbleLayoutChangeListener(bubbleViews))

        // 5. Keyboard tracking
        bubbleViews.keyboardView?.observeKeyboardOpen(
            onKeyboardOpen = bubbleViews::onKeyboardOpenChanged
        )

        activity.lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts from a fresh
            // flow on the next start.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged restarts with each collection, so the comparison with the
                // stored field is what stops a repeat reset. For example, if true was handled,
                // then the activity stops and starts again, the first true passes
                // distinctUntilChanged but matches the field, so nothing happens.
                emptyStatePolicy.userHelper.saveBetslipFlow
                    .map { emptyStatePolicy.isEmptyState(it) }
                    .distinctUntilChanged()
                    .collect { keyboardOpen ->

                        if (keyboardOpen != isKeyboardOpen) {
                            isKeyboardOpen = keyboardOpen
                            // Only reset while no betslip view model is attached
                            if (collapsedController.betslip.betslipViewModel == null) {
                                // With a betslip view model attached, only the stored value
                                // changes and the bubble is left as it is.
                                collapsedController.resetBubble()
                            }
                        }
                    }
            }
        }
    }
}
