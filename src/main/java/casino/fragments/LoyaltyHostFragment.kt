/*
 * Hosts a nested navigation graph of loyalty screens inside a bottom sheet and wires the graph's
 * view model to the offers widget owned by bottomSheetHolder. onViewCreated sizes the root to the
 * screen, builds a LoyaltyViewModel scoped to the nav host only when a campaign id is passed,
 * installs the graph and a destination listener, and starts collecting the view model's streams.
 * Those collectors turn state, page and effect emissions into error-page fades, sheet widget
 * changes, navigation and analytics. onDestroyView removes the listener and drops the binding and
 * controller that onViewCreated set, and handleBackTrigger pops the nested back stack.
 */
package casino.fragments

import android.animation.ValueAnimator
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import arch.states.ViewState
import casino.interfaces.InGameBackHandler
import casino.interfaces.InGameEntryNestedBackTriggerAction
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet
import com.betano.sportsbook.R
import com.selrinix.scripting.deeplink.DeepLinkBridge
import common.helpers.AppUtils
import common.helpers.animateFade
import common.helpers.extensions.navigateInDirection
import common.helpers.extensions.repeatWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.ErrorPageBinding
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import loyalty.analytics.LoyaltyAnalytics
import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.domain.model.LoyaltyOptInStatus
import loyalty.domain.model.LoyaltyPage
import loyalty.ui.LoyaltyEffect
import loyalty.ui.LoyaltyViewModel

