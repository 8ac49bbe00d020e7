/*
 * Shows a bottom sheet whose Compose content switches between a before and an after opt-in UI
 * according to the view model's state, and passes every UI event to the view model's onEvent.
 * Effects from the view model are collected on the view lifecycle, and a Close effect dismisses
 * the sheet. When the sheet is dismissed other than by a configuration change, the view model
 * receives a Dismissed intent. Both orientation analytics methods are answered by a delegate built
 * for the jackpots opt-in screen.
 */
package casino.fragments

import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import casino.viewModels.BetanoJackpotsOptInViewModel
import com.selrinix.mvi.collectEffects
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingDelegate
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.CasinoBottomSheetBinding
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class BetanoJackpotsOptInFragment :
    BaseBinderBottomSheetFragment<CasinoBottomSheetBinding>(),
    OrientationTracker {

    override val sheetConfig: CasinoConfigurableBottomSheet.SheetConfig by lazy {
        CasinoBottomSheetExtra.presetJackpotsOptIn()
    }

    private val viewModel: BetanoJackpotsOptInViewModel by viewModels()

    /**
     * Both OrientationTracker overrides below forward to this delegate, so the tracked screen is
     * fixed for the life of the fragment.
     */
    private val orientationTracking = OrientationTrackingDelegate(
        OrientationTrackingAnalytics.Screen.JackpotsOptIn("Brightbet jackpots Opt In")
    )

    override fun getAnalytics(orientation: Int): OrientationTrackingAnalytics =
        orientationTracking.getAnalytics(orientation)

    override fun isTracked(orientation: Int): Boolean = orientationTracking.isTracked(orientation)

    override fun inflateBinding(inflater: LayoutInflater) = CasinoBottomSheetBinding.inflate(inflater)

    override fun bindContent(binding: CasinoBottomSheetBinding) {
        binding.compose.apply {
            // Disposing with the view-tree lifecycle ends the composition when the sheet's view is
            // destroyed, even if the fragment itself lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The branch is picked each time this content composes, so the UI shown always
                // matches the current state type.
                when (viewModel.state) {
                    is BetanoJackpotsOptInViewModel.State.Before ->
                        JackpotsOptInBeforeUI(dispatch = viewModel::onEvent)
                    is BetanoJackpotsOptInViewModel.State.After ->
                        JackpotsOptInAfterUI(dispatch = viewModel::onEvent)
                }
            }
        }
        // Collecting under viewLifecycleOwner handles effects only while the view exists, and
        // receiveAsFlow hands each effect to a single collector.
        viewModel.effectChannel.receiveAsFlow().collectEffects(
            viewLifecycleOwner.lifecycle,
            viewLifecycleOwner.lifecycleScope,
        ) { effect ->
            when (effect) {
                is BetanoJackpotsOptInViewModel.Effect.Close -> {
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A rotation also dismisses the dialog, and returning here keeps the view model from
        // treating the recreation as the user closing the sheet.
        if (activity?.isChangingConfigurations == true) return // Configuration change
        viewModel.onEvent(BetanoJackpotsOptInViewModel.Intent.Dismissed)
    }
}
