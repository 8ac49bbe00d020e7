/*
 * Shows a loyalty timeline as a list with a skeleton placeholder and an opt-in footer button,
 * driven by flows from a LoyaltyViewModel. onCreateView inflates the view with a dark theme picked
 * from the entry host location. onViewCreated sets up the footer and list, then collects four
 * view-model flows while the lifecycle is at least STARTED. Timeline states switch the skeleton
 * and feed the adapter, popup visibility turns adapter auto-scroll off or on, and timer ticks
 * refresh elapsed time and the sticky phase countdown. The binding exists only between
 * onCreateView and onDestroyView, so every use goes through safe calls.
 */
package loyalty.ui.timeline

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import arch.states.ViewState
import casino.views.extentions.inflateDarkTheme
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.TimeRemaining
import common.helpers.animateVisibility
import common.helpers.extensions.makeVisible
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageProcessor
import gr.valdelor.sportsbook.animations.ListItemAnimator
import gr.valdelor.sportsbook.databinding.FragmentLoyaltyTimelineBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import loyalty.analytics.LoyaltyAnalytics
import loyalty.ui.LoyaltyBottomSheetAction
import loyalty.ui.LoyaltyViewModel
import loyalty.utils.DelayedRunner
import loyalty.utils.LoyaltyItemDecoration

class LoyaltyTimelineFragment : Hilt_LoyaltyTimelineFragment() {

    companion object {
        const val NO_VALUE = 0
    }

    @Inject
    internal lateinit var timeWrapper: TimeRemaining

    @Inject
    internal lateinit var imageProcessor: ImageProcessor

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    internal var binding: FragmentLoyaltyTimelineBinding? = null

    private val viewModelDelegate by viewModels<LoyaltyViewModel>()

    /**
     * Taken from the grandparent fragment, not the direct parent; it stays null if that fragment
     * is missing or is not a DelayedRunner.
     */
    private var parentListener: DelayedRunner? = null

    /**
     * Lazy so the adapter is only built on first use in onViewCreated, after the injected
     * imageProcessor and timeWrapper have been set.
     */
    private val adapterDelegate by lazy { TimelineAdapter(imageProcessor, timeWrapper) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentListener = parentFragment?.parentFragment as? DelayedRunner
    }

    fun getViewModel(): LoyaltyViewModel = viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val orientedLayoutInflater: LayoutInflater =
            if (viewModelDelegate.entryInfo.hostLocation == LoyaltyAnalytics.HostLocation.WIDGET) {
                layoutInflater.inflateDarkTheme()
            } else {

                layoutInflater.inflateWithTheme(
                    R.style.AppTheme_NoActionBar_KDS_Dark,
                    helper,
                    false
                )
            }
        // Inflated with no parent and attachToParent false, so the fragment manager attaches the
        // returned root itself.
        val newBinding = FragmentLoyaltyTimelineBinding.inflate(orientedLayoutInflater, null, false)
        binding = newBinding

        return newBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so collectors that still run after the view is gone find null and
        // skip their work.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.lFooter?.bOptIn?.apply {
            setUp(TimelineOptInListener(this@LoyaltyTimelineFragment))
        }
        binding?.rv?.apply {
            addItemDecoration(LoyaltyItemDecoration(context))
            itemAnimator = ListItemAnimator()
            adapter = adapterDelegate
        }

        // Each launch below runs its own collector at the same time inside this block.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                getViewModel().popupVisibleFlow.collect {
                    // While a popup is visible the adapter is told to skip auto-scrolling;
                    // PopUpDismissed below scrolls to the focused item instead.
                    adapterDelegate.skipAutoScroll = it
                }
            }

            launch {
                getViewModel().timelineFlow.collect { timelineViewState ->
                    val vSkeleton = binding?.vSkeleton?.root
                    when (timelineViewState) {
                        is ViewState.Loading -> vSkeleton?.makeVisible()
                        is ViewState.Success -> {
                            // A Success with null data changes nothing, so the skeleton keeps
                            // whatever visibility it had.
                            timelineViewState.data?.let { data ->
                                val action = { adapterDelegate.submitTimeline(data) }
                                // If the skeleton view cannot be found, for example when the
                                // binding is already null, the timeline is not submitted.
                                vSkeleton?.let { skeleton ->
                                    if (skeleton.isVisible) {
                                        // hide the skeleton first, then show the timeline
                                        skeleton.animateVisibility(false, { action() }, null, 200)
                                    } else action.invoke()
                                }
                            }
                        }
                        is ViewState.Error -> vSkeleton?.makeVisible()
                    }
                }
            }

            launch {
                getViewModel().optInButtonFlow.collect {
                    binding?.lFooter?.bOptIn?.setInfo(it)
                }
            }

            launch {
                getViewModel().effectFlow.collect { action ->
                    when (action) {
                        is LoyaltyBottomSheetAction.TimerTick -> {
                            // Pushing the current time lets adapter items recompute their
                            // elapsed-time text on every tick.
                            adapterDelegate.elapsedTimeData.value = System.currentTimeMillis()
                            binding?.stickyPhaseInfo?.let {
                                // timeWrapper has to be injected before the countdown is refreshed
                                val now = timeWrapper.run { System.currentTimeMillis() }
                                // Without a phase the sticky header is left as it is.
                                val phase = it.phase ?: return@let
                                it.binding?.let { headerBinding ->
                                    val timeRemaining = headerBinding.countdownTimer
                                    // The countdown is shown only for recurring phases.
                                    timeRemaining.isVisible = phase.isRecurring
                                    if (timeRemaining.isVisible) {
                                        // A missing end time counts as 0, which gives a negative
                                        // value; with endTime 10000 and now 4000 the timer gets
                                        // 6000.
                                        timeRemaining.setTimeRemaining((it.phase?.endTime ?: 0L) - now)
                                    }
                                }
                            }
                        }
                        is LoyaltyBottomSheetAction.PopUpDismissed -> adapterDelegate.scrollToFocusedItem()
                    }
                }
            }
        }
    }
}
