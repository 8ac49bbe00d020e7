/*
 * Shows the jackpots game-play screen as a full bottom sheet. The inflated layout's compose view
 * renders the root composable against a view model that the fragment shares with the effect
 * collector. A Close effect from that view model dismisses the sheet. A real dismissal, one not
 * caused by a configuration change, then sends the Dismissed intent and notifies the optional
 * listener. Orientation tracking is delegated to an event factory labelled for game play.
 */
package casino.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import com.selrinix.mvi.collectEffects
import common.helpers.CurrencyFormatter
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.CasinoBottomSheetBinding
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class BetanoJackpotsGamePlayFragment : Hilt_BetanoJackpotsGamePlayFragment<ViewBinding>(),
    OrientationTracker by OrientationTrackingEventFactory(
        OrientationTrackingAnalytics.OrientationLabel.GamePlay("Betano jackpots Game Play")
    ) {

    /**
     * The lazy config is built on first read and reused afterwards, so every access returns the
     * same left-to-right, full-height configuration.
     */
    override val sheetConfig get() = bottomSheetLazy.value

    val viewModel by viewModels<BetanoJackpotsGamePlayViewModel>()
    private val bottomSheetLazy = lazy {
        CasinoConfigurableBottomSheet.BottomSheetConfig.full(forceLayoutDirection = LayoutDirection.Ltr, maxHeight = 800)
    }

    lateinit var analytics: CurrencyFormatter
    var listener: DismissListener? = null

    object Factory {
        /**
         * Create the fragment through this factory so its arguments carry the "force_dark_theme"
         * flag set to true; a bare constructor call leaves the arguments without it.
         */
        fun newInstance(): BetanoJackpotsGamePlayFragment {
            val fragment = BetanoJackpotsGamePlayFragment()
            val bundle = Bundle()
            bundle.putBoolean("force_dark_theme", true)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return CasinoBottomSheetBinding.inflate(inflater)
    }

    override fun bindContent(viewBinding: ViewBinding) {
        val binding = viewBinding as CasinoBottomSheetBinding
        binding.compose.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the UI is torn
            // down with the fragment's view even if the fragment itself outlives it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BetanoJackpotsGamePlayRoot(viewModel)
            }
        }

        // With receiveAsFlow each effect is consumed once by a single collector, and collection is
        // bound to the view lifecycle, so effects are not handled after the view is gone.
        viewModel.effectChannel.receiveAsFlow().collectEffects(
            viewLifecycleOwner.lifecycle,
            viewLifecycleOwner.lifecycleScope,
        ) { effect ->
            when (effect) {
                BetanoJackpotsGamePlayViewModel.Effect.Close -> dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // During a configuration change the sheet is dismissed only because the activity is being
        // recreated, so the view model and listener are not told.
        if (activity?.isChangingConfigurations == true) return
        viewModel.onEvent(BetanoJackpotsGamePlayViewModel.Intent.Dismissed)
        listener?.onDismissed()
    }

    /**
     * The listener is a plain public field, so it stays null unless the caller sets it, and it
     * must be set again on any new fragment instance.
     */
    interface DismissListener {
        fun onDismissed()
    }
}
