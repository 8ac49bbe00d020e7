/*
 * Shows the free-spins eligibility screen in a Compose view and keeps the parent free-spins view
 * model informed of its load outcome. Its own view model is created with entry info read from the
 * grandparent fragment's arguments. The parent view model is shared with the parent fragment.
 * Every state this fragment's view model emits is translated into a load event for the parent.
 * Effects from its own view model are collected for the view's lifecycle, but none of them are
 * acted on.
 */
package casino.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import casino.viewModels.reliablefreespins.RfsEligibilityEffect
import casino.viewModels.reliablefreespins.GameSelectionEvent
import casino.viewModels.reliablefreespins.ReliableFreeSpinsEntryInfo
import casino.viewModels.reliablefreespins.ReliableFreeSpinsViewModel
import casino.viewModels.reliablefreespins.RfsEligibilitiesViewModel
import casino.viewModels.reliablefreespins.RfsEligibilityState
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.selrinix.mvi.collectEffects
import common.helpers.extensions.repeatWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.databinding.FragmentRfsEligibilitiesBinding
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class RfsEligibilitiesFragment : Hilt_RfsEligibilitiesFragment() {

    /**
     * Nullable so the view can be released in onDestroyView; it is non-null only between
     * onCreateView and onDestroyView.
     */
    private var binding: FragmentRfsEligibilitiesBinding? = null

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share this
     * instance.
     */
    val rfsViewModel by viewModels<ReliableFreeSpinsViewModel>(ownerProducer = { requireParentFragment() })

    lateinit var viewModel: RfsEligibilitiesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the dark theme applied, regardless of the activity's theme.
        this.binding = FragmentRfsEligibilitiesBinding.inflate(
            this.layoutInflater.inflateWithTheme(
                resource = R.style.AppTheme_NoActionBar_KDS_Dark,
                themeDataStoreHelper = pageHelper,
                false
            )
        )
        return this.binding!!.root
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume as well, so the parent is re-notified when the user returns to this
        // screen.
        rfsViewModel.onEvent(GameSelectionEvent.LoadEvent.OnVisibleEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the grandparent's arguments; if either ancestor or the bundle is missing, a
        // default entry info is used.
        val arguments = parentFragment?.parentFragment?.arguments
        @Suppress("DEPRECATION")
        val entryInfo = (if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("currentlyOpenGames", ReliableFreeSpinsEntryInfo::class.java)
        } else {
            arguments?.getParcelable<ReliableFreeSpinsEntryInfo>("currentlyOpenGames")
        }) ?: ReliableFreeSpinsEntryInfo()
        // The provider uses this fragment's own store, so the factory runs only when no instance
        // exists yet; on later calls the existing view model is returned and this entryInfo is
        // ignored.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras.withCreationCallback<RfsEligibilitiesViewModel.Factory> { factory ->
                factory.create(entryInfo)
            }
        )[RfsEligibilitiesViewModel::class.java]
        this.binding?.composeView?.apply {
            // Disposes the composition when the view lifecycle ends, which matches binding being
            // cleared in onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CasinoEligibilitiesScreen(eligibilitiesState = viewModel.stateFlow.collectAsStateWithLifecycle())
            }
        }
        this.repeatWithLifecycle(Lifecycle.State.STARTED) {
            // Example: an Error state sends LoadErrorEvent, while any other state, loading
            // included, sends OnVisibleEvent.
            viewModel.stateFlow.collect { state ->
                if (state == RfsEligibilityState.Error) {
                    rfsViewModel.onEvent(GameSelectionEvent.LoadEvent.LoadErrorEvent)
                } else {
                    rfsViewModel.onEvent(GameSelectionEvent.LoadEvent.OnVisibleEvent)
                }
            }
        }

        // receiveAsFlow hands each effect to a single collector, so an effect consumed here is not
        // seen again.
        viewModel.effectChannel.receiveAsFlow().collectEffects(
            viewLifecycleOwner.lifecycle,
            viewLifecycleOwner.lifecycleScope,
            this::rfsViewModelHandler
        )
    }

    @Suppress("UNUSED_PARAMETER")
    fun rfsViewModelHandler(rfsEffect: RfsEligibilityEffect) {
        when (rfsEffect) {
            else -> {}
        }
    }
}
