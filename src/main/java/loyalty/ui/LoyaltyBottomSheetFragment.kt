/*
 * Shows the loyalty feature in a bottom-sheet dialog that hosts a child navigation graph, and
 * turns the LoyaltyViewModel's flows into header changes, navigation and SheetListener callbacks.
 * onViewCreated builds the view model in the nav host fragment's store, wires the header buttons,
 * hands backStackListener to the controller so each destination change is reported back as a
 * LoyaltyPage, and starts three collectors while the lifecycle is STARTED. Before a page change,
 * fixSheetHeight pins the root view to its measured height, falling back to fallbackHeight, which
 * runDelayed animates toward the screen height. Close actions go through sendCloseAction before
 * handleBackPress, and onDestroyView releases the callback, listener, controller and binding.
 */
package loyalty.ui

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.activity.c0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavHostController
import androidx.navigation.a_2
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import casino.views.extentions.inflateWithTheme
import common.helpers.ThemeDataStoreHelper
import common.helpers.animateFade
import common.helpers.extensions.navigateInDirection
import common.helpers.extensions.repeatWithLifecycle
import com.selrinix.utils.primitives.hasText
import gr.valdelor.sportsbook.databinding.BottomSheetLoyaltyBinding
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import loyalty.analytics.LoyaltyAnalytics
import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.domain.model.LoyaltyPage
import loyalty.utils.DelayedRunner
import arch.states.ViewState

class LoyaltyBottomSheetFragment : Hilt_LoyaltyBottomSheetFragment(), DelayedRunner {

    /**
     * Set in onCreateView and cleared in onDestroyView; every later use goes through ?. so flow
     * emissions that arrive without a view change nothing.
     */
    private var binding: BottomSheetLoyaltyBinding? = null
    /**
     * Assigned in onViewCreated; backStackListener and sendCloseAction read it, so neither may run
     * before that assignment.
     */
    internal lateinit var viewModel: LoyaltyViewModel
    internal var navController: NavHostController? = null
    /**
     * Filled in the dialog's onStart once the design_bottom_sheet view is found, and kept only so
     * onDestroyView can remove bottomSheetCallback.
     */
    private var sheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Set from outside; while it is null, deep links, play-now results and login requests only
     * dismiss the sheet or do nothing.
     */
    var listener: SheetListener? = null
    /**
     * Starts at 0 and is changed only by runDelayed; fixSheetHeight uses it while the view's
     * measuredHeight is still 0.
     */
    private var fallbackHeight: Int = 0

    @Inject
    lateinit var viewModelFactory: LoyaltyViewModel.LoyaltyViewModelFactory

    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper

    /**
     * The back button appears 400 ms after it is shown and is fully opaque at 600 ms; fillAfter
     * keeps alpha at 1 once the fade ends.
     */
    private val fadeInAnimation = AlphaAnimation(0f, 1f).apply {
        duration = 200
        startOffset = 400
        fillAfter = true
    }

