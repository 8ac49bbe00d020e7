/*
 * Packs many small composable bodies and one selection handler into one Function2, and kind picks
 * which body runs. target is the captured object, and each body casts it to its own type. For
 * composable kinds, p1 is the Composer and p2 the changed-flags Int; kinds 5 and 8 read p1 and p2
 * as data instead. Most composable kinds test the low two bits of the flags with shouldExecute and
 * call skipToGroupEnd when they may skip. A target or argument of the wrong type fails with
 * ClassCastException, and a kind outside 1 to 19 renders the stream player content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.runtime

import arch.compose.updaterReconcile
import arch.compose.updaterSet

import arch.compose.AppComposerCalls
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import casino.fragments.RfsEligibilitiesFragment
import casino.fragments.VirtualsLobbyCasinoFragment
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ThemeStyle
import common.services.responsible_gaming.risk_level.model.RgpaSectionIcon
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotFragment
import gr.valdelor.sportsbook.fragments.UpcomingFragment
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.models.IncidentItemUI
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment
import gr.valdelor.sportsbook.viewModels.ListItemViewModel
import gr.valdelor.sportsbook.viewModels.UpcomingFragmentViewModel
import kotlin.Unit
import streamPlayer.presentation.StreamPlayerView
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import arch.compose.ComposerCalls

/**
 * Two-argument function whose [kind] selects which body runs for the captured [target].
 */
