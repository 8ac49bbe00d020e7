/*
 * Shows a Compose mission detail screen for one game and routes its one-off effects back to the
 * host. The view model comes from a Hilt assisted factory, which gets the game slug from the
 * navigation arguments. The Compose tree renders the view model's state flow and sends user
 * actions to onEvent. Effects from the view model's channel are handed to UiEventCollector, which
 * reads deepLinkJavascript, bottomSheetRef and viewModel from this fragment.
 */
package casino.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import casino.viewModels.missions.inner.CasinoMissionInnerScreenViewModel
import casino.widgets.game_offers_entry_point.BottomSheetCallbackAdapter
import com.selrinix.scripting.deeplink.DeepLinkBridge
import common.helpers.extensions.repeatWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CasinoMissionInnerFragment : Hilt_CasinoMissionInnerFragment() {

    @Inject
    lateinit var deepLinkJavascript: DeepLinkBridge

    /**
     * Set outside this class; when it is null, UiEventCollector skips the bottom sheet dismissal.
     */
    var bottomSheetRef: BottomSheetCallbackAdapter? = null

    private val navArgs: CasinoMissionInnerFragmentArgs by navArgs()
    val viewModel: CasinoMissionInnerScreenViewModel by viewModels(
        extrasProducer = CreationExtrasProducer(this) { factory: CasinoMissionInnerScreenViewModel.Factory ->
            factory.create(navArgs.gameSlug)
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(inflater.context).apply {
        setContent {
            CasinoMissionsTheme {
                MissionInnerScreen(
                    modifier = Modifier.fillMaxSize(),
                    uiState = viewModel.stateFlow.collectAsStateWithLifecycle().value,
                    isLoggedIn = viewModel.isLoggedIn,
                    onAction = viewModel::onEvent,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        repeatWithLifecycle(lifecycleStatus = Lifecycle.State.STARTED) {
            // A channel delivers each element to only one receiver, so every effect is handled
            // once and never replayed.
            launch { viewModel.effectChannel.receiveAsFlow().collect(UiEventCollector(this@CasinoMissionInnerFragment)) }
        }
    }
}