    private val backStackListener = NavController.OnDestinationChangedListener { controller, destination, _ ->
        controller.currentBackStackEntry?.let {
            val currentPage = LoyaltyPage.getPageByNavDestinationId(destination.id)
            viewModel.onPageNavigated(currentPage)
        }
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // A collapsed sheet is never left at its peek height: collapsing or hiding it by
                // dragging dismisses the whole dialog.
                BottomSheetBehavior.STATE_HIDDEN,
                BottomSheetBehavior.STATE_COLLAPSED -> dialog?.dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    interface SheetListener {

        fun onEntrySelected(fragment: LoyaltyBottomSheetFragment, entryInfo: LoyaltyEntryInfo)

        fun onDismissed()

        fun onMessage(url: String)
    }

    override fun getTheme(): Int {
        // The same style is passed to the BottomSheetDialog in onCreateDialog.
        return R.style.Theme_LoyaltyBottomSheet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            object : BottomSheetDialog(requireContext(), R.style.Theme_LoyaltyBottomSheet) {
                override fun onStart() {
                    super.onStart()
                    val sheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    if (sheet != null) {
                        // The sheet container is made transparent so only the fragment's own
                        // layout draws the sheet background.
                        sheet.setBackgroundResource(android.R.color.transparent)

                        val behavior = BottomSheetBehavior.from(sheet)
                        // Opens straight to the expanded state; together with bottomSheetCallback,
                        // any drag down to collapsed closes the sheet.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.addBottomSheetCallback(bottomSheetCallback)

                        sheetBehavior = behavior
                    }
                }
            }

        dialog.onBackPressedDispatcher.a(
            object : c0(true) {
                // Same order as the bBack button: the close is reported with HARD_BACK_BUTTON
                // first, then handleBackPress runs.
                override fun b() {
                    sendCloseAction(LoyaltyAnalytics.CloseHowToPlayAction.HARD_BACK_BUTTON)
                    handleBackPress()
                }
            },
            this,
        )

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = BottomSheetLoyaltyBinding.inflate(
        layoutInflater.inflateWithTheme(
            R.style.AppTheme_NoActionBar_KDS_Dark,
            themeDataStoreHelper,
            false,
        ),
        null,
        false,
    ).also {
        // Inflated with a null parent and attachToParent false; the dialog fragment attaches the
        // returned root itself.
        binding = it
    }.root

    override fun onDestroyView() {
        // The callback and backStackListener are detached before their holders are nulled; after
        // this, navController is null, so pending effects that reach it do nothing.
        sheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        navController?.k(backStackListener)
        sheetBehavior = null
        navController = null
        binding = null
        super.onDestroyView()
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // With no "arg_entry_info" argument the view model still gets an entry,
        // LoyaltyEntryInfo(-1).
        val entryInfo: LoyaltyEntryInfo =
            arguments?.getParcelable("arg_entry_info") ?: LoyaltyEntryInfo(-1)
        val factory =
            LoyaltyViewModel.LoyaltyViewModelProviderFactory(viewModelFactory, entryInfo)
        // Scoped to the nav host fragment's viewModelStore, so any request made against that store
        // with this class returns the same instance, and it is cleared together with that child
        // fragment.
        viewModel = ViewModelProvider(
            navHostFragment.viewModelStore,
            factory,
            navHostFragment.defaultViewModelCreationExtras,
        )[LoyaltyViewModel::class.java]

        // grow the sheet to the full screen height once the view is laid out
        if (view.isLaidOut && !view.isLayoutRequested) {
            // The screen height comes from Resources.getSystem(), the whole display rather than
            // this sheet's parent; e.g. on a 2400 px display fallbackHeight is animated from 0 to
            // 2400.
            runDelayed(Resources.getSystem().displayMetrics.heightPixels)
        } else {
            view.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself on its first call, so the height is set up
                        // only once per view.
                        view.removeOnLayoutChangeListener(this)
                        val parentHeight = Resources.getSystem().displayMetrics.heightPixels
                        runDelayed(parentHeight)
                    }
                },
            )
        }

        // Closing from the top space sends analytics before popping, so the destination check runs
        // on the page being closed.
        binding?.run {
            bTopSpace.setOnClickListener {
                sendCloseAction(LoyaltyAnalytics.CloseHowToPlayAction.HARD_SHEET_SCROLL)
                handleBackPress()
            }
            bHowToPlay.setOnClickListener {
                // The sheet is pinned before the view model is asked to navigate, so the next page
                // cannot resize it.
                fixSheetHeight()
                viewModel.navigateToHowToPlayScreen()
            }
            bBack.setOnClickListener {
                sendCloseAction(LoyaltyAnalytics.CloseHowToPlayAction.HARD_BACK_BUTTON)
                handleBackPress()
            }
            errorPageView.setOnRetryButtonClick {
                // Pinned before retrying so content that loads again does not change the sheet's
                // height.
                fixSheetHeight()
                viewModel.onScreenRetriggered()
            }
        }

