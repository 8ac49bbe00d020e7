/*
 * Shows a full-screen casino bottom sheet whose Compose content is drawn from
 * BetanoJackpotsWinnersViewModel state, with the view model also passed in as the UI's listener.
 * Effects from the view model's channel are collected against the view lifecycle and turned into a
 * deep-link hand-off, a dismissal or nothing. When the sheet is dismissed other than by a
 * configuration change, the view model receives a Dismissed intent. Orientation analytics are
 * handed to a tracker built with a fixed screen label.
 */
package casino.fragments

import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import casino.activities.ObjectHolder
import casino.viewModels.BetanoJackpotsWinnersViewModel
import com.selrinix.mvi.collectEffects
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.CasinoBottomSheetBinding
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class BetanoJackpotsWinnersFragment :
    CasinoConfigurableBottomSheet<ViewBinding>(),
    OrientationTracker {

    /**
     * Nullable host used only for deep-link effects, and the safe call skips the hand-off when it
     * is null.
     */
    private var activityHost: ObjectHolder? = null

    override val sheetConfig: SheetConfig get() = sheetConfigLazy.value

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = CasinoBottomSheetBinding.inflate(inflater)

    override fun bindViewContent(binding: ViewBinding) {
        (binding as CasinoBottomSheetBinding).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's
            // own, so a recreated view gets a fresh composition.
            compose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            compose.setContent {
                // Collects only while the view lifecycle is at least STARTED, so state is not
                // rendered while the sheet is in the background.
                val uiModel by viewModelLazy.state.collectAsStateWithLifecycle()
                BetanoJackpotsWinnersContent(
                    uiModel = uiModel,
                    listener = viewModelLazy,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        // Turning the channel into a flow with receiveAsFlow hands each effect to a single
        // collector once.
        viewModelLazy.effectChannel.receiveAsFlow().collectEffects(
            lifecycle = viewLifecycleOwner.lifecycle,
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
        ) { effect ->
            when (effect) {
                is BetanoJackpotsWinnersViewModel.Effect.Navigation.DeepLink ->
                    activityHost?.finishWithAction(GoTo.DeepLink(effect.action))

                BetanoJackpotsWinnersViewModel.Effect.NavigationEffect.DismissScreen -> dismiss()
                // Login and OpenGame effects are accepted but trigger no action on this screen.
                BetanoJackpotsWinnersViewModel.Effect.Navigation.Login -> Unit
                BetanoJackpotsWinnersViewModel.Effect.Navigation.OpenGame -> Unit
            }
        }
    }

    /**
     * Both OrientationTracker methods below delegate to this factory and pass the type straight
     * through.
     */
    private val orientationTracker = OrientationTrackingEventFactory(
        OrientationTrackingAnalytics.OrientationTrackingLabel.OrientationLabelG("Betano jackpots Winners")
    )

    override fun getAnalytics(type: Int): OrientationTrackingAnalytics {
        return orientationTracker.getAnalytics(type)
    }

    override fun isTracked(type: Int): Boolean {
        return orientationTracker.isTracked(type)
    }

    /**
     * Built once on first access and reused for every sheetConfig read.
     */
    private val sheetConfigLazy = lazy {
        SheetConfig(
            isFullScreen = true,
            animateSheetIn = true,
        )
    }

    /**
     * Scoped to this fragment, so the instance survives configuration changes and is cleared when
     * the fragment goes away for good.
     */
    private val viewModelLazy by viewModels<BetanoJackpotsWinnersViewModel>()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A rotation also dismisses the dialog, and returning here keeps the view model from
        // treating that as the user closing the sheet.
        if (activity?.isChangingConfigurations == true) return
        viewModelLazy.onEvent(BetanoJackpotsWinnersViewModel.Intent.Dismissed)
    }
}