public class g1(
    @JvmField public val target: Any?,
    @JvmField public val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    public constructor(unused: Int, kind: Int, target: Any?) : this(target, kind)

    /**
     * Every branch returns Unit except the fallback at the end, which returns whatever
     * playerContent returns, so the result type stays untyped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> {
                val fragment = target as RfsEligibilitiesFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed carry the change state of the inputs. When they
                // equal 2, for example changed = 2 or 6, parametersChanged is false and the
                // composer may skip the body. With changed = 0 or 1 the test gives true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the fragment content in the casino theme. The content lambda is held
                    // by composableLambda under a fixed group key, so the same lambda is found
                    // again under that key on recomposition.
                    KdsTheme.theme(ThemeStyle.Casino(0), false, false, null,
                        composableLambda(composer, 197830127, true, arch.compose_theme.ThemedContentLambda(fragment, 1)),
                        composer, 24576, 14)
                } else {
                    // skipToGroupEnd moves the composer past this group's existing slots, so the
                    // content composed earlier stays in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val fragment = target as VirtualsLobbyCasinoFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The pool comes from PoolProvider for the fragment's resourcePool and is
                    // handed to o.a together with the keyed content lambda and the flags value 56.
                    o.a(social.core.presentation.helpers.pools.PoolProvider.instance.provide(fragment.resourcePool),
                        composableLambda(composer, -89738942, true, casino.fragments.FragmentComposeLambda(fragment, 3)),
                        composer, 56)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val model = target as com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel
                val modifier = Modifier
                val composer = p1 as Composer
                p2 as Int
                // This body has no skip check and always runs with a bare Modifier. p2 is only
                // cast, which requires it to be an Int.
                com.selrinix.sportsbook.betofday.presentation.components.BetOfDayCard.content(model, modifier, composer, f2.i(1))
                return Unit
            }
            4 -> {
                val modifier = Modifier
                val model = target as com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A single leg gives false and two or more legs give true. For example,
                    // legs.size = 3 gives true, and every BetLegRow receives the same value.
                    val isMultiPickBet = model.legs.size > 1
                    // The vertical card padding goes only on the column node. The rows below get
                    // the unpadded modifier.
                    val paddedModifier = modifier.padding(vertical = KdsTheme.spacing(composer).cardPadding)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // The column measure policy places the children top to bottom, aligned to the
                    // start.
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top,
                        Alignment.Start, composer, 0)
                    // Opens the Layout group and returns the composite key hash, which is stored
                    // on the node further down.
                    val keyHash = BranoLio.ui.LayoutGroups.startLayout(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, paddedModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A node can only be emitted when the composer has an applier. Without one,
                    // invalidApplier runs and a NullPointerException is thrown before any node is
                    // touched.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition a new UI node is built from the factory. On
                    // recomposition the node already at this position is reused, so the updaters
                    // below apply to whichever node is current.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node's properties are written in a fixed sequence: measure policy,
                    // composition locals, key hash, then the deactivation reconcile, and the
                    // modifier last.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 951084307, "")
                    // Wraps all leg rows in one replace group, keyed separately from the node
                    // setup above.
                    composer.startReplaceGroup(1277606531)
                    // legs must be an ArrayList at run time or the cast throws. An empty list
                    // emits no rows but still produces the padded column node.
                    for (leg in model.legs as ArrayList<com.selrinix.sportsbook.betbuilder.model.BetLegUiModel>) {
                        com.selrinix.sportsbook.betbuilder.BetLegRow.content(leg,
                            modifier.testTag("prime_picks_carousel_card_bet_leg_" + leg.id()),
                            isMultiPickBet, composer, 0, 0)
                    }
                    // Closes the layout structure opened above. It must come after the loop so
                    // that every row lands inside the column node.
                    BranoLio.ui.LayoutGroups.endLayout(composer, composer, composer, composer, composer)
                    sourceInformationMarkerEnd(composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Writes a Dp at an index of a snapshot list, growing the list when the index is
                // not yet present.
                val list = target as SnapshotStateList<Dp>
                val index = p1 as Int
                val value = p2 as Dp
                // An index at or past the end appends, and a smaller one replaces. For a list of
                // size 2: index 2 appends as the third item; index 5 also appends as the third
                // item, not at position 5; index 1 replaces the second item. A negative index
                // reaches set and throws.
                if (list.size <= index) list.add(value) else list.set(index, value)
                return Unit
            }
            6 -> {
                val icon = target as RgpaSectionIcon
                val composer = p1 as Composer
                p2 as Int
                // Renders the icon with no skip check of its own. The flags passed on come from
                // f2.i(1), not from p2.
                common.services.responsible_gaming.risk_level.ui.RgpaSectionIconView.content(icon, composer, f2.i(1))
                return Unit
            }
            7 -> {
                val fragment = target as BetCopilotFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same pattern as kind 1, but with the sportsbook theme and the fragment's own
                    // content lambda.
                    KdsTheme.theme(ThemeStyle.Sportsbook(0), false, false, null,
                        composableLambda(composer, -2025221943, true, gr.valdelor.sportsbook.betcopilot.ui.BetCopilotContentLambda(fragment)),
                        composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val fragment = target as UpcomingFragment
                val event = p1 as gr.valdelor.sportsbook.homepage.topevents.ui.model.EventUiModel
                val selection = p2 as com.selrinix.sportsbook.selection.model.SelectionUiModel
                // The view model supplies the selection repository. It is also captured, along
                // with the event and the selection, in the lambda passed below.
                val model: UpcomingFragmentViewModel = fragment.viewModel
                // Toggles the selection with the Upcoming trigger point. The ControllerLambda is
                // built with kind 6 from the view model, event and selection, and 2 is the last
                // argument.
                com.selrinix.sportsbook.betting_common.domain.selection.SelectionActions.toggle(model.selectionRepository, selection,
                    com.selrinix.sportsbook.domain.triggerpoint.TriggerPoint.Upcoming,
                    casino.controllers.ControllerLambda(model, 6, event, selection), 2)
                return Unit
            }
            9 -> {
                val state = target as ListItemViewModel.State
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike the other theme calls, this one passes true as the second argument,
                    // with flags 24624 and 12.
                    KdsTheme.theme(ThemeStyle.Sportsbook(0), true, false, null,
                        composableLambda(composer, 1723958884, true, casino.adapters.AdapterComposeLambda(state, 11)),
                        composer, 24624, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val fragment = target as HomeFragmentRefactoring
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The flow is collected as lifecycle-aware State. Reading its value inside
                    // this body makes the body recompose whenever the flow emits a new state.
                    val betCopilotUiState = ComposerCalls.collectAsStateWithLifecycle(fragment.viewModel.betCopilotUiState, composer, 0)
                    // The value is cast to BetCopilotUiState, so the flow must emit that type.
                    gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotComponents.banner(
                        betCopilotUiState.value as gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState,
                        null, false, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val model = target as gr.valdelor.sportsbook.homepage.topevents.ui.model.SportPickerUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Adds the theme's section padding above the picker only.
                    val modifier = Modifier.padding(top = KdsTheme.spacing(composer).sectionPadding)
                    val sports = model.sports
                    // 240 has bits 4 to 7 set, which are the positions of the null and the three
                    // 0.0f arguments that follow the modifier.
                    com.selrinix.sportsbook.sportpicker.SportPicker.content(sports.items, sports.selected,
                        model.actions.onSportClick, modifier, null, 0.0f, 0.0f, 0.0f, composer, 0, 240)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val header = target as gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsItem.Header
                val composer = p1 as Composer
                p2 as Int
                // Renders the header with no skip check, using flags from f2.i(7) rather than p2.
                header.content(composer, f2.i(7))
                return Unit
            }
            13 -> {
                val incident = target as IncidentItemUI.Football
                val composer = p1 as Composer
                p2 as Int
                // Like kinds 3, 6, 15 and 16, this body renders without a skip check and ignores
                // p2 after the cast.
                gr.valdelor.sportsbook.incidents.IncidentViews.football(incident, composer, f2.i(1))
                return Unit
            }
            14 -> {
                val fragment = target as MasterDetailsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsTheme.theme(ThemeStyle.Sportsbook(0), false, false, null,
                        composableLambda(composer, -192636842, true, gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsContentLambda(fragment)),
                        composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val statistics = target as gr.valdelor.sportsbook.detailedinfo.model.statistics.StatisticsUiModel
                val composer = p1 as Composer
                p2 as Int
                gr.valdelor.sportsbook.statistics.StatisticsViews.content(statistics, composer, f2.i(1))
                return Unit
            }
            16 -> {
                val market = target as gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketUiModel
                val composer = p1 as Composer
                p2 as Int
                gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketViews.content(market, composer, f2.i(1))
                return Unit
            }
            17 -> {
                val state = target as gr.valdelor.sportsbook.viewModels.PlayerTabsState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Modifier order matters here. The section padding comes before the bordered
                    // background, so the surface is inset from the edges. The container padding
                    // comes after it, so the tabs sit inside the 1-width border. Each layer
                    // carries its own test tag.
                    val modifier = Modifier.testTag("player_filters").fillMaxWidth().padding(horizontal = KdsTheme.spacing(composer).sectionPadding)
                    val marketColors = com.selrinix.sportsbook.market.MarketColors
                    gr.valdelor.sportsbook.ui.composables.PlayerTabs.content(state,
                        com.selrinix.sportsbook.modifier.TokenModifiers.backgroundWithBorder(modifier,
                                com.selrinix.sportsbook.market.MarketTokens.surface(composer), marketColors.border(composer), 1).padding(horizontal = KdsTheme.spacing(composer).containerPadding).testTag("player_tabs_container"),
                        composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val item = target as gr.valdelor.sportsbook.viewholders.hot.model.HotItemUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsTheme.theme(ThemeStyle.Sportsbook(0), false, false, null,
                        composableLambda(composer, 82922954, true, androidx.compose.foundation.text.selection.d0(item, 26)),
                        composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                // target must be a boxed Int holding a drawable resource id for painterResource.
                val iconRes = target as Int
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon has no content description. It is sized from the theme's iconSize
                    // and tinted with the standard icon colour, and the flags combine
                    // PAINTER_STABLE with 0x30.
                    ComposerCalls.icon(ComposerCalls.painterResource(iconRes, composer, 0), null,
                        Modifier.size(KdsTheme.sizes(composer).iconSize),
                        KdsTheme.colors(composer).iconColors().standard.tint, composer, AppComposerCalls.PAINTER_STABLE or 0x30, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Kind 0 and any kind outside 1 to 19 reach this line. It renders the stream player with
        // the incoming composer and flags and returns that call's result.
        return StreamPlayerView.playerContent(target as StreamPlayerView, p1 as Composer, p2 as Int)
    }
}
