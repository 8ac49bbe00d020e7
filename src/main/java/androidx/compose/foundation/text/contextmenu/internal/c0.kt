/*
 * Runs one shared two-argument function object in twenty different ways, picked by the case index
 * fixed at construction and applied to the single captured value. Most branches treat the
 * arguments as a Compose Composer and a changed-flags Int and emit UI: some build a column layout
 * node step by step, some wrap content in a theme provider, and some hand off to another
 * composable. The rest are plain callbacks that forward arguments to an adapter or view model,
 * return a list element, or build a storage wrapper. Every branch casts capturedValue to the type
 * it expects, so the caller must pair each index with the right value, or a ClassCastException is
 * thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.contextmenu.internal

import casino.composables.filters.FiltersPanel
import social.ui.components.casino.CasinoWinSection

import androidx.compose.ui.unit.dp
import android.app.Application

import arch.compose.ComposerCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import arch.compose_theme.ComposeSlotLambda

import casino.adapters.CasinoTopWinsAdapter
import casino.composables.betanoJackpots.BetanoJackpotsOptedOutScreen
import casino.fragments.BetanoJackpotsOptedOutFragment
import casino.fragments.CasinoFiltersV2Fragment
import casino.fragments.GameEntryPointFragment
import casino.viewholders.GameTileViewHolder2

import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ColorPalette.DesignPalette
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.composables.common.TopBottomSheetSpacer
import com.selrinix.casino.ui.composables.gameTiles.LastWinningNumbersTiles
import com.selrinix.casino.ui.uimodels.LegacyPixelPlusGameMetaData
import com.selrinix.modifier.clickable
import com.selrinix.rewards.common.ui.tooltip.InfoTooltip

import common.services.responsible_gaming.risk_level.model.RgpaPromptIcon
import common.services.responsible_gaming.risk_level.ui.RiskLevelPrompt

import ralmeTec.ui.composables.common.MySkeleton

import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.LeagueMarketHeader
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.MarketTabRow
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventItem
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState
import gr.valdelor.sportsbook.ui.composables.tablemarket.RowTitleUiModel
import gr.valdelor.sportsbook.ui.composables.tablemarket.renderRowName
import gr.valdelor.sportsbook.ui.composables.tabs.SportsSegmentedTabsView
import gr.valdelor.sportsbook.ui.themedevent.SixPackHeaderUiModel

import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.MultiTypeCallback


import master.home.ui.models.HomeReward

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import social.core.presentation.models.casino.CasinoWinUiModel
import social.ui.components.activity.UserActivityComposables

import app.composable.lambdas.NativeLocalStorageWrapper
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import arch.compose.invokeComposable

/**
 * Runs one of several bundled two-argument lambdas, picked by [caseIndex], over [capturedValue].
 */
