/*
 * Displays the lineups screen for one event, using a Compose tree hosted in the fragment's
 * inflated root view. onCreate reads the event info and two screen strings from the arguments.
 * onViewCreated passes them to a Hilt-assisted LineupsViewModel, sets the Compose content and
 * requests lineups. The content collects the view model's state and bottom-sheet flows.
 * BodyContent and BottomSheetContent choose what to draw from those values, and fieldCallback
 * forwards field-menu events back to the view model or to the activity overlay. onCreate must fill
 * the fields before onViewCreated runs, because the view model is built from them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.fragments

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.databinding.FragmentLineupsBinding
import gr.valdelor.sportsbook.live.DetailsMarker
import gr.valdelor.sportsbook.live.InfoMarker
import gr.valdelor.sportsbook.live.LineupsViewModel
import gr.valdelor.sportsbook.live.LiveEventMarker
import gr.valdelor.sportsbook.live.event.LiveEventState
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.models.field.FieldMenuState
import gr.valdelor.sportsbook.models.field.FieldMenuSubState
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.models.field.PlayerUIModel
import gr.valdelor.sportsbook.models.field.TeamType
import gr.valdelor.sportsbook.state.ScreenAction
import gr.valdelor.sportsbook.ui.composables.bottomsheet.DetailsBottomSheet
import gr.valdelor.sportsbook.ui.composables.bottomsheet.InfoBottomSheet
import gr.valdelor.sportsbook.ui.composables.lineups.LineupSkeleton
import gr.valdelor.sportsbook.ui.composables.lineups.LeagueErrorState
import gr.valdelor.sportsbook.ui.composables.lineups.LiveNowBanner
import gr.valdelor.sportsbook.ui.composables.lineups.NoResultsState
import gr.valdelor.sportsbook.ui.composables.lineups.lineups
import gr.valdelor.sportsbook.viewModels.EventFilterTabTutorialUi
import gr.valdelor.sportsbook.viewModels.SbViewModel
import gr.valdelor.sportsbook.viewholders.FieldMenuListener
import com.raltefen.kds.utils.StatusBarBackground
import com.raltefen.kds.utils.WindowOverlay
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selection.model.SelectionUiData
import social.ui.helpers.colors.rememberPulseColor

/**
 * Hilt injects this fragment through its Hilt_LineupsFragment base, which makes the assisted
 * LineupsViewModel.Factory reachable from the creation callback in onViewCreated.
 */
