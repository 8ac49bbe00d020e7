/*
 * Shows the jackpots info screen as a full-height bottom sheet without a forced layout direction.
 * Its compose view renders the root composable against the fragment's view model. Effects from
 * that view model are collected for the lifetime of the view, and only Close dismisses the sheet.
 * When the sheet is dismissed for any reason other than a configuration change, the view model
 * receives a Dismissed action.
 */
package casino.fragments

import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import casino.viewModels.BetanoJackpotsInfoViewModel
import com.selrinix.mvi.collectEffects
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.CasinoBottomSheetBinding
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class BetanoJackpotsInfoFragment : Hilt_BetanoJackpotsInfoFragment<ViewBinding>(),
    OrientationTracker by OrientationTrackingEventFactory(
        OrientationTrackingAnalytics.OrientationLabel.Info("Betano jackpots Info")
    ) {

    /**
     * The config is created lazily once and then reused for every later read.
     */
    override val sheetConfig get() = bottomSheetLazy.value

    internal val viewModel: BetanoJackpotsInfoViewModel by viewModels()
    private val bottomSheetLazy = lazy {
        CasinoConfigurableBottomSheet.BottomSheetConfig.full(maxHeight = 800)
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return CasinoBottomSheetBinding.inflate(inflater)
    }

    override fun bindContent(viewBinding: ViewBinding) {
        val binding = viewBinding as CasinoBottomSheetBinding
        binding.compose.apply {
            // The composition is disposed when the view tree lifecycle ends, matching the lifetime
            // of the view rather than that of the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BetanoJackpotsInfoRoot(viewModel)
            }
        }

        // Each effect is delivered once through receiveAsFlow, and collection stops with the view
        // lifecycle.
        viewModel.effectChannel.receiveAsFlow().collectEffects(
            viewLifecycleOwner.lifecycle,
            viewLifecycleOwner.lifecycleScope,
        ) { effect ->
            when (effect) {
                BetanoJackpotsInfoViewModel.Effect.Close -> dismiss()
                BetanoJackpotsInfoViewModel.Effect.Contact -> {
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissals caused by activity recreation are skipped, so the view model only hears about
        // real closes.
        if (activity?.isChangingConfigurations == true) return
        viewModel.onEvent(BetanoJackpotsInfoViewModel.Action.Dismissed)
    }
}
