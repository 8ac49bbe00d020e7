/*
 * Shows a bottom sheet with Compose content for one game id read from the fragment arguments.
 * Factory.newInstance stores the id. bindContent reads it, dismisses at once if it is absent, and
 * otherwise creates the view model through a Hilt creation callback with that id. Effects sent on
 * the view model's channel are collected on the view lifecycle and passed to the listener as game
 * selections. On dismissal the view model gets a Dismissed event unless the activity is changing
 * configuration, and the listener learns whether the sheet was closed through its own close
 * action.
 */
package casino.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.viewModels.BetanoJackpotsExitIntentViewModel
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.logging.Logger
import com.selrinix.mvi.collectEffects
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.databinding.CasinoBottomSheetBinding
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Jackpots exit intent bottom sheet, opened for a single game id.
 */
@AndroidEntryPoint
class BetanoJackpotsExitIntentFragment : CasinoConfigurableBottomSheet<ViewBinding>(), OrientationTracker {

    internal lateinit var viewModel: BetanoJackpotsExitIntentViewModel
    /**
     * Set only by the composable's close action. onDismiss passes its negation to the listener.
     */
    var closedByUser: Boolean = false
    var listener: Listener? = null

    /**
     * Hands updateSystemBarsColor to the base sheet config as its on-slide UI update.
     */
    override val sheetConfig by lazy {
        BottomSheetConfig(
            updateUiOnSlideLazy = ::updateSystemBarsColor,
        )
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return CasinoBottomSheetBinding.inflate(inflater)
    }

    override fun bindContent(binding: ViewBinding) {
        binding as CasinoBottomSheetBinding
        // The key is the class name string, matching the key written by Factory.newInstance.
        val gameId = arguments?.getString("BetanoJackpotsExitIntentFragment")
        if (gameId == null) {
            Logger.log(
                Log.INFO,
                "BetanoJackpotsExitIntentFragment",
                "Opened without a game id, closing"
            )
            // Returns before viewModel is assigned, which is why onDismiss checks isInitialized.
            dismiss()
            return
        }
        // Creates the view model with this instance's game id through the creation callback. The
        // fragment's view model store keeps it across configuration changes.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras.withCreationCallback<BetanoJackpotsExitIntentViewModel.Factory> { factory ->
                factory.create(gameId)
            }
        )[BetanoJackpotsExitIntentViewModel::class]
        binding.compose.run {
            // Ties disposal of the composition to the view's lifecycle rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BetanoJackpotsExitIntentContent(
                    onCloseMenu = {
                        closedByUser = true
                        dismiss()
                    },
                    viewModel = viewModel,
                )
            }
        }
        // Effects are collected on the view lifecycle, so collection stops with the view. Each
        // emitted game goes to listener.onGameSelected.
        with(viewModel) {
            effectChannel
                .receiveAsFlow()
                .collectEffects(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    lifecycleScope = viewLifecycleOwner.lifecycleScope,
                    block = {
                        listener?.onGameSelected(it)
                    }
                )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skips the event when the view model was never created, or when the sheet is torn down
        // only for a configuration change such as rotation.
        if (::viewModel.isInitialized
            && activity?.isChangingConfigurations != true
        ) {
            viewModel.onEvent(BetanoJackpotsExitIntentViewModel.Event.Dismissed)
        }
        // For example, the close button gives closedByUser true and reports open = false. A
        // dismissal by any other means reports open = true.
        listener?.onCloseToggled(open = !closedByUser)
    }

    /**
     * Orientation analytics are delegated to a factory bound to this screen's source name.
     * getAnalytics and isTracked forward to it.
     */
    private val orientationTracking =
        OrientationTrackingEventFactory(OrientationTrackingAnalytics.Source.Screen("Examplebet jackpots Exit Intent"))

    override fun getAnalytics(orientation: Int): OrientationTrackingAnalytics =
        orientationTracking.getAnalytics(orientation)

    override fun isTracked(orientation: Int): Boolean = orientationTracking.isTracked(orientation)

    interface Listener {
        fun onGameSelected(game: CasinoGameViewModel)
        fun onGameInfoRequested(
            game: CasinoGameViewModel,
            analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel
        )

        fun onCloseToggled(open: Boolean)
        fun onCategorySelected(category: CasinoCategory, position: Int)
    }

    object Factory {
        fun newInstance(gameId: String): BetanoJackpotsExitIntentFragment {
            return BetanoJackpotsExitIntentFragment().apply {
                arguments = Bundle().apply {
                    putString("BetanoJackpotsExitIntentFragment", gameId)
                    // Stored beside the game id. Nothing in this class reads it.
                    putBoolean("force_dark_theme", true)
                }
            }
        }
    }
}
