/*
 * Hosts the mission details Compose screen in a fragment and turns Android lifecycle callbacks
 * into MissionDetailsAction events for MissionDetailsViewModel. The details view model is built by
 * an assisted factory from the parent fragment's arguments. OffersShellViewModel is shared at
 * activity scope, and its canNavigateUp flag is passed on to the details model. One-shot effects
 * come back through the view model's uiState channel, which is collected while the fragment is
 * started and handed to DetailsStateCollector. That collector reads this fragment's public fields,
 * so offersEntryPoint, deepLinkJavascript and both view models must stay reachable from outside
 * the class.
 */
package casino.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import arch.navigation_actions.utils.panel.PanelData
import casino.viewModels.missions.details.MissionDetailsViewModel
import common.helpers.extensions.applyStatusBarPrimaryColor
import common.helpers.extensions.repeatWithLifecycle
import common.viewmodels.offersShell.OffersShellViewModel
import com.selrinix.scripting.deeplink.DeepLinkBridge
import casino.widgets.game_offers_entry_point.SheetLayoutController
import casino.viewModels.missions.details.MissionDetailsAction
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CasinoMissionDetailsFragment : Hilt_CasinoMissionDetailsFragment() {

    @Inject
    lateinit var deepLinkJavascript: DeepLinkBridge

    val offersShellViewModel by activityViewModels<OffersShellViewModel>()

    /**
     * The factory receives parentFragment?.arguments, so a fragment with no parent passes null to
     * create.
     */
    val detailsViewModel by viewModels<MissionDetailsViewModel>(extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<MissionDetailsViewModel.Factory> { factory -> factory.create(parentFragment?.arguments) } })

    // Controls the game offers entry point bottom sheet, if any
    var offersEntryPoint: SheetLayoutController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = ComposeView(inflater.context).apply {
        setContent {
            val sharedState by offersShellViewModel.state.collectAsStateWithLifecycle()
            // Keyed on canNavigateUp, so the action is sent on first composition and again only
            // when the flag changes, not on every recomposition.
            LaunchedEffect(sharedState.canNavigateUp) {
                detailsViewModel.sendEvent(
                    MissionDetailsAction.MissionDetailsNavigateAction(
                        sharedState.canNavigateUp
                    )
                )
            }

            MissionDetailsScreen(
                viewModel = detailsViewModel,
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        detailsViewModel.sendEvent(MissionDetailsAction.ResumeEvent)
    }

    override fun onDestroyView() {
        viewLifecycleOwner.lifecycleScope.coroutineContext.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        repeatWithLifecycle(Lifecycle.State.STARTED) {
            // receiveAsFlow reads from a channel, so each effect is consumed once by a single
            // collector; a fresh DetailsStateCollector is built each time the block restarts.
            launch { detailsViewModel.uiState.receiveAsFlow().collect(DetailsStateCollector(this@CasinoMissionDetailsFragment)) }
        }

        detailsViewModel.sendEvent(MissionDetailsAction.ViewCreatedEvent)
        // Does nothing while no entry point controller has been assigned.
        offersEntryPoint?.forceShowOffersEntryPoint { }

        // Only standalone screens apply the primary status bar colour here; embedded ones leave it
        // to the host, and a later BackgroundTintEffect can overwrite it either way.
        if (detailsViewModel.isEmbedded.not()) {
            applyStatusBarPrimaryColor()
        }
    }

    companion object {
        @JvmStatic
        fun getPanelId(fragment: CasinoMissionDetailsFragment): String {
            // Reads the PanelData stored under "panel" in the hosting activity's intent; a missing
            // activity, intent, extras, parcel or id yields an empty string.
            return fragment.activity?.intent?.extras?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("panel", PanelData::class.java)
                } else {
                    @Suppress("DEPRECATION") args.getParcelable<PanelData>("panel")
                }
            }?.id.orEmpty()
        }
    }

    /**
     * Visibility changes reported by the base class are forwarded so the view model knows whether
     * the screen is shown or hidden.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()
        detailsViewModel.sendEvent(MissionDetailsAction.VisibleEvent)
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        detailsViewModel.sendEvent(MissionDetailsAction.HiddenEvent)
    }
}
