/*
 * Shows a completed loyalty phase as a background image over a timeline list. The layout is
 * inflated with a theme chosen by the view model's host location, and its two views are bound by
 * hand. While the view is at least started, two coroutines collect from the view model: one puts
 * loaded phase data into the image and adapter, the other forwards timer ticks. The binding exists
 * only between onCreateView and onDestroyView, so every use goes through a null-safe call.
 */
package loyalty.ui.complete_phase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import arch.states.LoadableViewState
import casino.views.extentions.inflateDarkTheme
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.TimeRemaining
import common.helpers.AnalyticsEventListener
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtils
import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import gr.valdelor.sportsbook.databinding.ImageListBinding
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import loyalty.analytics.LoyaltyAnalytics
import loyalty.ui.LoyaltyBottomSheetAction
import loyalty.ui.LoyaltyIntent
import loyalty.ui.LoyaltyViewModel
import loyalty.ui.timeline.TimelineAdapter
import loyalty.utils.DelayedRunner
import loyalty.utils.LoyaltyItemDecoration

class LoyaltyCompletePhaseFragment : Hilt_LoyaltyCompletePhaseFragment() {

    private var binding: ImageListBinding? = null

    @Inject lateinit var imageUtils: ImageUtils
    @Inject lateinit var chronosTracker: TimeRemaining
    @Inject lateinit var appHelper: AnalyticsEventListener

    /**
     * Set from the grandparent fragment in onAttach; stays null when that fragment is absent or
     * does not implement DelayedRunner.
     */
    private var hostCallbacks: DelayedRunner? = null

    /**
     * Created on first use and kept for the fragment's lifetime, so it outlives each view;
     * onDestroyView detaches it from the recycler.
     */
    private val timelineAdapter: TimelineAdapter by lazy {
        TimelineAdapter()
    }

    private val viewModel by viewModels<LoyaltyViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostCallbacks = parentFragment?.parentFragment as? DelayedRunner
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Widget hosts get the dark inflater; any other host location gets the KDS dark app theme
        // without overriding the background colour.
        val inflaterCtx = if (viewModel.entryInfo.hostLocation == LoyaltyAnalytics.HostLocation.WIDGET) {
            layoutInflater.inflateDarkTheme()
        } else {
            layoutInflater.inflateWithTheme(
                themeResId = R.style.AppTheme_NoActionBar_KDS_Dark,
                themeDataStoreHelper = helper,
                overrideBackgroundColor = false
            )
        }

        // With a null parent and attachToRoot false, the layout root itself is returned, which is
        // cast to FrameLayout below.
        val view = inflaterCtx.inflate(R.layout.fragment_loyalty_completed_phase, null, false)
        // Tracks the view looked up last, so a missing one can be reported by name
        var missingId = R.id.ivBackground
        val ivBackground = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (ivBackground != null) {
            missingId = R.id.rv
            val rv = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
            if (rv != null) {
                binding = ImageListBinding(view as FrameLayout, ivBackground, rv)
                return view
            }
        }
        // Reached when either lookup fails; missingId then names the first view not found, e.g.
        // the recycler's id when only the background exists.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recycler?.apply {
            addItemDecoration(LoyaltyItemDecoration(context))
            itemAnimator = NoChangeItemAnimator()
            adapter = timelineAdapter
        }

        // Collection restarts each time the lifecycle reaches STARTED, so both collectors stop
        // while the screen is in the background.
        repeatWithLifecycle(lifecycleStatus = Lifecycle.State.STARTED) {

            launch {
                viewModel.completedPhaseCombined.collect { state ->
                    when (state) {
                        is LoadableViewState.Success -> state.data?.let {
                            binding?.image?.apply {
                                imageUtils.loadUrlWithContext(this@LoyaltyCompletePhaseFragment.context, it.background, this)
                                // Dims the background to 35% opacity when the phase asks for it;
                                // otherwise it is drawn fully opaque.
                                alpha = if (it.applyBackgroundOpacity) 0.35f else 1f
                            }
                            timelineAdapter.submitPhaseModels(it, false)
                        }
                        is LoadableViewState.Error -> {
                            // On failure the exception message is shown, then a GoBack intent is
                            // sent to the view model.
                            ToastPresenter.showError(context, 12, state.exception.message)
                            viewModel.onEvent(LoyaltyIntent.GoBack)
                        }

                        is LoadableViewState.Loading -> { /*no-op*/ }
                    }
                }
            }

            launch {
                viewModel.effectFlow.collect { action ->
                    when (action) {
                        is LoyaltyBottomSheetAction.TimerTick -> {
                            // Each tick stores the wall-clock time in milliseconds in the
                            // adapter's elapsedTimeData; other effects are ignored here.
                            timelineAdapter.elapsedTimeData.value = System.currentTimeMillis()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached from the recycler before the binding is
        // dropped.
        binding?.recycler?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