        val navHost =
            childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHost.W1().also { controller ->
            controller.n(controller.c().b(R.navigation.nav_graph_loyalty))
            // This runs after viewModel is assigned, because backStackListener reads the lateinit
            // viewModel.
            controller.a(backStackListener)
            navController = controller
        }

        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.featureAvailableFlow.collect { viewState ->
                    binding?.run {
                        // Only a change in visibility is applied; e.g. a second Error while the
                        // error page is already visible leaves the fade, title and nav host
                        // untouched.
                        val showError = viewState is ViewState.Error
                        val isErrorVisible = errorPageContainer.isVisible
                        if (isErrorVisible != showError) {
                            errorPageContainer.animateFade(showError)
                            tvTitle.isVisible = showError
                            tvTitle.text = getString(R.string.loyalty_feature_title)
                            // The nav host is made invisible rather than gone, so it keeps its
                            // layout space while the error page covers it.
                            this.navHostFragment.isInvisible = showError
                        }
                    }
                }
            }

            launch {
                viewModel.currentPage.collect { currentPage ->
                    // UNDEFINED page shows nothing: hide the how-to-play button and keep the rest
                    // of the header as it is until the VM emits a definite page.
                    if (currentPage == LoyaltyPage.UNDEFINED) {
                        // cancelAnimation is called as well, so a hidden how-to-play button keeps
                        // no animation running.
                        binding?.bHowToPlay?.run {
                            isVisible = false
                            cancelAnimation()
                        }
                        return@collect
                    }

                    val showHowToPlayButton = currentPage.howToPlayButtonVisible
                    binding?.bHowToPlay?.run {
                        isVisible = showHowToPlayButton
                        if (showHowToPlayButton) {
                            playAnimation()
                        } else {
                            cancelAnimation()
                        }
                    }

                    val showBackButton = currentPage.backButtonVisible
                    binding?.bBack?.run {
                        isVisible = showBackButton
                        // Reads isVisible straight after setting it, so the fade-in restarts on
                        // every page emission that shows the back button.
                        if (isVisible) {
                            startAnimation(fadeInAnimation)
                        } else {
                            clearAnimation()
                        }
                    }

                    binding?.tvTitle?.run {
                        val shouldShowTitle = currentPage.titleVisible
                        isInvisible = !shouldShowTitle

                        // The same value goes to both margins, so the title keeps an equal inset
                        // on both sides; e.g. with only bHowToPlay visible both margins are
                        // loyalty_sheet_header_button_size, and with neither button visible both
                        // are 0.
                        val marginEnd =
                            if (binding?.bBack?.isVisible == true || binding?.bHowToPlay?.isVisible == true) {
                                resources.getDimensionPixelSize(R.dimen.loyalty_sheet_header_button_size)
                            } else {
                                0
                            }

                        val lp =
                            this@run.layoutParams as ConstraintLayout.LayoutParams
                        lp.marginEnd = marginEnd
                        lp.marginStart = marginEnd

                        // The layout params are assigned back so the changed margins take effect.
                        layoutParams = lp
                    }
                }
            }

            launch {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is LoyaltyEffect.NavigateToHowToPlayScreen -> {
                            fixSheetHeight()
                            navController?.navigateInDirection(
                                a_2(R.id.action_loyalty_timeline_fragment_to_how_to_play_fragment),
                                null,
                            )
                        }

                        is LoyaltyEffect.GoBack -> handleBackPress()
                        is LoyaltyEffect.OpenDeepLink -> {
                            // The sheet is dismissed before the listener gets the URL.
                            dismiss()
                            listener?.onMessage(event.url)
                        }

                        is LoyaltyEffect.NavigateToPlayNowUrl -> {
                            val url = event.url
                            // A URL with text is passed on through onMessage; otherwise the
                            // listener gets onDismissed. The sheet is dismissed in both cases.
                            if (url.hasText()) {
                                listener?.onMessage(url)
                            } else {
                                listener?.onDismissed()
                            }
                            dismiss()
                        }

                        is LoyaltyEffect.NavigateToCompletedPhaseScreen -> {
                            fixSheetHeight()
                            navController?.navigateInDirection(
                                a_2(R.id.action_loyalty_timeline_fragment_to_completed_phase_fragment),
                                null,
                            )
                        }

                        is LoyaltyEffect.ShowPopUp -> {
                            // Unlike the other navigation effects, the sheet height is not pinned
                            // before the popup destination.
                            navController?.navigateInDirection(
                                a_2(R.id.action_loyalty_timeline_fragment_to_popup_fragment),
                                null,
                            )
                        }

                        is LoyaltyEffect.SetDrawerTitle -> {
                            binding?.tvTitle?.text = event.title
                        }

                        is LoyaltyEffect.ShowDeSyncInfoMessage -> {
                            // The toast is shown at once and again 3500 ms later; the second run
                            // checks context again, so it is skipped if the fragment has no
                            // context by then.
                            val handler = Handler()
                            val message = event.message
                            // shown twice in a row to keep the message on screen longer
                            val runnable = Runnable {
                                context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
                            }
                            runnable.run()
                            handler.postDelayed(runnable, 3500L)
                        }

                        is LoyaltyEffect.ShowToast -> {
                            ToastPresenter.show(context, event.toastInfo)
                        }

                        is LoyaltyEffect.AnimateHeaderColor -> {
                            binding?.root?.run {
                                val colorA = event.fromColor.resolveColor(this)
                                val colorB = event.toColor.resolveColor(this)
                                // Both colors are resolved against the root view, and no animator
                                // is started when they match; otherwise the header background runs
                                // from the first color to the second over 350 ms.
                                if (colorA != colorB) {
                                    binding?.sheetHeaderView?.run {
                                        ValueAnimator.ofArgb(colorA, colorB).apply {
                                            addUpdateListener { animator ->
                                                val color = animator.animatedValue as Int
                                                this@run.setBackgroundColor(color)
                                            }
                                            duration = 350
                                            start()
                                        }
                                    }
                                }
                            }
                        }

                        is LoyaltyEffect.NavigateToLoginScreen -> {
                            // The listener gets this fragment and the post-login entry info; the
                            // sheet does not dismiss itself here.
                            listener?.onEntrySelected(
                                this@LoyaltyBottomSheetFragment,
                                event.postLoginEntryInfo,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handleBackPress() {
        fixSheetHeight()
        // A null controller counts as not handled, so the sheet is dismissed; the sheet height is
        // pinned first in either case.
        val handled = navController?.i() == true

        if (!handled) {
            dismiss()
        }
    }

    /**
     * onHowToPlayClosed is called only when the value read through navController's b, h and e
     * members equals LoyaltyPage.HOW_TO_PLAY.navDestinationId; with no controller that value is
     * null. Callers run this before handleBackPress, so the check sees the page that is being
     * closed.
     */
    internal fun sendCloseAction(action: LoyaltyAnalytics.CloseHowToPlayAction) {
        val loyaltyViewModel = viewModel
        val currentBackStackEntry =
            navController?.b?.h()
        val isHTPCurrentDestination =
            currentBackStackEntry?.b?.e == LoyaltyPage.HOW_TO_PLAY.navDestinationId

        if (isHTPCurrentDestination) {
            loyaltyViewModel.onHowToPlayClosed(action)
        }
    }

    // stop sheet from growing/shrinking by pinning it to its current height
    private fun fixSheetHeight() {
        // Before the first layout, measuredHeight is 0 rather than null. The fallback is used then,
        // and when view itself is null, which happens after onDestroyView.
        val measuredHeight = view?.measuredHeight?.takeIf { it != 0 } ?: fallbackHeight
        // Sets a fixed layout height, so later content changes cannot grow or shrink the sheet;
        // e.g. a measured 1800 px pins the height at 1800, and before the first layout
        // fallbackHeight is used.
        view?.run {
            layoutParams = layoutParams.apply { height = measuredHeight }
        }
    }

    override fun runDelayed(height: Int, delayMillis: Long) {
        // Does nothing when the target is 0 or already reached; otherwise fallbackHeight moves
        // from its current value to height, slowing down near the end.
        if (fallbackHeight != height && height != 0) {
            ValueAnimator
                .ofInt(fallbackHeight, height).apply {
                    addUpdateListener {
                        fallbackHeight = it.animatedValue as Int
                    }
                    doOnEnd {
                        // The end callback sets the exact target, so fallbackHeight ends at height
                        // even if the last animated value differs.
                        fallbackHeight = height
                    }
                    interpolator = DecelerateInterpolator()
                    // delayMillis is the length of the animation, not a wait before it starts.
                    duration = delayMillis
                }.start()
        }
    }
}
