/*
 * Hosts a Compose screen inside a view-based fragment. It inflates a container layout and reads a
 * parcelable model from the arguments, sending it to the view model as Init, or sending Reload
 * when no model is found. Once the view exists, it collects one-shot effects tied to the view
 * lifecycle and sets the Compose content with the view model, the view lifecycle owner and the
 * injected image utilities.
 */
package dashboard.ui.participating_games

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selrinix.mvi.collectEffects
import common.image_processing.ImageUtilsIf
import dashboard.domain.models.inner_page.OfferSuggestedGamesModel
import dashboard.ui.participating_games.viewmodel.ParticipatingGamesAction
import dashboard.ui.participating_games.viewmodel.ParticipatingGamesEvent
import dashboard.ui.participating_games.viewmodel.ParticipatingGamesViewModel
import gr.valdelor.sportsbook.databinding.ComposeContainerBinding3
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow

class ParticipatingGamesFragment : Hilt_ParticipatingGamesFragment() {

    /**
     * The view model is scoped to the fragment, so it outlives view recreation, yet Init or Reload
     * is sent again on every onCreateView.
     */
    internal val viewModel by viewModels<ParticipatingGamesViewModel>()

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    /**
     * Nullable because the binding belongs to the view. It is cleared in onDestroyView.
     */
    private var binding: ComposeContainerBinding3? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ComposeContainerBinding3.inflate(inflater, container, false)

        binding!!.composeView.apply {
            // Disposing with the view tree's lifecycle keeps the composition in step with the
            // binding, which is cleared in onDestroyView.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }

        val model =
            arguments?.let {
                // From API 33 the typed getParcelable overload is used; earlier versions fall back
                // to the deprecated untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("games", OfferSuggestedGamesModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<OfferSuggestedGamesModel>("games")
                }
            }

        // A missing arguments bundle and a missing "games" entry both give null and lead to
        // Reload.
        if (model != null) {
            viewModel.onEvent(ParticipatingGamesAction.Init(model))
        } else {
            viewModel.onEvent(ParticipatingGamesAction.Reload)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs in the view lifecycle scope, so it ends with the view.
        viewModel.effectChannel.receiveAsFlow().collectEffects(lifecycle, viewLifecycleOwner.lifecycleScope) { effect ->
            when (effect) {
                is ParticipatingGamesEvent.NavigateToGame -> Unit

                ParticipatingGamesEvent.Back -> Unit

                ParticipatingGamesEvent.Dismiss -> Unit
            }
        }

        binding?.composeView?.setContent {
            ParticipatingGamesScreen(
                viewModel = viewModel,
                lifecycleOwner = viewLifecycleOwner,
                imageUtils = imageUtils
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
