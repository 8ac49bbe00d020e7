/*
 * Hosts a Compose screen inside a fragment by inflating a themed container layout and rendering
 * CasinoGameRTPContainer into its ComposeView. UI state flows from the view model's stateFlow into
 * the container, and UI events flow back through onEvent. Closing goes through the activity's back
 * dispatcher. The binding exists only between onCreateView and onDestroyView, so onViewCreated
 * must run while it is set.
 */
package common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import arch.compose_theme.ThemeContextWrapper
import com.betano.sportsbook.R
import common.dependencyinjection.ViewComponentFactory
import common.image_processing.ImageUtilsIf
import common.viewmodels.gamertp.GameRTPViewModel
import casino.views.extentions.inflateWithTheme
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.ComposeContainerBinding4 as ComposeContainerBinding
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import javax.inject.Inject

@AndroidEntryPoint
class GameRTPFragment : Hilt_GameRTPFragment() {

    @Inject lateinit var dependencyProvider: ViewComponentFactory
    @Inject lateinit var sportsbookInterface: SportsbookApi
    @Inject lateinit var imageUtils: ImageUtilsIf

    /**
     * Null outside the view's lifetime; the safe-calls in onViewCreated depend on onCreateView
     * having assigned it first.
     */
    private var binding: ComposeContainerBinding? = null

    /**
     * Scoped to the fragment rather than its view, so state outlives view destruction and
     * recreation.
     */
    val viewModel by viewModels<GameRTPViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own inflater, themed with the dark KDS style
        return layoutInflater.inflateWithTheme(
            R.style.AppTheme_NoActionBar_KDS_Dark,
            helper,
            false,
        ).let { ComposeContainerBinding.inflate(it) }.also { binding = it }.root
    }

    override fun onDestroyView() {
        // Dropping the reference before super lets the destroyed view hierarchy be collected while
        // the fragment instance lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )
        binding?.composeView?.apply {
            // Ties disposal to the view tree's lifecycle owner, so the composition ends with the
            // view, not with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemeContextWrapper {
                    // Collection pauses below STARTED, and each new emission recomposes the
                    // container.
                    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

                    val navController = rememberNavController()

                    CompositionLocalProvider(dependencyProvider.provideOverlayHandler()) {
                        // onClosed acts like a system back press, and imageLoader renders each
                        // image at a fixed 32 dp.
                        CasinoGameRTPContainer(
                            state = state,
                            navController = navController,
                            onClosed = {
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            },
                            imageLoader = {
                                imageUtils.LoadImage(it, it, modifier = Modifier.size(32.dp))
                            },
                        ) {
                            // Forwards every UI event unchanged; results return only through
                            // stateFlow.
                            viewModel.onEvent(it)
                        }
                    }
                }
            }
        }
    }
}
