/*
 * Implements a two-argument callback whose behaviour is selected by kind, with captured holding
 * the one object each branch needs. The composable branches read p1 as the Composer and p2 as
 * change flags, and they emit themed content, skeletons or hand-built layout nodes. The other
 * branches bind selection buttons, fill bet prompt rows, forward selection and preference events,
 * resolve assets or record chat analytics. Branches 2, 6 and 11 return the result of the call they
 * delegate to, and all other branches return Unit. A kind paired with the wrong argument types
 * fails at its casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package casino.fragments

import BranoLio.ui.BoxOutlines
import BranoLio.ui.LayoutOutlines
import BranoLio.ui.NodeOutlines
import BranoLio.ui.RowOutlines
import BranoLio.ui.ThemeOutlines
import BranoLio.ui.models.AnalyticsOutlines
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import renlaFen.presentation.helpers.DispatchingLambda
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import casino.viewholders.CasinoCategoryComposeViewHolder
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.KdsThemeConfig
import com.selrinix.modifier.ClickableModifiers
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessageGroupUiModel
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessagePreferenceUiModel
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionEventSink
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper2
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import common.helpers.assets.AssetsRepo
import common.models.assets.AssetsModel
import ralmeTec.ui.composables.filteredTabsList.TabSkeletonRow
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.adapters.hottab.HotTabAdapter
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoSkeleton
import gr.valdelor.sportsbook.foryou.ui.ForYouActionDispatcher
import gr.valdelor.sportsbook.helpers.TriggerPointClickListener
import gr.valdelor.sportsbook.models.betprompts.BetPrompt
import gr.valdelor.sportsbook.myBets.ui.BetsActionSupplier
import gr.valdelor.sportsbook.ui.composables.TabComposables
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusMarketTabFilters
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewholders.BetPromptViewHolder
import gr.valdelor.sportsbook.viewholders.sportsstats.knockouts.KnockoutRoundViewHolder
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState
import app.composable.lambdas.CaseDispatchLambda
import notificationCenter.features.preferences.presentation.PreferencesAction2
import telroTec.analytics.TelroTecTracker
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags

class UiLambda(val captured: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The flags argument is dropped, and only kind and captured are stored.
     */
    constructor(flags: Int, kind: Int, captured: Any?) : this(captured, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = captured as CasinoFilteredGamesFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // Kinds 0, 1, 7, 8 and 13 use this skip check. When the low two bits of changed
                // equal 2 (for example changed = 2), the first argument is false. In that case,
                // unless the composer requires execution, skipToGroupEnd keeps the content emitted
                // earlier.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the fragment's content in the KDS theme. The fixed key on
                    // composableLambda lets the composer match the same inner lambda across
                    // recompositions.
                    KdsTheme.KdsThemeProvider(
                        KdsThemeConfig.KdsButtonConfig(0), false, false, null,
                        composableLambda(composer, -570349220, true, DispatchingLambda(fragment, 3)),
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val holder = captured as CasinoCategoryComposeViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses the same theme wrapper as kind 0, with the view holder's content as the
                    // inner lambda.
                    KdsTheme.KdsThemeProvider(
                        KdsThemeConfig.KdsButtonConfig(0), false, false, null,
                        composableLambda(composer, -1932478692, true, CaseDispatchLambda(holder, 2)),
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Returns whatever the delegated call yields, and passes the composer and flags
            // through unchanged.
            2 -> return com.bellera.sdk.internal.r0.c(
                captured as com.bellera.sdk.internal.a1,
                p1 as Composer,
                p2 as Int
            )
            3 -> {
                val onClick = captured as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                val tabSkeletonRow: @Composable (() -> Color) -> Unit = ::TabSkeletonRow
                // The incoming flags are ignored and updateChangedFlags(1) is passed instead. The
                // captured callback goes to TabSkeletonRow as its only argument.
                @Suppress("UNCHECKED_CAST") (tabSkeletonRow as (Function0<Unit>, Composer, Int) -> Unit)(onClick, composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                // The adapter's analytics engine and view factory are passed to bindSelection, so
                // the button works with the same instances as the adapter.
                val adapter: BaseSelectionAdapter = captured as HotTabAdapter
                val button = p1 as SelectionButton
                val viewModel = p2 as SelectionViewModel
                val analyticsEngine = adapter.analyticsEngine
                val viewFactory = adapter.viewFactory
                // A trigger point for special bets on the league hot page is built on each bind.
                // It is handed to the click listener together with the view model and the adapter.
                val triggerPointStringModel =
                    AddToBetslipTriggerPointMapper2.create(
                        AddToBetslipTriggerOrigin.SpecialBets,
                        AddToBetslipTriggerParentOrigin.LeaguePageHot
                    )
                // Makes the button visible on every bind, whatever its earlier state.
                button.setVisibility(View.VISIBLE)
                button.bindSelection(viewModel, true, analyticsEngine, viewFactory)
                button.setOnClickListener(TriggerPointClickListener(viewModel, adapter, triggerPointStringModel))
                return Unit
            }
            5 -> {
                val shape = captured as Shape
                val composer = p1 as Composer
                p2 as Int
                // Draws one skeleton block in the captured shape, with updateChangedFlags(1) in
                // place of the passed flags.
                DetailedInfoSkeleton.DetailedInfoSkeletonBlock(shape, composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val model = captured as AssetsModel
                // Either name may be null. Both are passed to AssetsRepo unchanged, and its result
                // is returned as is.
                val first = p1 as String?
                val second = p2 as String?
                return AssetsRepo.resolveAsset(model, first, second)
            }
            7 -> {
                // captured is treated as the box content and runs once per execution of this
                // branch, inside the emitted node.
                val content = captured as Function2<Composer, Int, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // Emits a single box layout node by hand. A centered measure policy, the
                    // current locals, the composite key hash and a plain Modifier are written to
                    // the node before its content runs.
                    val measurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val keyHash = LayoutOutlines.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ComposeModifiers.materializeModifier(composer, Modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Nodes can only be emitted through a present applier, so a missing applier is
                    // reported before any node work starts.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is built from the factory. On recomposition
                    // the node emitted earlier at this position is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, modifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 781100309, "")
                    // Content runs only after the node's properties are set. endNode must follow
                    // so that the node and its groups close before this lambda returns.
                    BoxOutlines.invokeContent(0, content, composer, composer, composer)
                    NodeOutlines.endNode(composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val tabs = captured as BetBuilderPlusMarketTabFilters
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Emits one tab composable per filter, in list order; an empty list emits
                    // nothing.
                    for (tabFilter in tabs.tabs) {
                        val horizontalPadding = KdsTheme.getTextSemantics(composer).contentPadding
                        val modifierFillMaxWidth =
                            Modifier.heightIn(min = horizontalPadding)
                        val top = KdsTheme.getSemanticsLocal(composer).spacingSmall
                        val bottom = KdsTheme.getSemanticsLocal(composer).spacingMedium
                        val paddedModifier = modifierFillMaxWidth.padding(start = KdsTheme.getSemanticsLocal(composer).spacingMedium, top = top, end = KdsTheme.getSemanticsLocal(composer).spacingMedium, bottom = bottom)
                        sourceInformationMarkerStart(composer, -1324353404, "")
                        // The click lambda is remembered per tab. It is rebuilt only when this
                        // tabFilter differs from the last composition or nothing is stored yet
                        // (Composer.Empty), so unchanged tabs keep the same onClick instance.
                        val filterChanged = composer.changed(tabFilter)
                        var rememberedValue = composer.rememberedValue()
                        if (filterChanged || rememberedValue === Composer.Empty) {
                            rememberedValue = BetsActionSupplier(tabFilter, 7)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onClick = rememberedValue as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        // Each tab is clickable through the remembered lambda and carries the test
                        // tag of its own filter.
                        TabComposables.betBuilderMarketTab(
                            tabFilter,
                            ClickableModifiers.clickable(onClick, false, paddedModifier, 3).testTag(tabFilter.filter.testTag),
                            composer, 0
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val holder: BaseSelectionAdapter = captured as BetPromptViewHolder
                val group = p1 as ViewGroup
                val prompt = p2 as BetPrompt
                // Fills the group with rows for the prompt's event and market, and tags additions
                // with the live event details trigger point.
                holder.populateRows(
                    group,
                    prompt.event, prompt.market, true, null, null,
                    AddToBetslipTriggerPointMapper2.liveEventDetailsTriggerPoint
                )
                return Unit
            }
            10 -> {
                val holder1 = captured as KnockoutRoundViewHolder
                val view = p1 as View
                val selectionViewModel = p2 as SelectionViewModel?
                if (selectionViewModel != null) {
                    // A null selection model means the click is ignored. Otherwise the click goes
                    // to the holder's bet slip with a dispatcher that wraps the clicked view.
                    SelectionEventSink.onSelectionClicked(
                        holder1.betslip, selectionViewModel, null,
                        ForYouActionDispatcher(view, 9), 6
                    )
                }
                return Unit
            }
            11 -> return ChannelMutableState.m(captured as ChannelMutableState, p1 as Map<*, *>, p2 as Map<*, *>)
            12 -> {
                val onChange = captured as Function1<Any?, Any?>
                val group1 = p1 as MessageGroupUiModel
                val preference = p2 as MessagePreferenceUiModel
                // Each checkbox change becomes one OnPreferenceCheckedChange action. Whatever
                // onChange returns is discarded, and Unit is returned.
                onChange.invoke(PreferencesAction2.OnPreferenceCheckedChange(group1, preference))
                return Unit
            }
            13 -> {
                val text = captured as String
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Emits a Row node padded by spacingLarge on every side that centers its
                    // children both ways, with the captured text as its only child.
                    val spacing = KdsTheme.getSemanticsLocal(composer).spacingLarge
                    val modifier2 = Modifier.padding(spacing)
                    val arrangement = Arrangement.Center
                    sourceInformationMarkerStart(composer, 844473419, "")
                    val rowPolicy = ComposerCalls.rowMeasurePolicy(
                        arrangement,
                        Alignment.CenterVertically, composer, 54
                    )
                    val keyHash = LayoutOutlines.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier2)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    // Follows the same create-or-reuse step as kind 7, but the measure policy
                    // written afterwards is the row policy built above.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    // Draws the text in the theme's primary text colour with the regular body
                    // style.
                    ComposerCalls.text(
                        text, null,
                        ThemeOutlines.colors(
                            -1845681568, composer, composer,
                            "C73@2848L6,74@2907L10,71@2770L187:ModerationIcon.kt#m9yfwb"
                        ).textColors.primary,
                        null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        KdsTheme.getSemanticsLocalB(composer).body.regular,
                        composer, 0, 0, 131066
                    )
                    // Closes the row opened above; it must pair with the startLayout and node
                    // start made earlier in this branch.
                    RowOutlines.endRow(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val tracker = captured as TelroTecTracker
                val analyticEventType = p1 as AnalyticEventType
                val message = p2 as String
                // Dispatch uses the enum's ordinal, so reordering or inserting AnalyticEventType
                // constants changes which tracker call runs. Ordinals not listed are ignored.
                when (analyticEventType.ordinal) {
                    // Builds a chat event by hand, with the message text as event_label and the
                    // current page type, event name and sport id as extra parameters, then sends
                    // it to the analytics engine.
                    8 -> {
                        val analyticsEngine = tracker.analyticsEngine
                        val pageType = tracker.currentPageType()
                        val eventName = tracker.eventName
                        val sportId = tracker.sportId
                        val pageTypeValue = pageType.value
                        val event = AnalyticsOutlines.newEvent("Virtual_Stadium_Chat", "<set-?>")
                        // eventName is set again after construction. The category, label and
                        // action parameters are fixed strings, while pageType uses the page type's
                        // value.
                        event.eventName = "Virtual_Stadium_Chat"
                        val params = event.params
                        params.putString("event_label", message)
                        params.putString("event_action", "messageSent")
                        params.putString("event_category", "Virtual_Stadium_Chat")
                        params.putString("pageType", pageTypeValue)
                        params.putString("eventName", eventName)
                        params.putString("sportType", sportId)
                        analyticsEngine.onEvent(event)
                    }
                    // Each of the remaining listed ordinals maps to one tracker method with no
                    // extra data; only the branch above uses the message.
                    10 -> tracker.trackScrollToBottom()
                    11 -> tracker.trackOpenReportMessage()
                    12 -> tracker.trackCloseReportMessage()
                    20 -> tracker.trackOpenQuoteMessage()
                    21 -> tracker.trackCloseQuoteMessage()
                    22 -> tracker.trackOpenMessageDrawer()
                    23 -> tracker.trackCloseMessageDrawer()
                    else -> {}
                }
                return Unit
            }
        }
    }
}
