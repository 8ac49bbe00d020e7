/*
 * Shows a bottom sheet for a single game id taken from the arguments, building a view model
 * through an assisted factory with that id. The Compose UI renders only once the view model's
 * state is non-null, and view-model effects are relayed to an optional host listener as a cancel
 * or a game selection, with or without analytics metadata. If no id is present, the sheet logs and
 * dismisses before the view model exists, which is why onDismiss checks initialization first.
 * Factory.newInstance is the path that stores the id.
 */
package casino.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.viewModels.BetanoJackpotsOptedOutViewModel
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.logging.AppLogger
import com.selrinix.mvi.collectEffects
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingDelegate
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.databinding.CasinoBottomSheetBinding
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class BetanoJackpotsOptedOutFragment :
    BaseBinderBottomSheetFragment<CasinoBottomSheetBinding>(),
    OrientationTracker {

    /**
     * Effects that arrive while this is null are dropped; the listener is not kept in arguments or
     * saved state, so after recreation it stays null until the host sets it again.
     */
    var listener: OptedOutListener? = null

    override val sheetConfig: CasinoConfigurableBottomSheet.SheetConfig by lazy {
        CasinoBottomSheetExtra.presetJackpotsOptedOut()
    }

    private val orientationTracking = OrientationTrackingDelegate(
        OrientationTrackingAnalytics.Screen.JackpotsOptedOut("Brightbet jackpots Opted Out")
    )

    override fun getAnalytics(orientation: Int): OrientationTrackingAnalytics =
        orientationTracking.getAnalytics(orientation)

    override fun isTracked(orientation: Int): Boolean = orientationTracking.isTracked(orientation)

    /**
     * Assigned only in bindContent after the game id check passes.
     */
    internal lateinit var viewModel: BetanoJackpotsOptedOutViewModel

    override fun inflateBinding(inflater: LayoutInflater) = CasinoBottomSheetBinding.inflate(inflater)

    override fun bindContent(binding: CasinoBottomSheetBinding) {
        // The id is put there by Factory.newInstance; a fragment created any other way has none.
        val gameId = arguments?.getString(EXTRA_GAME_ID)
        if (gameId == null) {
            AppLogger.log(Log.INFO, TAG, "Opened without a game id, closing")
            // Returning here leaves viewModel unassigned, so onDismiss must not touch it.
            dismiss()
            return
        }
        // withCreationCallback hands gameId to the Hilt assisted factory; because the provider
        // uses this fragment's viewModelStore, a recreated view returns the existing view model
        // and the callback is not run again.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras.withCreationCallback { factory: BetanoJackpotsOptedOutViewModel.Factory ->
                factory.create(gameId)
            },
        )[BetanoJackpotsOptedOutViewModel::class.java]

        binding.compose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A null state composes nothing, so the sheet stays empty until the view model
                // publishes one.
                viewModel.state?.let {
                    JackpotsOptedOutUI(
                        state = it,
                        dispatch = viewModel::onEvent,
                    )
                }
            }
        }
        viewModel.effectChannel.receiveAsFlow().collectEffects(
            viewLifecycleOwner.lifecycle,
            viewLifecycleOwner.lifecycleScope,
        ) { effect ->
            when (effect) {
                is BetanoJackpotsOptedOutViewModel.Effect.Cancel -> listener?.onCancel()
                is BetanoJackpotsOptedOutViewModel.Effect.PlayGame -> {
                    val game = effect.game
                    val metadata = effect.metadata
                    // Metadata decides the callback: for example, PlayGame with null metadata
                    // calls onGameSelected(game) and never the metadata variant.
                    if (metadata != null) listener?.onGameSelectedWithMetadata(game, metadata)
                        else listener?.onGameSelected(game)
                }
            }
        }
    }

    /**
     * Callbacks the host implements to react to the sheet's effects.
     */
    interface OptedOutListener {

        fun onCancel()

        fun onGameSelected(game: CasinoGameViewModel)

        fun onGameSelectedWithMetadata(game: CasinoGameViewModel, metadata: CasinoGameInfoAnalyticsMetadataParcel)
    }

    object Factory {
        fun newInstance(gameId: String) = BetanoJackpotsOptedOutFragment().apply {
            // Stores the game id read back in bindContent, plus a force_dark_theme flag set to
            // true.
            arguments = Bundle().apply {
                putString(EXTRA_GAME_ID, gameId)
                putBoolean("force_dark_theme", true)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This check has to run first, because reading an uninitialized lateinit property would
        // throw.
        if (!::viewModel.isInitialized) return // dismissed due to not having an id
        // A configuration change dismisses the dialog too, and returning here keeps it from being
        // reported as a user dismissal.
        if (activity?.isChangingConfigurations == true) return // Configuration change
        viewModel.onEvent(BetanoJackpotsOptedOutViewModel.Intent.Dismissed)
    }

    private companion object {
        private const val TAG = "BetanoJackpotsOptedOutFragment"
        private const val EXTRA_GAME_ID = "BetanoJackpotsOptedOutFragment"
    }
}