class c0(
    @JvmField val capturedValue: Any?,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(flags: Int, caseIndex: Int, capturedValue: Any?) : this(capturedValue, caseIndex)

    /**
     * Needed because several branches cast to generic function types such as Function0<Unit>,
     * which cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three locals are read by several branches; Composer.Empty is the sentinel the
        // composer returns for a remembered slot that has never been written.
        val alignment = Alignment.Start
        val emptyValue = Composer.Empty
        val baseModifier = Modifier

        // The else branch catches every index other than 1 to 19, including 0 and negatives, and
        // always casts capturedValue to CasinoWinUiModel.
        when (caseIndex) {

            1 -> {
                // The (Scope, ParametersHolder) signature matches a Koin definition lambda; both
                // arguments are cast only to check their type and are otherwise unused, and each
                // call builds a new wrapper.
                val application = capturedValue as Application
                p1 as Scope
                p2 as ParametersHolder
                return NativeLocalStorageWrapper(application)
            }

            2 -> {
                val adapter = capturedValue as CasinoTopWinsAdapter
                val game = p1 as CasinoGameViewModel
                val selected = p2 as Boolean
                // Pure callback: the game and its new selected state are passed straight to the
                // adapter's listener, and nothing is composed.
                adapter.adapterListener.onGameToggled(game, selected)
                return Unit
            }

            3 -> {
                val fragment = capturedValue as BetanoJackpotsOptedOutFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // shouldExecute decides whether to run the body. For example, changed = 2 gives 2
                // and 3 = 2, so the caller reports no change and the body may be skipped. With
                // changed = 1, 1 and 3 = 1, so the body runs. Bit 0 is passed as the force flag.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // A column with Arrangement.Top and Alignment.Start is measured by this
                    // policy; the node below is created with it.
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top, alignment, composer, 0
                    )
                    val compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, baseModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Emitting a node needs an applier; without one the branch reports the error
                    // and throws rather than creating a detached node.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first composition (inserting) a new node is created from the factory; on
                    // later passes the existing node is reused, so the setters below update it in
                    // place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each setter pushes one value onto the current node: measure policy,
                    // composition locals, key hash and, after the reconcile step, the modifier.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -792815511, "")
                    // Height of the top spacer, passed to TopBottomSheetSpacer together with the
                    // remembered click handler.
                    val height = 56f
                    sourceInformationMarkerStart(composer, -25571138, "")
                    // changedInstance compares the fragment by identity. The click lambda is
                    // therefore built once on first composition, when the slot holds
                    // Composer.Empty, and rebuilt only when a different fragment instance arrives,
                    // so an equal lambda is not recreated on every recomposition.
                    val invalid = composer.changedInstance(fragment)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === emptyValue) {
                        remembered = ag.obraria.virtualstadium.braleria.views.a_2(fragment, 11)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    TopBottomSheetSpacer(height, onClick, composer, 54)
                    // The opted-out screen is rendered below the spacer, inside the same column,
                    // using the fragment's view model.
                    invokeComposable(composer, 0) { BetanoJackpotsOptedOutScreen.render(fragment.viewModel) }
                    // Runs last in the branch, after all column content has been emitted.
                    InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    // When skipping, the composer keeps the output of the previous composition for
                    // this group unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val fragment = capturedValue as CasinoFiltersV2Fragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip test and column-node setup as the branch above, but here the header is
                // a clickable full-width 56 dp spacer and the content is the filters panel.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top, alignment, composer, 0
                    )
                    val compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, baseModifier)
                    val factory = ComposeUiNode.Constructor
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
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 440072120, "")
                    val headerModifier = baseModifier.fillMaxWidth().height(56.dp)
                    sourceInformationMarkerStart(composer, 291296210, "")
                    // As in the jackpots branch, the click handler is remembered per fragment
                    // instance, keyed by identity.
                    val invalid = composer.changedInstance(fragment)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === emptyValue) {
                        remembered = ag.obraria.virtualstadium.braleria.views.b_2(fragment, 13)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The spacer's modifier is the full-width 56 dp header wrapped by clickable,
                    // so taps on the header run the remembered handler.
                    ComposerCalls.spacer(composer, clickable(onClick, false, headerModifier, 3))
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The weight modifier, 1.0 with fill true, is passed as the filters panel's
                    // modifier.
                    val weight = ComposerCalls.layoutWeight(1.0f, true)
                    invokeComposable(composer, 0) { FiltersPanel(viewModel = fragment.viewModel, modifier = weight) }
                    InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val fragment = capturedValue as GameEntryPointFragment
                val campaignId = p1 as String
                val position = p2 as Int
                // Note the argument order: p1 is the campaign id and p2 the position, but
                // optInLoyalty receives position first.
                val viewModel = fragment.viewModel
                viewModel.optInLoyalty(position, campaignId)
                return Unit
            }

            6 -> {
                val holder = capturedValue as GameTileViewHolder2
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The holder's state flow is collected with lifecycle awareness; every field
                    // below is read from the same state value, cast each time, so a value of
                    // another type throws on the first read.
                    val state = ComposerCalls.collectAsStateWithLifecycle(holder.state, composer, 0)
                    LastWinningNumbersTiles.LastWinningNumbersTile(
                        (state.value as LegacyPixelPlusGameMetaData).title,
                        (state.value as LegacyPixelPlusGameMetaData).subtitle,
                        (state.value as LegacyPixelPlusGameMetaData).lastWinningNumbers,
                        (state.value as LegacyPixelPlusGameMetaData).freeSeats,
                        (state.value as LegacyPixelPlusGameMetaData).totalSeats,
                        (state.value as LegacyPixelPlusGameMetaData).gradientColourHex,
                        (state.value as LegacyPixelPlusGameMetaData).subtitleIcon,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val rgpaPromptIcon = capturedValue as RgpaPromptIcon
                val composer = p1 as Composer
                p2 as Int
                // The incoming changed value is ignored. updateChangedFlags(1) forces the child to recompose
                // rather than reuse earlier arguments; the same pattern appears in the branches
                // below.
                invokeComposable(composer, updateChangedFlags(1)) { RiskLevelPrompt.PromptIcon(rgpaPromptIcon) }
                return Unit
            }

            8 -> {
                val onFinishListener = capturedValue as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                // The captured function is passed to the skeleton as-is; the composable call is
                // forced, as in branch 7.
                MySkeleton(onFinishListener, composer, updateChangedFlags(1))
                return Unit
            }

            9 -> {
                val enhancedOdds = capturedValue as BetEnhancedOddsUIModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the content in the theme provider with the first design palette, false
                    // for the second argument and no colour set; the content is a tracked
                    // composable lambda built over enhancedOdds.
                    ComposerCalls.kdsThemeProvider(
                        DesignPalette(0), false, false, null,
                        composableLambda(composer, 397402715, true, ComposeSlotLambda(enhancedOdds, 9))
                            as Function2<Composer, Int, Unit>,
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val uiState = capturedValue as TopEventsUiState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The bottom padding comes from the theme's semantic default spacing, read
                    // during composition, so it follows the current theme.
                    val bottomPadding = KdsTheme.getSemanticsLocal(composer).defaultSpacing
                    val modifier = Modifier.padding(bottom = bottomPadding)
                    val marketTabs = uiState.marketTabs
                    sourceInformationMarkerStart(composer, 538608525, "")
                    // Unlike the fragment branches, changed compares uiState by equality, so an
                    // equal but new state object keeps the remembered tab callback.
                    val invalid = composer.changed(uiState)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === emptyValue) {
                        remembered = androidx.compose.ui.text.a_2(uiState, 16)
                        composer.updateRememberedValue(remembered)
                    }
                    val onTabSelected = remembered as Function2<Any?, Any?, Any?>
                    sourceInformationMarkerEnd(composer)
                    // The market tabs are read once from uiState before the call, and the two
                    // trailing floats are passed as 0.0.
                    invokeComposable(composer, 0) { MarketTabRow(marketTabs, onTabSelected, modifier, 0.0f, 0.0f) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val item = capturedValue as TopEventItem.VarItem
                val composer = p1 as Composer
                p2 as Int
                // Here the force flag is updateChangedFlags(7), not updateChangedFlags(1) as in the sibling branches.
                invokeComposable(composer, updateChangedFlags(7)) { item.Content() }
                return Unit
            }

            12 -> {
                val impl = capturedValue as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The wrapped lambda is invoked with changed = 0, so it receives no change
                    // information from this caller; skipping is decided here instead.
                    impl.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                // Pure lookup: the Int argument indexes the captured list and p2 is ignored; an
                // index outside the list throws IndexOutOfBoundsException.
                val activities = capturedValue as ArrayList<*>
                val index = p1 as Int
                return activities.get(index)
            }

            14 -> {
                val rowTitle = capturedValue as RowTitleUiModel
                val composer = p1 as Composer
                p2 as Int
                // Renders the row title; the composable call is forced, as in branch 7.
                renderRowName(rowTitle, composer, updateChangedFlags(1))
                return Unit
            }

            15 -> {
                val sportsSegmentedTabsView = capturedValue as SportsSegmentedTabsView
                val composer = p1 as Composer
                p2 as Int
                invokeComposable(composer, updateChangedFlags(1)) { sportsSegmentedTabsView.Content() }
                return Unit
            }

            16 -> {
                val text = capturedValue as String
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same theme wrapper as branch 9, but with true as the second argument, the
                    // sports colour set, and the captured text as the content's value.
                    ComposerCalls.kdsThemeProvider(
                        DesignPalette(0), true, false, KdsTheme.sportsColors(composer),
                        composableLambda(composer, -1436609526, true, ComposeSlotLambda(text, 15))
                            as Function2<Composer, Int, Unit>,
                        composer, 24624, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                val header = capturedValue as SixPackHeaderUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The header gets no first argument, the header's date and market headers, and
                    // horizontal padding equal to the theme's default spacing.
                    invokeComposable(composer, 6) { LeagueMarketHeader(null, header.date, header.marketHeaders, baseModifier.padding(horizontal = KdsTheme.getSemanticsLocal(composer).defaultSpacing)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                val homeReward = capturedValue as HomeReward
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Shows the info tooltip for the reward pill, with defaults for the middle
                    // arguments and a fixed string as its final text argument.
                    InfoTooltip.showInfoTooltip(
                        homeReward.rewardPill.info, null, 0, 0.0f, false, null,
                        "master-campaign-card-reward-info-icon", composer, 1572864, 62
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            19 -> {
                val items = capturedValue as List<*>
                val composer = p1 as Composer
                p2 as Int
                // The list is passed unchanged to the activity list; the composable call is
                // forced, as in branch 7.
                UserActivityComposables.ActivityList(items, composer, updateChangedFlags(1))
                return Unit
            }

            else -> {
                // Reached for any index not matched above; a captured value of another type throws
                // a ClassCastException here.
                val casinoWinUiModel = capturedValue as CasinoWinUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The win section is padded horizontally by the theme's default spacing,
                    // matching the league header branch.
                    invokeComposable(composer, 0) { CasinoWinSection(casinoWinUiModel = casinoWinUiModel, modifier = baseModifier.padding(horizontal = KdsTheme.getSemanticsLocal(composer).defaultSpacing)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
