/*
 * Holds two captured values and an integer selector, and each call to invoke runs one of nineteen
 * bodies chosen by that selector. Each body casts the captured values and the two call arguments
 * to the types it expects. Selector 0 forwards to a stored three-argument function. Every other
 * body treats the first call argument as a Compose Composer and the second, where it reads it, as
 * its changed-flags Int, then draws one screen element. Bodies that read the flags skip their work
 * through skipToGroupEnd when the composer reports nothing to do; the rest pass constant flags to
 * the child composable. Bodies 15 and 17 build a Column node by hand, opening markers, groups and
 * a node that must be closed in matching order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package casino.composables.common.evdeNex

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import evdeNex.ui.models.BonusRewardUiItem
import casino.fragments.RealityCheckFragment
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.composables.about.AboutKt
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.ui.composables.lobbyshortcuts.LobbyShortcutComponents
import com.selrinix.casino.ui.uimodels.ImageSource
import com.selrinix.sportsbook.list.ListWithSelection
import com.selrinix.sportsbook.market.ExpandedStyle
import com.selrinix.sportsbook.market.MarketStyle
import com.selrinix.sportsbook.modifier.ItemBackgroundKt
import common.models.casinosessioninfo.ui.CasinoSessionInfo
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.composables.headerWithIcons.HeaderWithIcons
import ralmeTec.ui.composables.iconCardSlider.MyDashboardIconCardSlider
import ralmeTec.ui.composables.imageCardWithProgress.MyDashboardImageCardWithProgressSliderKt
import ralmeTec.ui.composables.largeCarousel.CarouselSection
import ralmeTec.ui.composables.quickAccessSlider.MyDashboardQuickAccessSliderKt
import ralmeTec.ui.composables.rewardsList.RewardsSection
import app.device.ViewInflater
import gr.valdelor.sportsbook.adapters.SwitchLambda
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipTaxBackData
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipTaxBackRowView
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsGroupItem
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.leaguepicker.model.data.LeaguePickerTutorialState
import gr.valdelor.sportsbook.leaguepicker.ui.holder.TutorialViewHolder
import gr.valdelor.sportsbook.searchcopilot.ui.SearchAndCopilotFragment
import gr.valdelor.sportsbook.searchcopilot.ui.composable.SearchTabsComposable
import gr.valdelor.sportsbook.searchcopilot.ui.model.SearchCopilotTabItem
import gr.valdelor.sportsbook.searchcopilot.ui.model.SearchState
import gr.valdelor.sportsbook.statistics.StatisticsComposables
import gr.valdelor.sportsbook.ui.composables.MarketCardsKt
import gr.valdelor.sportsbook.ui.composables.MarketHeader
import arch.compose.invokeComposable
import ralmeTec.ui.DashboardEvent
import gr.valdelor.sportsbook.ui.composables.TutorialCard
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders
import BranoLio.ui.ComposeGroupHelpers
import BranoLio.ui.ComposeLambdaDispatcher
import BranoLio.ui.MultiTypeCallback
import social.followers.presentation.models.FollowerUiModel
import social.network.presentation.components.search.SearchResultItem
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.updateChangedFlags

/**
 * Shared two-argument lambda; [classId] selects which body runs with the captured [first] and [second] values.
 */
class EvdeNexLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val classId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The Int in third position is dropped and only the fourth argument becomes classId, so
     * EvdeNexLambda(a, b, 0, 5) behaves exactly like EvdeNexLambda(a, b, 5).
     */
    constructor(first: Any?, second: Any?, ignored: Int, classId: Int) : this(first, second, classId)

    /**
     * Every cast below is unchecked for the body that owns it, so pairing a selector with captured
     * values of other types fails with ClassCastException when invoke runs, not when the object is
     * built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both values are computed once before the switch. The hand-built Column bodies 15 and 17
        // share the start alignment, and bodies 12, 15 and 17 build their modifiers from the empty
        // Modifier chain.
        val startAlignment: androidx.compose.ui.d.a_2 = Alignment.Start
        val emptyModifier: Modifier = Modifier
        when (classId) {
            // Not a composable body: p1 and p2 are a GameProvider and an Int position, and the
            // reward item's id is put in front of them. A call with (provider, 2) becomes
            // function(item.id, provider, 2).
            0 -> {
                val function = first as Function3<Any?, Any?, Any?, Any?>
                val item = second as BonusRewardUiItem
                val provider = p1 as GameProvider
                val position = p2 as Int
                function.invoke(item.id, provider, position)
            }
            1 -> {
                // Wraps the session content in the default palette theme. The content is a
                // composableLambda with a fixed key and tracking on, built over a
                // ComposeLambdaDispatcher that holds the fragment, the session info and the id 3.
                val fragment = first as RealityCheckFragment
                val info = second as CasinoSessionInfo
                val composer = p1 as Composer
                val changed = p2 as Int
                // The skip check: bit 0 of changed is passed through, and (changed and 3) != 2
                // says the inputs may have changed. When this returns false the body is skipped
                // and composer.skipToGroupEnd() reuses the previous output instead of emitting UI again.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsTheme.Theme(
                        ColorPalette.Default(0), false, false, null,
                        composableLambda(composer, -142432951, true, ComposeLambdaDispatcher(fragment, info, 3)),
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val palette = first as ColorPalette
                val content = second as ComposableLambdaImpl
                val composer = p1 as Composer
                // updateChangedFlags(49) builds the changed flags passed on to ProvidePalette; this branch does
                // no skip check of its own, so p2 is ignored here and in the other branches that
                // call f2.i.
                KdsTheme.ProvidePalette(palette, content, composer, updateChangedFlags(49))
            }
            // The arguments follow AboutHeader's own order, flags and composer before modifier and
            // text, not the order in which text and modifier were captured.
            3 -> {
                val text = first as String
                val modifier = second as Modifier
                val composer = p1 as Composer
                AboutKt.AboutHeader(updateChangedFlags(1), composer, modifier, text)
            }
            // Like bodies 2 and 3, this body has no skip check. It always calls LobbyShortcut with
            // flags from updateChangedFlags(1) and never reads p2.
            4 -> {
                val imageSource = first as ImageSource
                val modifier = second as Modifier
                val composer = p1 as Composer
                LobbyShortcutComponents.LobbyShortcut(imageSource, modifier, composer, updateChangedFlags(1))
            }
            // The event callback is captured untyped and cast to (DashboardEvent) -> Unit. Casts
            // to generic function types are unchecked, so a callback with another parameter type
            // only fails when HeaderWithIcons actually sends it an event.
            5 -> {
                val section = first as DashboardSection.HeaderWithIcons
                val function = second as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    invokeComposable(composer, 48) { HeaderWithIcons(section, onEvent = function as (DashboardEvent) -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Bodies 6, 8 and 9 share this shape: a skip check on p2, then a call to the child
            // with flags of 0 rather than the incoming p2.
            6 -> {
                val section = first as DashboardSection.IconCardSlider
                val function = second as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    MyDashboardIconCardSlider.IconCardSliderContent(section, function, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Unlike its neighbours 6, 8 and 9, this body has no skip check. It always calls the
            // slider with flags from updateChangedFlags(1), whatever p2 holds.
            7 -> {
                val section = first as DashboardSection.ImageCardWithProgress
                val function = second as Function1<*, *>
                val composer = p1 as Composer
                MyDashboardImageCardWithProgressSliderKt.ImageCardWithProgressSliderContent(section, function, composer, updateChangedFlags(1))
            }
            8 -> {
                val section = first as DashboardSection.LargeCarousel
                val function = second as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    CarouselSection.LargeCarouselContent(section, function, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val section = first as DashboardSection.QuickAccessSlider
                val function = second as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    MyDashboardQuickAccessSliderKt.QuickAccessSliderContent(section, function, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The callback gets the same unchecked cast as in body 5, and RewardsSection is
            // invoked with flags 0 instead of 48.
            10 -> {
                val section = first as DashboardSection.RewardsList
                val function = second as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    invokeComposable(composer, 0) { RewardsSection(section, onEvent = function as (DashboardEvent) -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // No skip check; the tax-back row is called on every invocation with flags from
            // updateChangedFlags(1).
            11 -> {
                val taxBackData = first as BetslipTaxBackData
                val modifier = second as Modifier
                val composer = p1 as Composer
                BetslipTaxBackRowView.BetslipTaxBackRow(taxBackData, modifier, composer, updateChangedFlags(1))
            }
            12 -> {
                val state = first as LeaguePickerTutorialState
                val holder = second as TutorialViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon is resolved inside the composition because vectorResource takes the
                    // composer. It stays null when the state has no drawable.
                    val icon: ImageVector?
                    if (state.iconDrawable != null) {
                        // The two branches open replace groups with different keys so the composer
                        // can tell the with-icon and no-icon shapes apart; each group must be
                        // closed by composer.endReplaceGroup() before moving on, even the empty one.
                        composer.startReplaceGroup(1999553262)
                        // The !! re-reads iconDrawable after the null check and throws
                        // NullPointerException if that property yields null on the second read.
                        icon = ComposerCalls.vectorResource(state.iconDrawable!!, composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1856651573)
                        composer.endReplaceGroup()
                        icon = null
                    }
                    // The card gets a fixed 8 dp inset, built on the empty Modifier chain rather
                    // than on any modifier from the caller.
                    val modifier = emptyModifier.padding(8.dp)
                    // The text is looked up through the hosting ComposeView's Context, so the
                    // state only needs to carry a string resource id.
                    val context: Context = holder.composeView.context
                    val string = context.getString(state.textRes)
                    val text: AnnotatedString = androidx.compose.ui.text.n.b(string, null, 6)
                    val showCloseButton = state.showCloseButton
                    // The close action comes from the view holder, not from the state, so the
                    // card's close button reports to whatever callback the holder was given.
                    val onCloseClick: Function0<Unit> = holder.onCloseClick
                    val verticalPadding = state.verticalPadding
                    // Only the modifier, icon, text, vertical padding, close-button flag and close
                    // callback vary here. The remaining arguments are fixed values, among them
                    // Dp(0) and 0.0f.
                    TutorialCard.Content(
                        modifier, icon, text, false,
                        Dp(0), verticalPadding, 0.0f, showCloseButton, false, onCloseClick, null, composer,
                        24582, 1352
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val searchState: State<*> = first as androidx.compose.runtime.MutableState<*>
                val fragment = second as SearchAndCopilotFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reading searchState.value inside composition records a snapshot read.
                    // Writing a new SearchState into that MutableState therefore invalidates this
                    // scope and redraws the tabs.
                    val tabs: ListWithSelection<SearchCopilotTabItem> = (searchState.value as SearchState).tabs
                    sourceInformationMarkerStart(composer, -1371623011, "")
                    // The click callback is kept in the composer's remembered slot. A new
                    // SwitchLambda(fragment, 13) is built only on first composition, when the slot
                    // still holds Composer.Empty, or when a different fragment instance arrives.
                    // Otherwise SearchTabs receives the same stored lambda each time.
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onTabClick = composer.rememberedValue()
                    if (fragmentChanged || onTabClick === Composer.Empty) {
                        onTabClick = SwitchLambda(fragment, 13)
                        composer.updateRememberedValue(onTabClick)
                    }
                    val function = onTabClick as Function1<*, *>
                    // Closes the marker opened before the remember step. It must come before
                    // SearchTabs so that the marker wraps only the remembered callback.
                    sourceInformationMarkerEnd(composer)
                    SearchTabsComposable.SearchTabs(tabs, null, 0.0f, function, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // No skip check; the statistics group is called with flags from updateChangedFlags(1),
            // and p2 is never read.
            14 -> {
                val modifier = first as Modifier
                val groupItem = second as DetailedInfoStatisticsGroupItem
                val composer = p1 as Composer
                StatisticsComposables.StatisticsGroup(modifier, groupItem, composer, updateChangedFlags(1))
            }
            15 -> {
                val modifier = first as Modifier
                val headers = second as TableMarketColumnHeaders
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Builds the table header card in order: full width, a horizontal inset from
                    // the theme's semantic spacing, then a bordered item background, then inner
                    // padding.
                    val expandedStyle = ExpandedStyle.INSTANCE
                    val paddedModifier = modifier.fillMaxWidth().padding(horizontal = KdsTheme.getSemanticsLocal(composer).horizontalSpacing)
                    val backgroundModifier = ItemBackgroundKt.itemBackground(
                        paddedModifier,
                        MarketStyle.borderColor(composer), expandedStyle.color(composer), 1
                    )
                    // Inner padding takes the horizontal spacing at the start and the vertical
                    // spacing both on top and at the end. No padding is added at the bottom.
                    val startSpacing = KdsTheme.getSemanticsLocal(composer).horizontalSpacing
                    val endSpacing = KdsTheme.getSemanticsLocal(composer).verticalSpacing
                    val contentModifier = backgroundModifier.padding(start = startSpacing, top = KdsTheme.getSemanticsLocal(composer).verticalSpacing, end = endSpacing)
                    // Column layout emitted inline
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // The Column stacks its children from the top, each aligned to the start edge,
                    // using the alignment captured before the switch.
                    val measurePolicy: androidx.compose.foundation.layout.x = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        startAlignment, composer, 0
                    )
                    // The key hash, the current composition locals and the materialized modifier
                    // are all written into the layout node by the updaters below.
                    val keyHash = ComposeGroupHelpers.compositeKeyHash(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, contentModifier)
                    val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Without an applier there is no node tree to attach to, so the branch throws
                    // instead of emitting the Column.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // During insertion a new layout node is created from
                    // ComposeUiNode.Constructor. On recomposition the existing node is reused
                    // through useNode, so the node keeps its identity across recompositions.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These writes act on the node just started or reused, so they must follow
                    // startReusableNode and createNode or useNode.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -991646783, "")
                    // The header spans the column's full width. Its modifier starts from the empty
                    // chain, so the card's padding and background come from the enclosing node
                    // only.
                    invokeComposable(composer, 48) { MarketHeader(headers, emptyModifier.fillMaxWidth()) }
                    // The divider is optional, but both paths still open a replace group with
                    // distinct keys, closed once at composer.endReplaceGroup() below, so the group structure
                    // matches either way.
                    if (headers.hasDivider) {
                        // The divider's thickness comes from the theme's hairline size and its
                        // colour from the market background colour. It is drawn only when the
                        // headers ask for it.
                        composer.startReplaceGroup(-991534347)
                        ComposerCalls.horizontalDivider(
                            null,
                            ViewInflater.resolveDivider(
                                emptyModifier, KdsTheme.sizes(composer).hairline, composer, composer
                            ).thickness,
                            MarketStyle.backgroundColor(composer), composer, 0, 1
                        )
                    } else {
                        composer.startReplaceGroup(-993257079)
                    }
                    composer.endReplaceGroup()
                    // The markers, the replace group chain and the node opened for the Column all
                    // stay open until this point, so this call has to come last in the branch.
                    MultiTypeCallback.endComposerMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val list = first as List<*>
                val utils = second as AssetsImageUtils
                val composer = p1 as Composer
                // Like the other bodies without a skip check, this one ignores p2. Here the
                // constant flags come from updateChangedFlags(385) instead of 1.
                MarketCardsKt.MarketCards(list, utils, composer, updateChangedFlags(385))
            }
            17 -> {
                val list = first as List<*>
                val function = second as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Lays out the followers in a Column whose node carries only the empty modifier.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column layout emitted inline
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy: androidx.compose.foundation.layout.x = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        startAlignment, composer, 0
                    )
                    val keyHash = ComposeGroupHelpers.compositeKeyHash(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, emptyModifier)
                    val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -1081212841, "")
                    // One replace group wraps the whole loop. With an empty list the group is
                    // still opened, but no rows are emitted.
                    composer.startReplaceGroup(1766237887)
                    list.forEachIndexed { index, element ->
                        val follower = element as FollowerUiModel
                        // Each row sits in a movable group keyed by the follower's id. When the
                        // list is reordered, a row's composition state moves with its follower
                        // instead of staying at its old index.
                        composer.startMovableGroup(348808871, follower.id)
                        // The two Boolean arguments mark the first and last rows. With one
                        // follower both are true. With three, index 0 gets true and false, index 1
                        // false and false, and index 2 false and true.
                        SearchResultItem.FollowerItem(
                            follower, index == 0,
                            index == list.lastIndex, function, composer, 0
                        )
                        composer.endMovableGroup()
                    }
                    // Closes the groups and the node opened for the Column in a single call, and
                    // the marker end that follows pairs with a marker opened above.
                    ComposeGroupHelpers.endLayoutGroups(composer, composer, composer, composer, composer)
                    sourceInformationMarkerEnd(composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any selector outside 0 to 17, negative values included, lands here. It draws the
                // captured text centred, coloured with the colour read from colors.C.
                val text = first as String
                val colors = second as TextFieldColors
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ComposerCalls.text(
                        text, null, colors.C, null, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        261114
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Unit is returned for every selector, so whatever body 0's function returns is dropped.
        return Unit
    }
}
