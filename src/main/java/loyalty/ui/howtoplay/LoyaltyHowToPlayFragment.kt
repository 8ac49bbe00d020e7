/*
 * Shows a loyalty how-to-play screen nested in a parent fragment and shares that parent's
 * LoyaltyViewModel. onCreateView inflates a dark-themed layout, picking the theme call by the
 * entry host location. onViewCreated wires the opt-in and action buttons, then, while the fragment
 * is started, collects two view-model flows. Completed-phase data becomes a loyalty-styled
 * configuration that colours the backgrounds and binds the how-to-play view, and opt-in button
 * info drives button visibility, enablement and width. The binding is cleared in onDestroyView, so
 * every later access goes through safe calls and does nothing once the view is gone.
 */
package loyalty.ui.howtoplay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import arch.states.ViewState
import casino.views.extentions.inflateDarkTheme
import casino.views.extentions.inflateWithTheme
import common.helpers.AppUtils
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtils
import gr.valdelor.sportsbook.databinding.OptInHowToPlayBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import loyalty.analytics.LoyaltyAnalytics
import loyalty.customviews.howtoplay.HowToPlayConfiguration
import loyalty.customviews.howtoplay.instructions.HowToPlayInstructionsCarouselOptions
import loyalty.customviews.howtoplay.tc.HowToPlayTermsOptions
import loyalty.ui.LoyaltyViewModel
import loyalty.utils.DelayedRunner

class LoyaltyHowToPlayFragment : Hilt_LoyaltyHowToPlayFragment() {

    /**
     * Scoped to the parent fragment, so this fragment and its parent read the same view-model
     * instance; requireParentFragment throws if this fragment is not nested in another.
     */
    internal val viewModel by viewModels<LoyaltyViewModel>(ownerProducer = { requireParentFragment() })
    private var binding: OptInHowToPlayBinding? = null

    @Inject
    lateinit var imageUtils: ImageUtils
    private var parentListener: DelayedRunner? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks two levels up, at the grandparent fragment; if that is missing or not a
        // DelayedRunner this stays null and action-button taps do nothing.
        parentListener = parentFragment?.parentFragment as? DelayedRunner
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A WIDGET host uses the plain dark inflater, while every other host inflates with the
        // explicit KDS dark style.
        val localInflater = when (viewModel.entryInfo.hostLocation) {
            LoyaltyAnalytics.HostLocation.WIDGET -> layoutInflater.inflateDarkTheme()
            else -> layoutInflater.inflateWithTheme(
                R.style.AppTheme_NoActionBar_KDS_Dark,
                helper,
                false,
            )
        }
        // Inflated with no parent and not attached, because the fragment manager attaches the
        // returned view itself.
        val view = localInflater.inflate(R.layout.fragment_loyalty_how_to_play, null, false)

        binding = OptInHowToPlayBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the view hierarchy; flow emissions that
        // arrive afterwards hit the safe calls and change nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            optInButton.setUp(HowToPlayOptInListener(this@LoyaltyHowToPlayFragment))
            // On tablets the opt-in button is capped at the fixed maximum width instead of
            // stretching across the row.
            if (AppUtils.isTablet()) {
                resetButtonWidth(optInButton)
            }
        }

        binding?.actionButton?.setOnClickListener {
            parentListener?.onDelayedRun()
        }

        if (AppUtils.isTablet()) {
            binding?.let { resetButtonWidth(it.actionButton) }
        }

        repeatWithLifecycle(Lifecycle.State.STARTED) {
            // Each collect suspends until cancelled, so the two flows need separate launches; in
            // one coroutine the second collector would never start.
            launch {
                // Only Success states with non-null data are rendered, so other states leave
                // whatever content was shown before.
                viewModel.completedPhaseFlow.collect { state ->
                    (state as? ViewState.Success)?.data?.let { howToPlayInfo ->

                        val options = HowToPlayInstructionsCarouselOptions(
                            title = howToPlayInfo.howToPlayTitle,
                            instructions = howToPlayInfo.instructions,
                            styleAttributes = HowToPlayInstructionsCarouselOptions.StyleAttributes.LOYALTY,
                        )
                        val howToPlayTermsOptions = HowToPlayTermsOptions(
                            termsTitle = howToPlayInfo.termsTitle,
                            termsContent = howToPlayInfo.termsContent,
                            styleAttributes = HowToPlayTermsOptions.StyleAttributes.LOYALTY,
                        )
                        val howToPlayDataInfo = HowToPlayConfiguration(
                            instructionsCarouselOptions = options,
                            termsOptions = howToPlayTermsOptions,
                            styleAttributes = HowToPlayConfiguration.StyleAttributes.LOYALTY,
                        )

                        // The coordinator and the content layout both resolve the same background
                        // attribute, each against its own view's theme.
                        binding?.coordinatorLayout?.apply {
                            setBackgroundColor(
                                MaterialColors.getColor(
                                    this,
                                    howToPlayDataInfo.styleAttributes.background
                                )
                            )
                        }
                        binding?.contentLayout?.apply {
                            setBackgroundColor(
                                MaterialColors.getColor(
                                    this,
                                    howToPlayDataInfo.styleAttributes.background,
                                )
                            )
                        }

                        binding?.howToPlayView?.bind(
                            lifecycleOwner = viewLifecycleOwner,
                            imageUtils = imageUtils,
                            config = howToPlayDataInfo,
                            listener = HowToPlayFragmentHolder(this@LoyaltyHowToPlayFragment),
                        )
                    }
                }
            }

            launch {
                viewModel.optInButtonFlow.collect { optInButtonInfo ->
                    binding?.optInButton?.apply {
                        // The opt-in button hides once the user is opted in.
                        isVisible = !optInButtonInfo.status.isOptedIn
                        info = optInButtonInfo
                    }

                    binding?.actionButton?.apply {
                        // The action button stays disabled until the opt-in status is settled and
                        // is drawn at 40% opacity meanwhile.
                        isEnabled = optInButtonInfo.status.isSettled
                        alpha = if (isEnabled) 1F else .4F
                        // Once the opt-in button is hidden, resetting the width with weight 0
                        // stops the action button from taking the row's leftover space.
                        if (optInButtonInfo.status.isOptedIn) {
                            resetButtonWidth(this)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * The cast needs the view to sit directly in a LinearLayout and throws otherwise;
         * assigning layoutParams back makes the view lay out again.
         */
        fun resetButtonWidth(view: View) {
            (view.layoutParams as LinearLayout.LayoutParams).apply {
                width = AppUtils.getDimension(R.dimen.loyalty_bottom_button_max_width).toInt()
                weight = 0F
                view.layoutParams = this
            }
        }
    }
}
