/*
 * Renders the pre-event screen as one composable: it collects the fragment's view-model flows into
 * Compose state, derives header and footer slots, inline widget items and table-aware list
 * dependencies, then shows exactly one of three lists. The players list wins when its section is
 * selected and its dependencies exist, then lineups, otherwise the market list. The list state,
 * scroll target, user-scroll state and surface modifier are owned by the fragment and shared with
 * it. Changes to the footer, filters, market items and expansion are reported back to the fragment
 * through effects and callbacks.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.selrinix.ui.utils.scroll.UserScrollStateContainer
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntryPoint
import gr.valdelor.sportsbook.preevent.presentation.PreEventContract
import gr.valdelor.sportsbook.preevent.presentation.PreEventInlineItem
import gr.valdelor.sportsbook.preevent.presentation.PreEventLineups
import gr.valdelor.sportsbook.preevent.presentation.PreEventList
import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies
import gr.valdelor.sportsbook.preevent.presentation.PreEventPlayersList
import gr.valdelor.sportsbook.preevent.presentation.isExpanded
import gr.valdelor.sportsbook.preeventpage.footer.PreEventFooter
import gr.valdelor.sportsbook.preeventpage.smartpicks.SmartPicks
import gr.valdelor.sportsbook.sealedClasses.AdapterPart

/**
 * Clean-architecture content of [PreEventFragment]: the market list, the players section or the
 * lineups, together with the event header, the offers footer and the user-scroll handling.
 */
