/*
 * Hosts a search screen and a copilot screen as two child fragments inside one bottom sheet, with
 * a Compose toggle choosing which one is visible. On first creation it builds both children,
 * passes any prompt and insight context to the copilot, records the starting tab in the view model
 * and adds both under the tags "Search" and "BetCopilot". The view then sets up the sheet hidden
 * and expands it shortly afterwards, while the toggle collects the view model state and calls
 * switchTab whenever the selected tab changes. The lifecycle callbacks switch the activity window
 * between an overlay background and its primary background.
 */
package gr.valdelor.sportsbook.searchcopilot.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.d1
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.raltefen.kds.utils.StatusBarBackground
import com.raltefen.kds.utils.WindowOverlay
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.betcopilot.models.InsightContext
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotFragment
import gr.valdelor.sportsbook.databinding.CoordinatorBinding
import gr.valdelor.sportsbook.fragments.SearchFragment
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.searchcopilot.domain.model.SearchAndCopilotTab
import gr.valdelor.sportsbook.searchcopilot.ui.model.SearchAction
import gr.valdelor.sportsbook.searchcopilot.ui.model.SearchCopilotTabItem
import kotlinx.parcelize.Parcelize

/**
 * Unified fragment that hosts the [SearchFragment] and [BetCopilotFragment] inside a
 * bottom-sheet, with a custom toggle switching between Search and Copilot.
 */
@AndroidEntryPoint
class SearchAndCopilotFragment : Hilt_SearchAndCopilotFragment(), SearchFragment.OnSearchClosedListener {

    /**
     * Holds the tab state; it is read directly in the Default branch of onCreate and collected by
     * the toggle composition.
     */
    internal val viewModel: SearchAndCopilotFragmentViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the scrim click and the delayed expand
     * do nothing once the view is gone.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Receives the overlay background while the screen is visible and the primary one when paused
     * or when the view is destroyed.
     */
    val keepScreenOnHelper = WindowOverlay(StatusBarBackground.WithOverlayDialog.INSTANCE)

    /** Holds the navigator that is reset when the search is closed. */
    var navigationHost: d1? = null

    /**
     * Called back by the search child, because this fragment registers itself as that child's
     * listener in onCreate.
     */
    override fun onSearchClosed() {
        navigationHost?.let { (it.b as SportsbookNavigator).resetNavigation() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because on recreation the child fragment manager restores
        // both children with their tags and visibility, and adding them again would duplicate
        // them.
        if (savedInstanceState == null) {
            // A missing bundle or key falls back to Default.
            val args = arguments?.getParcelable<Arguments>("Arguments") ?: Arguments.Default
            val searchFragment = SearchFragment().apply {
                listener = this@SearchAndCopilotFragment
            }
            val copilotFragment = BetCopilotFragment().apply {
                // Both keys are always written, holding null for every case except OpenBetCopilot.
                arguments = Bundle().apply {
                    when (args) {
                        is Arguments.OpenBetCopilot -> {
                            putString("Prompt", args.prompt)
                            putParcelable("InsightContext", args.insightContext)
                        }
                        else -> {
                            putString("Prompt", null)
                            putParcelable("InsightContext", null)
                        }
                    }
                }
            }
            when {
                // Default and OpenBetCopilot with a null prompt leave the initial tab unchanged,
                // although the copilot child is still shown below for any OpenBetCopilot.
                args is Arguments.OpenBetCopilot && args.prompt != null ->
                    viewModel.onEvent(SearchAction.UpdateInitialTab(SearchCopilotTabItem.CopilotTab.COPILOT))

                args is Arguments.OpenSearch ->
                    viewModel.onEvent(SearchAction.UpdateInitialTab(SearchCopilotTabItem.SearchTab.SEARCH))
            }
            // Both children share one container and are only shown or hidden, so switchTab can
            // swap them without recreating either.
            childFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, searchFragment, "Search")
                add(R.id.fragment_container, copilotFragment, "BetCopilot")
                when (args) {
                    is Arguments.OpenBetCopilot -> {
                        show(copilotFragment)
                        hide(searchFragment)
                    }
                    is Arguments.OpenSearch -> {
                        show(searchFragment)
                        hide(copilotFragment)
                    }
                    is Arguments.Default -> {
                        // Each child not matching the selected tab is hidden, so a selected Search
                        // hides only the copilot, and a null selection hides both until a tab is
                        // chosen.
                        if (viewModel.getState().tabs.selectedItem?.tab != SearchAndCopilotTab.Copilot) {
                            hide(copilotFragment)
                        }
                        if (viewModel.getState().tabs.selectedItem?.tab != SearchAndCopilotTab.Search) {
                            hide(searchFragment)
                        }
                    }
                }
            }.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val themedInflater = inflater.inflateWithTheme(
            R.style.AppTheme_NoActionBar_KDS_Light,
            helper,
            false
        )
        val coordinatorBinding = CoordinatorBinding.inflate(themedInflater, container, false)

        // skipCollapsed makes the sheet go straight from expanded to hidden when dismissed, and it
        // starts hidden so the delayed expand below can open it.
        bottomSheetBehavior = BottomSheetBehavior.from(coordinatorBinding.llSearchBottomSheet).apply {
            isHideable = true
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(SearchBottomSheetCallback(this@SearchAndCopilotFragment))
        }
        // Tapping the scrim hides the sheet, which the registered callback then observes.
        coordinatorBinding.scrim.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Opens the sheet shortly after the view has been created
        coordinatorBinding.root.postDelayed({
            // The safe call turns this into a no-op if the view was destroyed within the 100 ms
            // delay.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }, 100)

        val composeView = coordinatorBinding.toggle
        // Disposes the toggle composition together with the fragment view rather than the fragment
        // itself.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            val uiState = viewModel.stateFlow.collectAsState()
            // Keyed on the selected tab, so switchTab runs on the first composition and then only
            // when the tab actually changes, not on every state emission.
            LaunchedEffect(uiState.value.tabs.selectedItem?.tab) {
                switchTab(uiState, this@SearchAndCopilotFragment)
            }
            SearchScreenContent(this@SearchAndCopilotFragment).invoke(currentComposer, 0)
        }

        // Paired with the primary background restored in onDestroyView and onPause.
        activity?.let(keepScreenOnHelper::applyOverlayBackground)
        return coordinatorBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let(keepScreenOnHelper::applyPrimaryBackground)
        // Dropping the behavior keeps the scrim listener and the pending delayed expand from
        // acting on a destroyed view.
        bottomSheetBehavior = null
    }

    override fun onPause() {
        super.onPause()
        activity?.let(keepScreenOnHelper::applyPrimaryBackground)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the overlay removed in onPause.
        activity?.let(keepScreenOnHelper::applyOverlayBackground)
    }

    /** Navigation arguments passed when opening the screen. */
    sealed interface Arguments : Parcelable {
        /** Open the screen on the tab held in the current state. */
        @Parcelize
        object Default : Arguments

        /** Open the screen directly on the Search tab. */
        @Parcelize
        data object OpenSearch : Arguments

        /**
         * Open directly on the Copilot tab with an optional prompt and insight context.
         */
        @Parcelize
        data class OpenBetCopilot(
            val prompt: String?,
            val insightContext: InsightContext?
        ) : Arguments
    }
}
