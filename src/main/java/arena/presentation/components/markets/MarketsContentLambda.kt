/*
 * Implements one three-argument function object whose behaviour is chosen by the branch number
 * given at construction, so a single class can stand in for several distinct lambdas. The two
 * constructor values first and second hold the captured data for a branch, and invoke casts them,
 * together with its three call arguments, to the types that branch expects; a wrong pairing of
 * branch and values fails with a ClassCastException at call time. Six of the seven branches
 * receive a scope, a Composer and an integer of flags and emit UI through the composer, while
 * branch 1 only forwards its arguments to a callback. Two branches build a layout node by hand:
 * start a reusable node, create or reuse it, set its measure policy, composition locals, key hash
 * and modifier, then emit children and close the layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package arena.presentation.components.markets

import BranoLio.ui.DualRoleCallback
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.models.InsetsPaddingHandler
import renlaFen.presentation.EventForwarder
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.u1
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.l0
import androidx.compose.material3.r0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.i3
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import arena.presentation.models.ArenaMarketRow
import com.raltefen.kds.KdsTheme
import common.composables.terms.OfferHtmlTerms
import gr.valdelor.sportsbook.homepage.topevents.ui.model.QuickStatisticsUiItem
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventItem
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.state.MyBetsState
import gr.valdelor.sportsbook.myBets.ui.MyBetsDisplayOptions
import gr.valdelor.sportsbook.myBets.ui.MyBetsFilterChips
import gr.valdelor.sportsbook.myBets.ui.body.BetAmountsSection
import master.home.ui.models.HomeUiModel
import streamPlayer.StreamPlayerViewModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Keeps no state beyond the two captured values and the branch selector, so each call depends only
 * on these and the three arguments passed to invoke.
 */