@AndroidEntryPoint
class LoyaltyHostFragment :
    Fragment(),
    GameOffersEntryPointBottomSheet.OnAnimationEnd,
    InGameBackHandler {
    /**
     * Set only between onCreateView and onDestroyView, so every later use goes through a safe
     * call.
     */
    private var binding: ErrorPageBinding? = null

    @Inject
    lateinit var viewModelFactory: LoyaltyViewModel.LoyaltyViewModelFactory
    /**
     * Assigned in onViewCreated only when the entry info carries a real campaign id; otherwise it
     * stays uninitialized and the flow collection is skipped.
     */
    lateinit var viewModel: LoyaltyViewModel

    @Inject lateinit var deepLinkJavascript: DeepLinkBridge

    /**
     * Holds the nested graph's controller from onViewCreated until onDestroyView clears it.
     */
    private var navController: NavHostController? = null
    /**
     * Assigned from outside this class; every use is null-safe, so the fragment still runs when no
     * sheet is attached.
     */
    var bottomSheetHolder: GameOffersEntryPointController? = null

    /** Calculates appropriate sheet height based on screen dimensions */
    private fun calculateSheetHeight(): Int {
        // The result is the full display height minus the header, top margin, 32 dp switch row and
        // status bar allowance. For example, 2400 px screen, 200 px header, 48 px margin, 96 px
        // switch row and 0 status padding gives 2056 px.
        val measuredHeight = resources.getDimensionPixelSize(R.dimen.loyalty_sheet_header_height)
        val topMargin = resources.getDimensionPixelSize(R.dimen.in_game_widget_bottom_sheet_top_margin)
        val switchContainerHeight = AppUtils.dpToPx(32)
        val statusBarPadding = getStatusBarHeight()
        val totalHeight = measuredHeight + switchContainerHeight + topMargin + statusBarPadding
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        return screenHeight - totalHeight
    }

    /**
     * On API 35 and above it adds the platform status_bar_height dimen (0 if the id lookup fails)
     * to an 8-step spacing; lower API levels contribute nothing.
     */
    private fun getStatusBarHeight(): Int =
        if (Build.VERSION.SDK_INT >= 35) {
            val resourceId = AppUtils.getResources().getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (resourceId > 0) AppUtils.getResources().getDimensionPixelSize(resourceId) else 0
            val statusBarPadding = resources.getDimensionPixelSize(R.dimen.semSpacing8)
            statusBarHeight + statusBarPadding
        } else {
            0
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated without a parent; the fragment framework attaches the returned
        // root.
        val newBinding = ErrorPageBinding.inflate(layoutInflater)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        // The listener must be removed while the controller reference still exists, otherwise it
        // cannot be detached later.
        navController?.removeOnDestinationChangedListener(backStackListener)
        navController = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the layout has no NavHostFragment with this id.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        // A missing argument falls back to campaign id -1, which skips view model creation below.
        val entryInfo = arguments?.getParcelable<LoyaltyEntryInfo>("arg_entry_info") ?: LoyaltyEntryInfo(-1)
        if (entryInfo.campaignId != -1) {
            entryInfo.hostLocation = LoyaltyAnalytics.HostLocation.WIDGET
            val loyaltyViewModelProviderFactory =
                LoyaltyViewModel.LoyaltyViewModelProviderFactory(viewModelFactory, entryInfo)
            // Using the nav host as the owner means any child screen requesting LoyaltyViewModel
            // from that same fragment receives this instance.
            viewModel =
                ViewModelProvider(
                    navHostFragment,
                    loyaltyViewModelProviderFactory,
                )[LoyaltyViewModel::class.java]
        }

        binding?.errorPageView?.apply {
            setOnRetryButtonClick {
                invoke(null, false)
            }
        }

        val host = childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = host.navController
        // Assigning the graph makes the controller navigate to the graph's start destination.
        val inflatedGraph = navController.navInflater.inflate(R.navigation.nav_graph_loyalty)
        navController.graph = inflatedGraph

        // NavController reports the current destination to a newly added listener, so the widget
        // flags are set at once.
        navController.addOnDestinationChangedListener(backStackListener)
        this.navController = navController

        binding?.root?.apply {
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            // Reassigning layoutParams makes the root request a new layout with the computed
            // height.
            layoutParams.height = calculateSheetHeight()
            this.layoutParams = layoutParams
        }

        bottomSheetHolder?.apply {
            calculateSheetHeight()
            fragment.offersWidget?.let {
                GameEntryPointFragment.GameOffersWidgetHelper.showOffers(it, 0, 12)
            }
        }

        // Without a view model there is nothing to observe, so no collectors are started.
        if (!::viewModel.isInitialized) return

        repeatWithLifecycle(lifecycleStatus = Lifecycle.State.STARTED) {
            launch {
                viewModel.featureAvailableFlow.collect { state ->
                    val fail = state is ViewState.Error
                    binding?.apply {
                        // The fade runs only when visibility actually changes, so repeated Error
                        // emissions do not restart it; the nav host becomes INVISIBLE rather than
                        // GONE, keeping its space.
                        if (errorPageContainer.isVisible != fail) {
                            animateFade(errorPageContainer, fail, null, null)
                            this.navHostFragment.visibility = if (fail) View.INVISIBLE else View.VISIBLE
                        }
                    }
                }
            }

            launch {
                viewModel.optInStatus.collect { optInStatus ->
                    if (optInStatus == LoyaltyOptInStatus.OPTED_IN) {
                        // Once the user is opted in, the sheet's own view model refreshes the
                        // offer it shows.
                        bottomSheetHolder?.fragment?.viewModel?.refreshLoyaltyOfferAfterOptIn()
                    }
                }
            }

            launch {
                viewModel.currentPage.collect { page ->
                    bottomSheetHolder?.fragment?.offersWidget?.apply {
                        // Page flags drive the sheet's animation view and progress indicator;
                        // INVISIBLE keeps the indicator's space reserved.
                        sheet.binding?.animationView?.isVisible = page.howToPlayButtonVisible
                        setProgressVisibility(if (page.titleVisible) View.VISIBLE else View.INVISIBLE)
                    }
                }
            }

            launch {
                viewModel.eventFlow.collect { effect ->
                    when (effect) {
                        is LoyaltyEffect.OpenDeepLink -> {
                            // The sheet's entry point is cleaned up before the deep link is handed
                            // to the bridge.
                            bottomSheetHolder?.cleanUpOffersEntryPoint()
                            deepLinkJavascript.navigateTo(effect.url)
                        }
                        LoyaltyEffect.ShowPopUp -> {
                            navController?.navigateInDirection(
                                LoyaltyTimelineFragmentDirections.actionLoyaltyTimelineFragmentToPopupFragment(),
                            )
                        }
                        LoyaltyEffect.NoOpEffect -> {
                            // A NoOpEffect is handled by opening the how-to-play screen.
                            openHowToPlay()
                        }
                        LoyaltyEffect.NavigateToPlayNowUrl -> {
                            bottomSheetHolder?.cleanUpOffersEntryPoint()
                        }
                        is LoyaltyEffect.ShowToast -> {
                            ToastPresenter.show(
                                context = context,
                                info = effect.toastInfo,
                            )
                        }
                        LoyaltyEffect.NavigateToCompletedPhaseScreen -> {
                            // The analytics event is sent before navigating to the completed phase
                            // screen.
                            LoyaltyAnalytics().apply {
                                addPropertyEventAction(LoyaltyAnalytics.Action.VIEW_PRIZES_COMPLETED_MAIN_PHASE.value)
                            }.also {
                                viewModel.analyticsEngine.onEvent(it)
                            }

                            navController
                                ?.navigateInDirection(
                                    LoyaltyTimelineFragmentDirections
                                        .actionLoyaltyTimelineFragmentToCompletedPhaseFragment(),
                                )
                        }
                        is LoyaltyEffect.AnimateHeaderColor -> {
                            binding?.root?.let { root ->
                                val startColor = effect.fromColor.resolve(root)
                                val endColor = effect.toColor.resolve(root)
                                bottomSheetHolder
                                    ?.fragment
                                    ?.offersWidget
                                    ?.sheet
                                    ?.binding
                                    ?.contentLayout
                                    ?.apply {
                                        // Equal colors skip the animation; otherwise elevation is
                                        // zeroed and the content background is tweened in ARGB
                                        // space over 350 ms.
                                        if (startColor != endColor) {
                                            elevation = 0f
                                            val colorAnimation = ValueAnimator.ofArgb(startColor, endColor)
                                            colorAnimation.addUpdateListener { animator ->
                                                setBackgroundColor(animator.animatedValue as Int)
                                            }
                                            colorAnimation.duration = 350
                                            colorAnimation.start()
                                        }
                                    }
                            }
                        }
                        LoyaltyEffect.GoBack ->
                            if (!handleBackTrigger(null)) {
                                bottomSheetHolder?.fragment?.offersWidget?.clearOffers()
                            }
                        else -> {}
                    }
                }
            }
        }
    }

    internal fun openHowToPlay() {
        // Requires viewModel to be initialized; the click is tracked before navigating.
        viewModel.trackHowToPlayIconClick()
        navController?.navigateInDirection(
            LoyaltyTimelineFragmentDirections.actionLoyaltyTimelineFragmentToHowToPlayFragment(),
        )
    }

    private val backStackListener =
        NavController.OnDestinationChangedListener { controller, destination, arguments ->
            destination.id.let { destId ->
                bottomSheetHolder?.fragment?.offersWidget?.protectedByVisibleToUser = destId != R.id.how_to_play_fragment
                bottomSheetHolder?.fragment?.setFullyScrolledBottom(destId != R.id.how_to_play_fragment)
            }
        }

    /**
     * A non-null action is mapped to an analytics close source and tracked only when the current
     * nested destination is the how-to-play page. Then the nested stack is popped; the result is
     * true only if a pop happened, and false with no controller or an empty stack. For example,
     * HARD_BACK_BUTTON on how-to-play tracks HARD_BACK_BUTTON, pops to the previous screen and
     * returns true.
     */
    override fun handleBackTrigger(action: InGameEntryNestedBackTriggerAction?): Boolean {
        action?.let {
            val navTriggerSource =
                when (action) {
                    InGameEntryNestedBackTriggerAction.HEADER_BACK_BUTTON -> LoyaltyAnalytics.CloseHowToPlayAction.BACK_BUTTON
                    InGameEntryNestedBackTriggerAction.HARD_BACK_BUTTON -> LoyaltyAnalytics.CloseHowToPlayAction.HARD_BACK_BUTTON
                }
            val model = viewModel
            if (navController
                    ?.currentBackStackEntry
                    ?.destination
                    ?.id == LoyaltyPage.HOW_TO_PLAY.navDestinationId
            ) {
                model.trackCloseHowToPlay(navTriggerSource)
            }
        }
        return if (navController?.popBackStack() == true) {
            true
        } else {
            false
        }
    }
}