class PreEventCleanArchContent(
    val fragment: PreEventFragment,
    val footerDependencies: PreEventFooterDependencies?,
    val headerDependencies: PreEventHeaderDependencies?,
    val playerMarketsDependencies: PlayerMarketsDependencies?,
    val listDependencies: PreEventListDependencies,
    val tableCallbacks: PreEventTableCallbacks?,
    val lineupsDependencies: LineupsDependencies?,
) : @Composable () -> Unit {

    /**
     * As a composable function type, the instance itself is the screen content; each recomposition
     * re-reads every flow below, and the remember keys decide which derived values are rebuilt.
     */
    @Composable
    override fun invoke() {
        val viewModel = fragment.viewModel
        val scrollTarget = fragment.lazyScrollTarget
        val contentState by viewModel.contentState.collectAsStateWithLifecycle()
        val footerVisible by fragment.viewModel.footerVisible.collectAsStateWithLifecycle()
        // Leaves room at the bottom of the list while the footer is shown.
        val bottomPadding = dimensionResource(
            if (footerVisible) R.dimen.kdsGlobalDimension5_75x else R.dimen.kdsGlobalDimension0x
        )
        // The initial value is null, so the footer slot stays empty until the footer flow first
        // emits.
        val footer = fragment.viewModel.footerState.collectAsStateWithLifecycle(null).value
        val footerContent: (@Composable () -> Unit)? =
            if (footer != null && footerDependencies != null) {
                { PreEventFooter(footer, footerDependencies) }
            } else {
                null
            }

        // Keeps the last loaded state so the content stays on screen while other states are emitted.
        var loadedState by remember { mutableStateOf<PreEventContract.State.Loaded?>(null) }
        (contentState as? PreEventContract.State.Loaded)?.let { loadedState = it }
        val loaded = loadedState

        // Saveable, so the last reported event id survives activity recreation and the footer
        // report is not repeated after a rotation.
        val trackedEventId = rememberSaveable { mutableStateOf<String?>(null) }
        val eventId = loaded?.header?.eventId
        // The effect restarts when visibility or event changes. Example: footer shown for event A
        // reports A; hidden and shown again, nothing is reported; the event becomes B, B is
        // reported.
        LaunchedEffect(footerVisible, eventId) {
            if (footerVisible && eventId != null && trackedEventId.value != eventId) {
                trackedEventId.value = eventId
                fragment.onOffersFooterShown(eventId)
            }
        }

        val subTabFilter by fragment.viewModel.subTabFilter.collectAsStateWithLifecycle()
        val marketItems by fragment.viewModel.marketItems.collectAsStateWithLifecycle()
        // Runs on first composition and again whenever the collected list changes by equality.
        LaunchedEffect(marketItems) {
            fragment.onMarketItemsChanged(marketItems)
        }

        // Falls back to an empty string when nothing is loaded or no tab is selected, so the
        // effect keys below are never null.
        val selectedTabId = loaded?.tabs?.firstOrNull { it.isSelected }?.id ?: ""

        val sectionType = subTabFilter.selectedFilterSection()?.getType() ?: ""

        val selectedType = subTabFilter.getSelectedType() ?: ""

        // A holder that persists across runs of the filter effect and is handed to the fragment;
        // plain remember, so it resets when this composition is recreated.
        val reportedFilters = remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(selectedTabId, sectionType, selectedType) {
            fragment.onCleanArchFiltersChanged(selectedTabId, sectionType, selectedType, reportedFilters)
        }

        // Maps item id to its expanded flag; saveable so expansion survives recreation, and
        // replaced as a whole map on each change.
        var expandedItems by rememberSaveable { mutableStateOf<Map<String, Boolean>>(emptyMap()) }

        val playersCollapsed by fragment.viewModel.playersCollapsed.collectAsStateWithLifecycle()
        // In the market list: any market expanded. In the players section: players not collapsed.
        val hasExpandedContent = remember(
            marketItems,
            expandedItems,
            subTabFilter.isPlayersSectionSelected(),
            playersCollapsed,
        ) {
            if (!subTabFilter.isPlayersSectionSelected()) {
                marketItems.any { isExpanded(it, expandedItems) }
            } else {
                !playersCollapsed
            }
        }

        // Rebuilt when hasExpandedContent changes, so the toggle always acts on the current
        // direction; expandedItems is read through its delegate at call time, so it is current
        // without being a key.
        val onExpandCollapseAll = remember(marketItems, hasExpandedContent, subTabFilter.isPlayersSectionSelected()) {
            {
                // The fragment returns the new map, which replaces the old one and recomposes the
                // list.
                expandedItems = fragment.toggleExpandAll(hasExpandedContent, subTabFilter, expandedItems, marketItems)
            }
        }

        val header = loaded?.header
        val theme by fragment.viewModel.theme.collectAsStateWithLifecycle()
        val headerDetails by fragment.viewModel.headerDetails.collectAsStateWithLifecycle()
        val headerWidgets by fragment.viewModel.headerWidgets.collectAsStateWithLifecycle()
        // Null when nothing is loaded or header dependencies are missing; the lists then render
        // without a header slot.
        val headerContent: (@Composable () -> Unit)? =
            if (header != null && headerDependencies != null) {
                {
                    PreEventHeader(
                        header,
                        loaded,
                        hasExpandedContent,
                        fragment,
                        headerDependencies,
                        onExpandCollapseAll,
                        subTabFilter,
                        theme,
                        headerDetails,
                        headerWidgets,
                        tableCallbacks,
                    )
                }
            } else {
                null
            }

        val inlineWidgets by fragment.viewModel.inlineWidgets.collectAsStateWithLifecycle()
        // Widgets placed between the markets; positions from the view model are one-based.
        val inlineItems = remember(inlineWidgets, playerMarketsDependencies) {
            // mapNotNull drops widgets of other kinds and widgets that cannot be shown. Example: a
            // widget at position 3 becomes index 2.
            inlineWidgets.mapNotNull { widget ->
                val position = widget.position - 1
                when (val part = widget.viewPart) {
                    is AdapterPart.SmartPicksPart -> {
                        val smartPicks = part.model
                        // Smart picks are kept while loading or when at least one pick exists; a
                        // finished load with no picks is dropped.
                        if (playerMarketsDependencies != null && smartPicks != null &&
                            (smartPicks.isLoading || !smartPicks.picks.isEmpty())
                        ) {
                            PreEventInlineItem(position, "preevent_smart_picks") {
                                SmartPicks(smartPicks, playerMarketsDependencies)
                            }
                        } else {
                            null
                        }
                    }
                    is AdapterPart.BetCopilotPart -> part.model?.let { entryPoint ->
                        PreEventInlineItem(position, "preevent_bet_copilot_entrypoint") {
                            BetCopilotEntryPoint(entryPoint)
                        }
                    }
                    else -> null
                }
            }
        }

        // Part of the remember keys below, so a new refresh key rebuilds the table dependencies
        // even when every other input is unchanged.
        val tableRefreshKey by fragment.tableRefreshKey.collectAsStateWithLifecycle()
        val tableDependencies = remember(listDependencies, tableCallbacks, header, theme, tableRefreshKey) {
            // Table wiring needs both the callbacks and a loaded header; otherwise the base
            // dependencies pass through untouched.
            if (tableCallbacks != null && header != null) {
                // The same provider feeds tableParts and tableHeaderProvider, and it is evaluated
                // on each call rather than once here.
                val tableHeaderProvider = { fragment.tableHeaderFor(header) }
                // copy leaves the constructor's listDependencies unchanged and overrides only the
                // table hooks.
                listDependencies.copy(
                    tableParts = { fragment.buildTableParts(tableHeaderProvider, theme) },
                    tableHeaderProvider = tableHeaderProvider,
                    onTableShowAllDrawer = tableCallbacks::onShowAllDrawer,
                    tableSelectionsStateHolderFactory = tableCallbacks::selectionsStateHolderFactory,
                    onTableSelectionClick = tableCallbacks::onTableMarketSelectionToggled,
                    onTableParticipantClick = tableCallbacks::onTableParticipantClick,
                    onSwitchHandicap = fragment::showCleanArchHandicapDialog,
                    onTableOffersClick = tableCallbacks::onTableOffersClick,
                )
            } else {
                listDependencies
            }
        }

        val playersState by fragment.viewModel.playersState.collectAsStateWithLifecycle()
        val lineups = fragment.viewModel.lineups.collectAsStateWithLifecycle().value
        val marketSort by fragment.viewModel.cleanArchMarketSort.collectAsStateWithLifecycle()
        // Plain remember, so the first-layout report happens once per lifetime of this
        // composition.
        var contentLaidOut by remember { mutableStateOf(false) }
        // True once any loaded state has been seen or the state is an error; loading alone does
        // not count.
        val showsContent = loaded != null || contentState is PreEventContract.State.Error

        val surfaceModifier = fragment.surfaceModifier.value.then(Modifier.fillMaxSize())
        // Reports the first layout of the content to the fragment.
        val positionModifier = if (showsContent && !contentLaidOut) {
            // After the first callback sets contentLaidOut, recomposition swaps in the bare
            // Modifier, so the fragment hears about layout only once.
            Modifier.onGloballyPositioned {
                contentLaidOut = true
                fragment.onCleanArchContentPositioned()
            }
        } else {
            Modifier
        }

        Box(modifier = surfaceModifier.then(positionModifier)) {
            // Order matters: the players branch also needs its dependencies, so a selected players
            // section without them falls through to lineups or markets.
            when {
                // Only a player scroll target is passed here; any other target becomes null, while
                // the lineups branch receives the target unchanged.
                subTabFilter.isPlayersSectionSelected() && playerMarketsDependencies != null -> {
                    PreEventPlayersList(
                        playersState.players,
                        playersState.backgroundColor,
                        playerMarketsDependencies,
                        listDependencies.palette,
                        null,
                        fragment.lazyListState,
                        bottomPadding,
                        headerContent,
                        footerContent,
                        scrollTarget.value as? PreEventScrollTarget.Player,
                        fragment::onLazyScrollTargetConsumed,
                    )
                }
                lineups != null && lineupsDependencies != null -> {
                    PreEventLineups(
                        lineups,
                        lineupsDependencies,
                        listDependencies.palette,
                        null,
                        fragment.lazyListState,
                        bottomPadding,
                        headerContent,
                        footerContent,
                        scrollTarget.value,
                        fragment::onLazyScrollTargetConsumed,
                    )
                }
                else -> {
                    // The market list is the fallback and receives the table-aware dependencies,
                    // not the base ones used for the palette elsewhere.
                    PreEventList(
                        marketItems,
                        tableDependencies,
                        null,
                        fragment.lazyListState,
                        bottomPadding,
                        marketSort,
                        fragment.viewModel::onCleanArchMarketSortConsumed,
                        expandedItems,
                        { id, expanded ->
                            expandedItems = expandedItems + (id to expanded)
                            // Local expansion is updated first, then the fragment is told with the
                            // current market items.
                            fragment.onMarketExpandChanged(id, expanded, marketItems)
                        },
                        headerContent,
                        footerContent,
                        inlineItems,
                    )
                }
            }

            // Drawn after the list inside the Box, so the scroll-to-top control sits above
            // whichever list is shown.
            UserScrollStateContainer(fragment.userScrollState) {
                PreEventScrollToTop(fragment, listDependencies, bottomPadding)
            }
        }
    }
}
