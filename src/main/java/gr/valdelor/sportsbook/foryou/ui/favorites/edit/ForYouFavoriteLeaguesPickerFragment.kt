/*
 * Shows a league picker in a dialog, fills its list from the view model's UI states and draws a
 * save button and a favorite-leagues summary in two Compose views. onCreateView inflates the
 * themed layout, onStart stretches the sheet to full height, and onViewCreated wires the adapter,
 * starts the collectors and asks the view model for league filters for the first sport in the
 * sports tree. The binding exists only between onCreateView and onDestroyView, so every view
 * access uses safe calls. Any selection event closes the dialog.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import arch.navigation_actions.utils.common.NavigationActionRouter
import arch.observeWithDefaultContext
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raltefen.kds.KdsThemeProvider
import com.raltefen.kds.ColorPalette.DesignPalette
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.ComposeListBinding
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouSaveButtonType
import gr.valdelor.sportsbook.foryou.ui.ForYouActionDispatcher
import gr.valdelor.sportsbook.helpers.SportsbookSettingsHelper
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerAdapterFactory
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerUiState
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForYouFavoriteLeaguesPickerFragment : Hilt_ForYouFavoriteLeaguesPickerFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so outside that window every binding
     * access quietly does nothing.
     */
    private var _binding: ComposeListBinding? = null
    val binding get() = _binding

    @Inject lateinit var leaguePickerAdapterFactory: LeaguePickerAdapterFactory
    @Inject lateinit var themeDataStoreHelper: ThemeDataStoreHelper
    @Inject lateinit var appConstants: SportsbookSettingsHelper
    @Inject lateinit var imageUtils: ImageUtilsIf
    @Inject lateinit var navigationHelper: NavigationActionRouter

    /**
     * Passing the default creation extras lets the view model be built with this fragment's
     * arguments and injected dependencies.
     */
    val viewModel: LeaguePickerViewModel by viewModels(extrasProducer = { defaultViewModelCreationExtras })

    /**
     * A single palette instance serves both composables, so the save button and the favorites
     * summary share one theme.
     */
    private val kdsTheme = DesignPalette(0)

    @Composable
    fun renderSaveButton(type: ForYouSaveButtonType) {
        KdsThemeProvider(kdsTheme) {
            ForYouSaveButtonComponent(type)
        }
    }

    @Composable
    fun renderFavoriteLeagues(leagues: ForYouFavoriteLeaguesUiModel) {
        KdsThemeProvider(kdsTheme) {
            ForYouFavoriteLeaguesComponent(leagues)
        }
    }

    /**
     * setContent replaces the previous composition, so each UI state redraws the button with its
     * own type.
     */
    private fun updateSaveButton(type: ForYouSaveButtonType) {
        binding?.firstComposeView?.apply {
            setContent {
                renderSaveButton(type)
            }
        }
    }

    private fun hideLoader() {
        binding?.loader?.root?.makeGone()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through a fixed light theme instead of the host theme, so the sheet looks the
        // same whatever the host screen uses.
        val localInflater = layoutInflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Light, themeDataStoreHelper, false)
        _binding = ComposeListBinding.inflate(localInflater, container, false)

        binding?.includedHeader?.bottomSheetHeaderTitleText?.setText(R.string.sports_for_you_add_favourites)

        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops later callbacks
        // from touching a destroyed view tree.
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // Stretch the sheet to full height and peek with the whole screen height
        (this.view?.parent as? ViewGroup)?.let { parent ->
            parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            (dialog as? BottomSheetDialog)?.behavior?.peekHeight = resources.displayMetrics.heightPixels
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.listView?.apply {
            adapter = LeaguePickerAdapter(
                imageUtils,
                navigationHelper,
                viewModel.onTap,
                viewModel.onSearch,
                viewModel.onShow,
                viewModel.onClose
            )
            // Without an item animator, replacing the list on each state shows no change
            // animations.
            itemAnimator = null
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view falls below STARTED and restarted on
            // return, so nothing updates the views while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventsFlowView.collect { eventsFlowUi ->
                        when (eventsFlowUi) {
                            is LeaguePickerUiState.Error -> {
                                (binding?.listView?.adapter as? LeaguePickerAdapter)
                                    ?.submitList(eventsFlowUi.components)

                                // An error still submits its components and hides the loader, so
                                // it is shown as list content rather than as an empty screen.
                                updateSaveButton(eventsFlowUi.saveButtonType)
                                hideLoader()
                            }
                            is LeaguePickerUiState.Loading -> {
                                // Loading leaves the current list in place and only changes the
                                // button and shows the loader.
                                updateSaveButton(eventsFlowUi.saveButtonType)
                                binding?.loader?.root?.makeVisible()
                            }
                            is LeaguePickerUiState.Success -> {
                                (binding?.listView?.adapter as? LeaguePickerAdapter)
                                    ?.submitList(eventsFlowUi.uiModels)

                                val favoriteLeaguesUiModel = eventsFlowUi.favoriteLeaguesUiModel
                                binding?.secondComposeView?.apply {
                                    // With no favorites the second Compose view is hidden;
                                    // otherwise its content is set before it becomes visible, so
                                    // it never shows stale content.
                                    if (favoriteLeaguesUiModel == null) {
                                        makeGone()
                                    } else {
                                        setContent {
                                            renderFavoriteLeagues(favoriteLeaguesUiModel)
                                        }
                                        makeVisible()
                                    }
                                }

                                updateSaveButton(eventsFlowUi.saveButtonType)
                                hideLoader()
                            }
                        }
                    }
                }

                launch {
                    // Results are handed to a ForYouActionDispatcher built with this fragment,
                    // bound to the view lifecycle.
                    viewModel.resultFlow.observeWithDefaultContext(
                        viewLifecycleOwner,
                        ForYouActionDispatcher(this@ForYouFavoriteLeaguesPickerFragment, 1)
                    )
                }
            }
        }

        // Collected outside repeatOnLifecycle; any emission dismisses the dialog whatever its
        // value.
        viewModel.selectionEvents.observe(viewLifecycleOwner) {
            dismiss()
        }

        // getOrNull(0) yields null on an empty sports tree, so the fetch receives a null sport id
        // instead of throwing; it runs on every view creation.
        viewModel.fetchLeagueFilters(appConstants.sportsTree.getOrNull(0)?.sportId)
    }
}