class MarketsContentLambda(
    val first: Any,
    val second: Any,
    val branch: Int,
) : Function3<Any, Any, Any, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        // Any branch value outside 0 to 5, negative ones included, falls to the stream widget path
        // at the end, so that path is the default rather than a checked case.
        when (branch) {
            0 -> {
                // Market section bound to the given scroll state
                val row = first as ArenaMarketRow.SingleRow
                val scrollState = second as ScrollState
                val sectionScope = p1 as androidx.compose.foundation.layout.y
                val composer = p2 as Composer
                val flags = p3 as Int
                // The mask keeps bits 0 and 4 of flags, and the first argument is false only when
                // they read 16, that is bit 4 set and bit 0 clear: flags = 0x10 gives 16 and
                // false, while 0x11 gives 17 and true. When shouldExecute fails, skipToGroupEnd
                // skips this group and leaves what it emitted earlier in place.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The row's market is combined with the captured scroll state through
                    // withScrollState, and only that result is handed to MarketSection.
                    invokeComposable(composer, 0) { MarketSection(row.market.withScrollState(scrollState)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Forwards the quick statistics selection to the callback
                val simpleEvent = first as TopEventItem.SimpleEventUi
                val onQuickStats = second as (QuickStatisticsUiItem) -> Unit
                val itemId = p1 as Int
                val tabId = p2 as Int
                val position = p3 as Int
                // No composer is involved here: the three arguments are taken as item id, tab id
                // and position, each must be an Int or the cast throws, and they are wrapped with
                // the captured event into one QuickStatisticsUiItem that is sent to the callback
                // once per call.
                onQuickStats(QuickStatisticsUiItem(simpleEvent, itemId, tabId, position))
            }
            2 -> {
                // Bet amounts column shown inside an AnimatedVisibility
                val betUi = first as BetUiModel
                val displayOptions = second as MyBetsDisplayOptions
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // The flags argument is only checked to be an Int; this branch has no skip test
                // and runs its whole body on every call.
                p3 as Int
                sourceInformationMarkerStart(composer, 1341605231, "")
                // The column stacks children from the top and aligns them to the start edge;
                // branch 3 repeats the same node steps for a row.
                val measurePolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
                    -1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                )
                val localMap = composer.currentCompositionLocalMap
                val materializeModifier = ComposeModifiers.materializeModifier(composer, Modifier)
                val nodeFactory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // A layout node cannot be emitted without an applier
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                // A node is created only while the composer is inserting and the current one is
                // reused otherwise, so the column keeps a single node across recompositions
                // instead of gaining a new one each time.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // Each updaterSet writes one property of the current node; the measure policy,
                // locals and key hash are written before the reconcile step and the modifier after
                // it.
                updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, materializeModifier, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 2093002350, "")
                sourceInformationMarkerStart(composer, 1422540668, "")
                // Children appear top to bottom: a divider in the theme's primary divider colour,
                // a spacer of sectionGap height, the amounts section, and a second sectionGap
                // spacer below it.
                ComposerCalls.horizontalDivider(null, 0.0f, KdsTheme.colors(composer).lineColors().divider.primary, composer, 0, 3)
                ComposerCalls.spacer(
                    composer,
                    Modifier.height(KdsTheme.spacing(composer).sectionGap)
                )
                // Both labels are resolved from the resource ids on winningsLabel at composition
                // time; the cashout flag passed last comes from displayOptions, separate from
                // betUi.canCashout, and the slot between winningsSummary and accaInsurance is
                // passed as null.
                invokeComposable(composer, 0) { BetAmountsSection(ComposerCalls.stringResource(composer, betUi.winningsLabel.labelRes), betUi.totalAmountFormatted, betUi.totalAmountFormattedSecondaryCurrency, ComposerCalls.stringResource(composer, betUi.winningsLabel.secondaryLabelRes), betUi.canCashout, betUi.winningsSummary, null, betUi.accaInsurance, betUi.betBonus, displayOptions.hasCashout()) }
                InsetsPaddingHandler.addHeightSpacer(
                    Modifier,
                    KdsTheme.spacing(composer).sectionGap,
                    composer,
                    composer,
                    composer
                )
                // The column is closed only after every child has been emitted, so all four
                // children land inside it.
                DualRoleCallback.endColumnLayout(composer, composer, composer)
            }
            3 -> {
                // Horizontally scrolling row of filter chips
                val myBetsState = first as MyBetsState
                val onFilterClick = second as (Any) -> Unit
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int

                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val scrolled = u1.a(Modifier, u1.b(0, composer, 1), false, 14)
                    val spacing = 8f
                    // The 8 dp value is used both as horizontal padding and as the gap between
                    // chips, so three chips take two gaps of 8 dp plus 8 dp on each side, 32 dp
                    // beyond their own widths.
                    val rowModifier = scrolled.padding(horizontal = spacing.dp)
                    val horizontalArrangement = Arrangement.spacedBy(spacing.dp)
                    sourceInformationMarkerStart(composer, 844473419, "")
                    // Chips are centred vertically, so chips of different heights line up on their
                    // middle.
                    val rowMeasurePolicy = ComposerCalls.rowMeasurePolicy(
                        horizontalArrangement,
                        Alignment.CenterVertically,
                        composer,
                        54
                    )
                    val compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val composedModifier = ComposeModifiers.materializeModifier(composer, rowModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A layout node cannot be emitted without an applier
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, composedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -59432351, "")
                    composer.startReplaceGroup(-1387389750)
                    // Each filter in betFilters emits one chip in list order; an empty list leaves
                    // the row with no children, and a repeated filter gives a repeated chip.
                    for (betFilter in myBetsState.betFilters) {
                        sourceInformationMarkerStart(composer, -1819336712, "")
                        // The click lambda is rebuilt only when this filter or the click callback
                        // changes or nothing has been stored yet; otherwise the remembered one is
                        // reused, so the chip does not see a new lambda on every recomposition.
                        val changed = composer.changed(betFilter) or composer.changed(onFilterClick)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered === Composer.Empty) {
                            remembered = androidx.compose.ui.tooling.g(onFilterClick, betFilter, 15)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        // Selection is worked out again on every composition, so a chip shows as
                        // selected exactly when its filter is in selectedFilters at that moment.
                        MyBetsFilterChips(
                            betFilter,
                            myBetsState.selectedFilters.contains(betFilter),
                            onClick,
                            null,
                            composer,
                            0
                        )
                    }
                    // The row is closed only after the loop, so every chip becomes a child of the
                    // same row.
                    MultiTypeCallback.endRowLayout(composer, composer, composer, composer, composer)
                    sourceInformationMarkerEnd(composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                // Full-width outlined button showing the given text
                val onButtonClick = first as Function0<Unit>
                val text = second as String
                val itemScope = p1 as androidx.compose.foundation.layout.o
                val composer = p2 as Composer
                val flags = p3 as Int

                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val fullWidth = Modifier.fillMaxWidth()
                    // Corners of 8 dp and a 1 dp border in the subtle neutral colour; the button
                    // background is transparent via Color.Transparent.
                    val shape = RoundedCornerShape(8.dp)
                    val border = BorderStroke(1.dp, KdsTheme.colors(composer).borderColors().neutral.subtle)
                    // The captured callback is passed unchanged as the click handler, and the text
                    // is captured into the content lambda, which composableLambda keeps under a
                    // fixed key so the same lambda can be reused across recompositions.
                    r0.b(
                        onButtonClick,
                        fullWidth,
                        false,
                        shape,
                        l0.e(Color.Transparent, 0L, 0L, composer, 14),
                        border,
                        null,
                        composableLambda(composer, 2038378026, true, androidx.navigation3.scene.a_2(text, 5)),
                        composer,
                        805306416,
                        420
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                // Terms item of the home list
                val homeScreenModel = first as HomeUiModel
                val onTermsClick = second as (Any) -> Unit
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The header comes from a string resource, while the HTML body and whether the
                    // terms start expanded both come from homeScreenModel.terms; padding on both
                    // axes follows the theme's horizontal and vertical spacing.
                    val header = ComposerCalls.stringResource(
                        composer,
                        com.betano.sportsbook.R.string.master_v2___home_terms_title
                    )
                    val offerHtmlTermsUiModel = homeScreenModel.terms
                    val htmlText = offerHtmlTermsUiModel.htmlText
                    val expandedByDefault = offerHtmlTermsUiModel.expandedByDefault
                    val modifier = Modifier.fillMaxWidth().padding(horizontal = KdsTheme.spacing(composer).horizontal, vertical = KdsTheme.spacing(composer).vertical)
                    sourceInformationMarkerStart(composer, -1646939223, "")
                    // As with the chip handlers in branch 3, the link handler is rebuilt only when
                    // onTermsClick changes or nothing is stored yet, so OfferHtmlTerms receives
                    // the same handler object between recompositions while the callback stays the
                    // same.
                    val changed = composer.changed(onTermsClick)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = EventForwarder(5, onTermsClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val onLinkClicked = remembered as Function1<Any, Unit>
                    sourceInformationMarkerEnd(composer)
                    OfferHtmlTerms(0, composer, modifier, header, htmlText, onLinkClicked, expandedByDefault)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Content of the toggled stream widget, if it has any
                val viewState = first as StreamPlayerViewModel.StreamPlayerViewState
                val contentOffset: State<*> = second as MutableState<*>
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int

                // A missing toggled widget and a widget without content are treated alike: nothing
                // is emitted, but a replace group is still opened, and its key differs from the
                // non-empty case so switching between the two replaces the content instead of
                // updating it.
                val content = viewState.toggledWidget?.content
                if (content == null) {
                    composer.startReplaceGroup(362976377)
                } else {
                    composer.startReplaceGroup(704445576)
                    // Reading value during composition ties this block to the offset state, so a
                    // change to the offset recomposes it; the packed value is copied into a new
                    // instance of the same type before being passed on with the view state.
                    val packedOffset = (contentOffset.value as androidx.compose.ui.unit.n).a
                    content.invoke(viewState, androidx.compose.ui.unit.n(packedOffset), composer, 0)
                }
                // One endReplaceGroup closes whichever group was started above, which is why each
                // of the two paths starts exactly one.
                composer.endReplaceGroup()
            }
        }
    }
}
