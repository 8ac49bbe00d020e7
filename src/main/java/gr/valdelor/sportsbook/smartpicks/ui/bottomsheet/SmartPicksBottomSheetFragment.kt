/*
 * Shows league smart picks in a bottom sheet built only from Compose: onCreateView returns a
 * full-size ComposeView whose content reads the Hilt-provided view model's state and renders
 * LeagueSmartPicksSheet inside nested themes. The sheet's dismiss request is routed to the mutable
 * onDismiss property, which does nothing unless a caller replaces it.
 */
package gr.valdelor.sportsbook.smartpicks.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmartPicksBottomSheetFragment : Hilt_SmartPicksBottomSheetFragment() {

    private val viewModel: SmartPicksBottomSheetViewModel by viewModels()
    var onDismiss: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // ends with the fragment's view rather than when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SportsbookTheme {
                    SRTheme {
                        BetiDsTheme {
                            KzTheme {
                                val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
                                LeagueSmartPicksSheet(
                                    uiState = uiState,
                                    onDismiss = {
                                        onDismiss()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
}
