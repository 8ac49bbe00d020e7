/*
 * Routes twenty-two different callback bodies through one two-argument function object. The caseId
 * fixed at construction picks a branch of invoke, and captured is cast to the type that branch
 * expects. Most branches are Compose content lambdas that take the Composer and the changed-flags
 * int, then either emit UI (themes, text, a hand-built row, list sections) or skip to the end of
 * their group. The other branches are plain event handlers: they update pager item heights,
 * forward hidden-state maps, track top-event clicks, report smart-pick selections or dismiss
 * customer message toasts. The object's two fields are read-only; any changing state lives in the
 * captured object or in the Composer's slot table.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package BranoLio.ui

import BranoLio.ui.models.InsightParticipantUiModel
import ag.obraria.virtualstadium.datasdk.services.l2
import renlaFen.presentation.helpers.autoVerticalPager.AutoVerticalPagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i3
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import arch.compose_theme.ThemeStyles
import casino.composables.filters.CategoryFiltersKt
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.CasinoMissionDetailsFragment
import casino.fragments.FragmentComposeContent
import casino.viewholders.CasinoGameViewHolder2
import casino.viewholders.TopWinsViewHolder
import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.filters.FilterToggleKt
import com.selrinix.casino.ui.composables.gameTiles.GameTileMetadataKt
import com.selrinix.casino.ui.composables.lobby.TopWinsKt
import com.selrinix.casino.ui.uimodels.LegacyLiveGameMetaData
import com.selrinix.sportsbook.market.DefaultStyle
import com.selrinix.sportsbook.market.ExpandedAltStyle
import com.selrinix.sportsbook.market.MarketStyle
import com.selrinix.sportsbook.modifier.MarketModifiers
import com.selrinix.sportsbook.moregames.presentation.ui.MoreGamesScreenKt
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import com.selrinix.ui.image.ImageKt
import com.selrinix.updatemanager.models.RestartDialogResources
import gr.valdelor.sportsbook.adapters.UpcomingAdapter
import gr.valdelor.sportsbook.betcopilot.ui.GuaranteedPrizeContentLambda
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.homepage.topevents.analytics.TopEventsAnalyticsEvent
import gr.valdelor.sportsbook.homepage.topevents.ui.TopEventsDelegate
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsItem
import gr.valdelor.sportsbook.splash.presentation.SplashScreenKt
import gr.valdelor.sportsbook.splash.presentation.SplashViewModel
import gr.valdelor.sportsbook.ui.SportsbookComposeScreen
import gr.valdelor.sportsbook.ui.composables.PlayerMarketHeaders
import gr.valdelor.sportsbook.ui.composables.WatchlistComposables
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventTopSectionCallbacks
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.FilterChipUi
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.QuickStatsBasketballKt
import gr.valdelor.sportsbook.viewModels.PlayerMarketHeader
import gr.valdelor.sportsbook.viewModels.Watchlist
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsScoreUiModel
import kotlinx.coroutines.flow.StateFlow as c0
import notificationCenter.features.customerMessages.presentation.CustomerMessagesCallbacks
import notificationCenter.features.customerMessages.presentation.MessageToastEvent
import unnamed.UtilityHelpers
import unnamed.RaltefenThemeLocals
import unnamed.RaltefenTypography
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.ContentScale
import arch.compose.invokeComposable

// Shared two-argument callback; caseId selects which captured body runs.
class UiLambda(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Secondary constructor whose first parameter is ignored. Note the argument order: caseId
     * comes before captured here but after it in the primary constructor, so callers of each form
     * must not swap them.
     */
    constructor(unused: Int, caseId: Int, captured: Any?) : this(captured, caseId)

    @Suppress("LongMethod", "MaxLineLength")
    override fun invoke(arg0: Any?, arg1: Any?) {
        // Each branch casts captured and both arguments with as, so a mismatch between caseId and
        // the object it was built with throws ClassCastException at call time rather than at
        // construction. Any caseId outside 0 to 20, including negative values, falls to the else
        // branch.
        when (caseId) {
            0 -> {
                // The jersey model is the only input that varies; the composer comes from the
                // caller.
                val model = captured as InsightParticipantUiModel
                val composer = arg0 as Composer
                // The changed flags are cast for type checking only; the call passes its own
                // constant updateChangedFlags(1) instead.
                arg1 as Int
                TeamJersey(model, composer, updateChangedFlags(1))
            }
            1 -> {
                // Records a measured height for one pager item and rebuilds the pages only when
                // that height actually changes.
                val state = captured as AutoVerticalPagerState
                val index = arg0 as Int
                val height = arg1 as Int
                // Negative indices are dropped before the list is touched, so a stray -1 from a
                // caller cannot index the heights list.
                if (index >= 0) {
                    val heights = state.itemHeights
                    // Three guards run before the write. The index must fit the list, the height
                    // must be positive, and the stored value must differ. With heights [100, 0], a
                    // call with (1, 80) stores 80 and recalculates. Repeating (1, 80) does
                    // nothing. A call with (5, 80) or (1, 0) is ignored.
                    if (index < heights.size && height > 0 && heights[index] != height) {
                        heights[index] = height
                        // Recalculation runs after the write so that the pages are built from the
                        // updated height list.
                        state.recalculatePages()
                    }
                }
            }
            2 -> {
                val content = captured as androidx.navigation3.runtime.l
                val composer = arg0 as Composer
                val changed = arg1 as Int
                // Standard skip check for generated composables. When the low two bits of changed
                // equal 2, no parameter is reported changed and the composer may skip. For
                // example, changed = 2 gives false here, while changed = 0 or 3 gives true. Bit 0
                // is passed as the second argument so that a forced recomposition still runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    content.a(composer, 0)
                } else {
                    // Skipping keeps the output from the previous composition and moves the slot
                    // cursor past this group, so later groups stay aligned.
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val fragment = captured as AllCasinoGamesFragment
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The category filters are driven only by the fragment's view model; the null
                    // is the optional second argument left unset.
                    CategoryFiltersKt.renderCategoryFilters(fragment.viewModel, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val fragment = captured as CasinoMissionDetailsFragment
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the mission details content in the light KDS palette, with the theme
                    // mode read from the composer. The content is a tracked composableLambda keyed
                    // by a fixed integer, so the same lambda instance is reused across
                    // recompositions.
                    KdsTheme.ThemeProvider(ColorPalette.Light(0), false, false, KdsTheme.getThemeMode(composer),
                        composableLambda(composer, -1374867555, true, FragmentComposeContent(fragment, 0)), composer,
                        24576, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val holder = captured as CasinoGameViewHolder2
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Collecting the holder's uiState with lifecycle awareness means a new value
                    // recomposes this branch; the cast below assumes the flow emits
                    // LegacyLiveGameMetaData.
                    val state = ComposerCalls.collectAsStateWithLifecycle(holder.uiState, composer, 0)
                    val value = state.value as LegacyLiveGameMetaData
                    // Only four fields of the live game metadata reach the tile section: last
                    // winning numbers, free seats, total seats and bet range.
                    GameTileMetadataKt.GameTileMetadataSection(value.lastWinningNumbers, value.freeSeats, value.totalSeats, value.betRange, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val holder = captured as TopWinsViewHolder
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same lifecycle-aware collection as case 5, but the state is unpacked into
                    // title, wins, loading flag and grid state for the top wins section.
                    val state = ComposerCalls.collectAsStateWithLifecycle(holder.uiState, composer, 0)
                    val value = state.value as TopWinsViewHolder.UiState
                    val title = value.title
                    val topWins = value.topWins
                    val isLoading = value.isLoading
                    val gridState = value.gridState
                    // The three remember blocks below are read positionally from the slot table.
                    // They must keep this order and count on every composition, or each would
                    // receive another's stored callback.
                    sourceInformationMarkerStart(composer, -1956110235, "")
                    val holderChanged = composer.changedInstance(holder)
                    var onItemClick = composer.rememberedValue()
                    // The callback is rebuilt only on first composition, when the slot holds
                    // Composer.Empty, or when a different holder instance is passed. Otherwise the
                    // stored function is reused, so TopWinsSection sees a stable reference and can
                    // skip.
                    if (holderChanged || onItemClick === Composer.Empty) {
                        onItemClick = l2(holder, 3)
                        composer.updateRememberedValue(onItemClick)
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -1956100125, "")
                    val holderChanged1 = composer.changedInstance(holder)
                    var onItemBind = composer.rememberedValue()
                    if (holderChanged1 || onItemBind === Composer.Empty) {
                        // The three-argument bind callback captures the same holder through
                        // ThreeArgUiLambda with case 1.
                        onItemBind = ThreeArgUiLambda(holder, 1)
                        composer.updateRememberedValue(onItemBind)
                    }
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -1956089414, "")
                    val holderChanged2 = composer.changedInstance(holder)
                    var onItemAction = composer.rememberedValue()
                    if (holderChanged2 || onItemAction === Composer.Empty) {
                        onItemAction = androidx.compose.foundation.text.selection.d0(holder, 5)
                        composer.updateRememberedValue(onItemAction)
                    }
                    sourceInformationMarkerEnd(composer)
                    // The remembered slots are typed Any, so they are cast back to function types
                    // to match TopWinsSection's parameters; the gridState comes from the collected
                    // UI state, not from the composer.
                    TopWinsKt.TopWinsSection(title, topWins, isLoading, onItemClick as Function2<*, *, *>,
                        onItemBind as Function3<*, *, *, *>, onItemAction as Function2<*, *, *>, gridState, null,
                        composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val resources = captured as RestartDialogResources
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The dialog title is stored as a string resource id and resolved against the
                    // current configuration each time this branch runs.
                    val title = ComposerCalls.stringResource(composer, resources.title)
                    sourceInformationMarkerStart(composer, -77295104, "C(<get-typography>)24@670L7:RaltefenTheme.kt")
                    // Typography is read from the RaltefenTheme composition local; headline3 styles
                    // the title.
                    val typography = UtilityHelpers.rememberProvided(composer, 2023513938, "", RaltefenThemeLocals.LocalTypography, composer) as RaltefenTypography
                    sourceInformationMarkerEnd(composer)
                    val style = typography.headline3
                    // The text is drawn in the KDS primary text colour. Every optional parameter
                    // is left at its default, as marked by the final bitmask argument.
                    ComposerCalls.text(title, null, KdsTheme.getColors(composer).text.primary.color, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                // This is the only branch whose captured object is cast as nullable, so a null
                // watchlist is accepted and still passed to drawMarketHeader.
                val watchlist = captured as Watchlist?
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The replace group encloses the null-dependent theme reads, so the slot
                    // layout stays consistent when the watchlist switches between null and
                    // non-null.
                    composer.startReplaceGroup(-168773334)
                    val modifier = androidx.compose.animation.k.a(Modifier, null, 3)
                    // Vertical padding is added only for a real watchlist. With null, the header
                    // keeps the base modifier with no extra spacing.
                    val modifier1 = if (watchlist != null)
                        modifier.then(Modifier.padding(top = KdsTheme.getComponentSemantics(composer).spacingS, bottom = KdsTheme.getComponentSemantics(composer).spacingM))
                    else modifier
                    composer.endReplaceGroup()
                    WatchlistComposables.drawMarketHeader(watchlist, modifier1, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val adapter = captured as UpcomingAdapter
                // The string key is type-checked only; just the map of hidden states is forwarded.
                arg0 as String
                val hidden = arg1 as Map<*, *>
                // The safe call makes this a no-op when the adapter has no listener set.
                adapter.hiddenStateListener?.invoke(hidden)
            }
            10 -> {
                val flow = captured as c0
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The state object itself, not its current value, is handed to the content
                    // lambda, so the content reads the latest emission when it recomposes.
                    val state = ComposerCalls.collectAsStateWithLifecycle(flow, composer, 0)
                    // Uses the design palette with no explicit theme mode, unlike case 4, which
                    // reads the mode from the composer.
                    KdsTheme.ThemeProvider(ColorPalette.DesignPalette(0), false, false, null,
                        composableLambda(composer, -991259731, true, GuaranteedPrizeContentLambda(state, 0)), composer,
                        24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val league = captured as ForYouFavoriteLeagueUiModel
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Builds a Row by hand: full width, with spacingM on top, end and bottom but
                    // no start padding, and children centred vertically.
                    val modifier = Modifier.fillMaxWidth()
                    val bottomPadding = KdsTheme.getComponentSemantics(composer).spacingM
                    val modifier1 = modifier.padding(top = KdsTheme.getComponentSemantics(composer).spacingM, end = KdsTheme.getComponentSemantics(composer).spacingM, bottom = bottomPadding)
                    sourceInformationMarkerStart(composer, 844473419, "")
                    val measurePolicy = ComposerCalls.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    // Opens the layout group and returns the composite key hash that is stored on
                    // the node below.
                    val keyHash = LayoutNodeGroups.startLayoutGroup(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier1)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A missing applier is fatal. The invalid-applier report runs first, and the
                    // explicit throw ends the branch before any node work is done.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first insertion a new layout node is created from the factory; on later
                    // compositions the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node's properties are written in a fixed order: measure policy,
                    // composition locals, key hash, a deactivation check, and the modifier last.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, 2053667731, "")
                    // The first child is a toggle that shows whether the league is selected,
                    // padded horizontally by spacingL.
                    FilterToggleKt.FilterToggle(0, 4, composer,
                        Modifier.padding(horizontal = KdsTheme.getComponentSemantics(composer).spacingL),
                        league.selected)
                    val modifier3 = Modifier.size(KdsTheme.getComponentSemantics(composer).iconSize)
                    // The second child is the league flag, clipped to a circle at icon size. The
                    // drawable resource is passed as the fallbackDrawable argument.
                    val image = league.flag.toImageSource()
                    val shape = CircleShape
                    val fallbackDrawable: Int? = R.drawable.ic_flag_default
                    ImageKt.LoadImage(image, modifier3, ContentScale.FillWidth, null, null,
                        fallbackDrawable, null, shape, null, 0, false, null, null, false, null, null, null, null, composer,
                        384, 0, 261976)
                    val modifier4 = Modifier.padding(start = KdsTheme.getComponentSemantics(composer).spacingS)
                    val name = league.name
                    val style = ThemeStyles.Body1
                    // The third child is the league name in Body1, inset from the flag by
                    // spacingS.
                    ComposerCalls.text(name, modifier4, KdsTheme.getColors(composer).text.primary.color, null, 0L, null, null, null, 0L,
                        null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 12607872, 110584)
                    // Closes the row node and the groups opened above; it must pair with the start
                    // calls, or the slot table becomes unbalanced.
                    RowLayoutGroups.endRowLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val refactoring = captured as HomeFragmentRefactoring
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The view model's more-games state is collected with lifecycle awareness, and
                    // only its current value is passed, together with the view model's action
                    // handlers.
                    MoreGamesScreenKt.MoreGamesContent(ComposerCalls.collectAsStateWithLifecycle(refactoring.homeViewModel().moreGamesState,
                        composer, 0).value, refactoring.homeViewModel().moreGamesActions, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val delegate = captured as TopEventsDelegate
                // Click handler for a top event: arg0 is the clicked event and arg1 its position
                // in the list.
                val event = arg0 as TopEventUiModel
                val position = arg1 as Int
                val badge = event.getSportAndLeagueBadge()
                // The badge may be null, in which case the league name passed to the analytics
                // factory is null too.
                val leagueName = badge?.leagueName
                val eventName = event.eventName
                val isLiveNow = event.isLiveNow
                val sportId = event.sportId
                val badge1 = event.getSportAndLeagueBadge()
                val leagueName1 = badge1?.leagueName
                // The event name, position, live flag and sport id come from the clicked item, and
                // the tracking name from the delegate's current UI state value. The page is
                // recorded as the home fragment.
                delegate.homeListener.trackEvent(TopEventsAnalyticsEvent.TopEventsEventFactory.create("EventClicks",
                    "EventClicks", "Home", leagueName, null,
                    delegate.uiState.state.value.analytics.trackingName,
                    eventName, position, isLiveNow, sportId, leagueName1, AnalyticsPageType.HOME.fragmentName, 2224))
            }
            14 -> {
                val item = captured as TopEventsItem.FakeClockItem
                val composer = arg0 as Composer
                // As in case 0, the incoming flags are ignored and updateChangedFlags(7) is passed to Content.
                arg1 as Int
                // Content is invoked through the composable call helper because it needs the
                // composer passed explicitly.
                invokeComposable(composer, updateChangedFlags(7)) { item.Content() }
            }
            15 -> {
                val header = captured as PlayerMarketHeader
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The replace group covers the two styling paths below, which read different
                    // theme values, so switching between expanded and collapsed does not misalign
                    // slots.
                    composer.startReplaceGroup(-1399302577)
                    val modifier = Modifier.fillMaxWidth()
                    val startPadding = KdsTheme.getComponentSemantics(composer).spacingM
                    val endPadding = KdsTheme.getComponentSemantics(composer).spacingM
                    val modifier1 = modifier.padding(start = startPadding, top = KdsTheme.getComponentSemantics(composer).spacingM, end = endPadding)
                    // An expanded header gets a full-item background in the expanded alternate
                    // colour. A collapsed one gets the regular item background in the default
                    // colour, built from the same background, line height and spacing values.
                    val modifier2 = if (header.uiState.isExpanded) {
                        modifier1.then(MarketModifiers.fullItemBackground(Modifier,
                            MarketStyle.backgroundColor(composer),
                            MarketStyle.lineHeight(composer), invokeComposable(composer, 0) { ExpandedAltStyle.color() },
                            MarketStyle.spacing(composer)))
                    } else {
                        val background = MarketStyle.backgroundColor(composer)
                        val lineHeight = MarketStyle.lineHeight(composer)
                        val color = invokeComposable(composer, 0) { DefaultStyle.color() }
                        modifier1.then(MarketModifiers.itemBackground(background, lineHeight,
                            MarketStyle.spacing(composer), color))
                    }
                    composer.endReplaceGroup()
                    // The test tag appends the header id; an id of 42 gives
                    // pre_event_lazy_player_market_header_42. The row is also kept at least 48 dp
                    // tall.
                    PlayerMarketHeaders.drawMarketHeaderRow(header, modifier2.testTag("pre_event_lazy_player_market_header_".plus(header.id)).heightIn(min = 48.dp),
                        composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val model = captured as SplashViewModel
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The splash route receives the view model directly; the null leaves its
                    // optional modifier unset.
                    SplashScreenKt.SplashRoute(model, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val chip = captured as FilterChipUi
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val label = chip.label
                    // The chip label uses the medium body style, with vertical padding of spacingM
                    // and a colour argument of 0L.
                    val style = KdsTheme.getTypography(composer).body.medium
                    val verticalPadding = KdsTheme.getComponentSemantics(composer).spacingM
                    ComposerCalls.text(label, Modifier.padding(vertical = verticalPadding), 0L, null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val callbacks = captured as PreEventTopSectionCallbacks
                val card = arg0 as SmartPickCardUiModel
                // The card position is type-checked only; the selection is taken from the card
                // itself.
                arg1 as Int
                callbacks.onSelectionClicked.invoke(card.selection)
            }
            19 -> {
                val score = captured as QuickStatsScoreUiModel
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = score.title
                    // A null title is shown as an empty string, while the home and away values are
                    // passed through unchanged.
                    QuickStatsBasketballKt.StatValueCell(title ?: "", score.homeValue, score.awayValue, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val screen = captured as SportsbookComposeScreen
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same design palette wrapper as case 10, here around the sports book screen
                    // content with its own fixed group key.
                    KdsTheme.ThemeProvider(ColorPalette.DesignPalette(0), false, false, null,
                        composableLambda(composer, 53513890, true, l2(screen, 19)), composer, 24576,
                        14)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Fallback branch: arg0 is the message id and arg1 a Boolean flag, both forwarded
                // in an OnDismiss event to the customer message callbacks.
                val callbacks = captured as CustomerMessagesCallbacks
                val messageId = arg0 as String
                val flag = arg1 as Boolean
                callbacks.onEvent(MessageToastEvent.OnDismiss(messageId, flag))
            }
        }
    }
}