@AndroidEntryPoint
class LineupsFragment : Hilt_LineupsFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so code outside that window must reach it
     * with safe calls.
     */
    private var binding: FragmentLineupsBinding? = null
    /**
     * Shared by the field-menu callbacks to switch the host activity between its overlay and
     * primary backgrounds.
     */
    private val activityDialogHelper = WindowOverlay(statusBarBackground = StatusBarBackground.WithOverlay)
    private val sbViewModel: SbViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated, so any fieldCallback method invoked before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lineupsViewModel: LineupsViewModel

    /**
     * Keeps this empty default when the "event_info" argument is absent or null, and the eventId
     * check in onViewCreated then skips loading.
     */
    var eventInfo: LineupsEventInfo = LineupsEventInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            val info: LineupsEventInfo? = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("event_info", LineupsEventInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("event_info")
            }
            if (info != null) {
                eventInfo = info
            }
        }
        
        arguments?.let { args ->
            args.getString("opened_from_screen")?.let {
                openedFromScreen = it
            }
        }

        arguments?.let { args ->
            args.getString("page_type")?.let {
                pageType = it
            }
        }
    }

    /**
     * Property initializers run at construction, before onCreate, so these empty defaults are
     * already in place when the arguments overwrite them.
     */
    private var openedFromScreen = ""
    private var pageType = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLineupsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is keyed on this fragment's viewModelStore, so the creation callback runs
        // only when no LineupsViewModel exists yet. When the view is recreated, the existing
        // instance is returned and the current fragment fields are ignored.
        lineupsViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras.withCreationCallback<LineupsViewModel.Factory> { factory ->
                factory.create(eventInfo, openedFromScreen, pageType)
            }
        )[LineupsViewModel::class.java]

        binding?.root?.apply {
            // Configure the ComposeView to automatically manage disposal when the fragment's view is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // The root is the ComposeView from the binding, and disposal follows the strategy set
            // just above.
            setContent {
                val state by lineupsViewModel.state.collectAsState()
                // A null value means no sheet is shown. Any marker is drawn over the body content.
                val bottomSheet by lineupsViewModel.bottomSheet.collectAsState()

                BodyContent(state)
                bottomSheet?.let { BottomSheetContent(it) }
            }
        }

        val viewModel = lineupsViewModel
        // Reads the values the view model was created with rather than the fragment fields, which
        // can differ after the view is recreated.
        val info = viewModel.eventInfo
        // Lineups can only be requested for a known event and sport
        if (!info.eventId.isNullOrEmpty() && !info.sportId.isNullOrEmpty()) {
            // Runs on every onViewCreated, so lineups are requested again each time the view is
            // rebuilt.
            viewModel.loadLineups(info, viewModel.openedFromScreen, viewModel.pageType)
        }
    }

    @Composable
    private fun BodyContent(state: LiveEventState) {
        when (state) {
            is LiveEventState.Loading -> {
                sbViewModel.setEmulatedPage(ScreenAction.HasFinished)
            }

            is LiveEventState.Error -> {
                // Builds a color that pulses between the primary placeholder color and the same
                // color at 10% alpha. The skeleton reads it lazily through colorProvider.
                val pulseColor = rememberPulseColor(
                    KdsTheme.colorScheme.background.placeholder.primary,
                    KdsTheme.colorScheme.background.placeholder.primary.copy(alpha = 0.1f)
                )
                LineupSkeleton(
                    modifier = Modifier.background(KdsTheme.colorScheme.surface.background),
                    colorProvider = { pulseColor.value }
                )
            }

            is LiveEventState.Idle -> {
                // The padding arguments are start, top, end and bottom, which keeps 64dp above and
                // below the message.
                LeagueErrorState(
                    modifier = Modifier
                        .background(KdsTheme.colorScheme.surface.background)
                        .fillMaxSize()
                        .padding(8.dp, 64.dp, 8.dp, 64.dp)
                )
            }

            is LiveEventState.Success -> {
                // A Success carrying null data draws nothing.
                state.data?.let {
                    LineupsContent(
                        lineupsUiModel = it,
                        fieldCallback = fieldCallback,
                        modifier = Modifier
                            .background(KdsTheme.colorScheme.surface.background)
                            .verticalScroll(rememberScrollState()),
                        onTutorialClicked = ::onTutorialClicked
                    )
                }
            }

            is LiveEventState.EventStarted -> {
                LiveNowBanner(
                    modifier = Modifier
                        .background(KdsTheme.colorScheme.surface.background)
                        .fillMaxSize()
                        .padding(8.dp, 80.dp, 8.dp, 22.dp),
                    onCloseClick = { lineupsViewModel.dismissLiveNowBanner(state) }
                )
            }

            LiveEventState.NoResults -> {
                NoResultsState(
                    modifier = Modifier
                        .background(KdsTheme.colorScheme.surface.background)
                        .fillMaxSize()
                )
            }
        }
    }

    @Composable
    private fun BottomSheetContent(marker: LiveEventMarker) {
        // Only DetailsMarker and InfoMarker produce a sheet. Every other marker type draws
        // nothing.
        when (marker) {
            is DetailsMarker -> {
                DetailsBottomSheet(marker.title, marker.subtitle, marker.description, marker.items)
            }

            is InfoMarker -> {
                InfoBottomSheet(marker.title, marker.message)
            }

            else -> Unit
        }
    }

    @Composable
    fun LineupsContent(
        lineupsUiModel: LineupsUiModel,
        fieldCallback: FieldMenuListener,
        modifier: Modifier,
        onTutorialClicked: ((EventFilterTabTutorialUi) -> Unit)?
    ) {
        // The caller's modifier supplies the background and vertical scroll on the outer Box. The
        // inner lineups content gets its own 14dp side and 24dp bottom padding.
        Box(modifier = modifier) {
            lineups(
                lineupsUiModel,
                fieldCallback,
                Modifier.padding(start = 14.dp, end = 14.dp, bottom = 24.dp),
                onTutorialClicked
            )
        }
    }

    private fun onTutorialClicked(tutorial: EventFilterTabTutorialUi) {
        // The tutorial is handed to the activity-scoped SbViewModel as a screen action rather than
        // handled by this fragment.
        sbViewModel.setEmulatedPage(ScreenAction.ShowTutorialArticle(tutorial))
    }

    /**
     * Created at construction, so it already exists when BodyContent first passes it to
     * LineupsContent. Most of its methods delegate directly to lineupsViewModel.
     */
    private val fieldCallback = object : FieldMenuListener {
        override fun onDismiss() {
            // Does nothing when the fragment is detached from its activity.
            activity?.let {
                activityDialogHelper.applyOverlayBackground(it)
            }
        }

        override fun onClose() {
            // Nothing to do on this screen
        }

        override fun onReset() {
            // Reset and apply are both handled inside the view model, and this fragment keeps no
            // filter state of its own.
            lineupsViewModel.reset()
        }

        override fun onApply() {
            lineupsViewModel.applyFilters()
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            // Switches the activity back to the primary background. Like onDismiss, it does
            // nothing without an attached activity.
            activity?.let {
                activityDialogHelper.applyPrimaryBackground(it)
            }
        }

        override fun onTeamTypeSelected(team: TeamType) {
            lineupsViewModel.updateTeam(team)
        }

        override fun onSubTabFilterSelected(selectedMarketType: SubTabFilterSectionModel) {
            lineupsViewModel.updateMarketType(selectedMarketType)
        }

        override fun onSubStateChanged(
            mainState: FieldMenuState?,
            subState: FieldMenuSubState?
        ) {
            // Both values may be null and are passed through unchanged.
            lineupsViewModel.updateSubState(mainState, subState)
        }

        override fun onMenuStateChanged(menuState: FieldMenuState?) {
            lineupsViewModel.setFieldMenuState(menuState)
        }

        override fun onPlayerClicked(player: PlayerUIModel?) {
        }

        override fun onPlayerSelectionChanged(
            isSelected: Boolean,
            playerUIModel: PlayerUIModel
        ) {
        }

        override fun onSelectionClicked(
            selection: SelectionUiData,
            marketType: String?,
            period: String?
        ) {
            // The market type and period are optional and are forwarded as given with the chosen
            // selection.
            lineupsViewModel.onSelectionClicked(selection, marketType, period)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view can be released, and later binding?.root
        // calls become no-ops.
        binding = null
    }

}
