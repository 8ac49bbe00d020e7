/*
 * Packs eighteen numbered composable bodies and one fallback body into a single
 * Function2<Composer, Int, Unit>, covering UI such as an info icon, bottom-sheet columns,
 * dashboard carousels, lineup tabs, popups and buttons. A constructor stores up to three captured
 * values and a branch number. invoke casts those values to the types that branch expects, then
 * either skips or emits its UI. The object holds only its four fields. Remembered click actions
 * and interaction sources live in the composer's slot table, so each branch must read and write
 * remembered values in the same order on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import ag.obraria.virtualstadium.datasdk.services.i2
import ag.obraria.virtualstadium.datasdk.services.l2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.material3.TooltipState
import androidx.compose.material3.ya
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.window.Popup
import androidx.compose.runtime.Composable
import arena.presentation.components.comments.CommentsLambda
import casino.adapters.CasinoAdaptersLambda
import com.betano.sportsbook.R
import com.google.common.collect.ImmutableList
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.gamePlayPage.GamePlayPageLambda
import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState
import com.selrinix.ui.settings.TabInteractionSource
import common.activities.PopupAnchorPositionProvider
import common.composables.bets.AccaBonusLadderKt
import common.composables.bottomsheet.BottomSheetTitleKt
import common.composables.cards.offerCarousel.OfferCarouselKt
import common.composables.screens.LineupsTabClickAction
import common.composables.screens.OnboardingDialogKt
import common.composables.utils.alertdialog.AlertDialogLambda
import common.login.sessiontimerbottomsheet.SessionTimerBottomSheetKt
import ralmeTec.domain.model.all.DashboardWidget
import ralmeTec.ui.composables.headerWithIcons.HeaderWithIconsKt
import gr.valdelor.sportsbook.betslip.model.BetBuilderBoosterModel
import gr.valdelor.sportsbook.betslip.ui.betBuilderBooster.BetBuilderBoosterKt
import gr.valdelor.sportsbook.fragments.HomeFragmentHost
import gr.valdelor.sportsbook.fragments.HomeFragmentListener
import gr.valdelor.sportsbook.models.field.LineupsMenuUiModel
import gr.valdelor.sportsbook.onboarding.Onboarding
import gr.valdelor.sportsbook.preeventpage.PreEventPageKt
import gr.valdelor.sportsbook.preeventpage.PreEventPageListener
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventHeaderActions
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventHeaderInfoKt
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventTopSectionKt
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel
import gr.valdelor.sportsbook.viewholders.events.EventViewHolderListener
import BranoLio.ui.ColumnEndHelpers
import BranoLio.ui.LayoutHelpers
import BranoLio.ui.models.LayoutEndHelpers
import kotlin.jvm.internal.Ref
import master.home.ui.navigation.HomeNavigationKt
import notificationCenter.features.notificationsList.presentation.NotificationScreenKt
import notificationCenter.features.notificationsList.presentation.NotificationsUiState
import social.createPost.finalizePost.presentation.FinalizePostActionsKt
import social.navigation.SocialNavigator
import social.onboarding.presentation.createAlias.CreateAliasScreenKt
import social.onboarding.presentation.createAlias.CreateAliasViewModel
import social.ui.components.profile.highlights.aiCard.AiCardKt
import social.ui.components.search.SearchBarKt
import trivia.presentation.components.button.TriviaButtonKt
import trivia.presentation.components.button.TriviaButtonStyle
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable

/**
 * Bodies of several composable lambdas sharing one class; [branch] selects the body run by [invoke].
 */
class ComposableSlotLambda(
    @JvmField val captured1: Any?,
    @JvmField val branch: Int,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Ignores flags and keeps the captured values in their given order; only branch moves from the
     * last position to the second. Any branch number is accepted, including values outside 0–17,
     * which invoke sends to the fallback body.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, flags: Int, branch: Int) :
        this(captured1, branch, captured2, captured3)

    /**
     * Unlike the other four-argument form, the second positional argument is stored in captured3
     * and the third, typed as Function0, in captured2. This matches branches 7 and 16, which read
     * a callback from captured2 and their other value from captured3. flags is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(captured1: Any?, captured3: Any?, captured2: Function0<*>, flags: Int, branch: Int) :
        this(captured1, branch, captured2, captured3)

    /**
     * Fixes the branch to 14. The first argument goes to captured2 and the second to captured1,
     * and branch 14 reads captured2 first and captured1 second. FinalizePostActions therefore
     * receives the three actions in the order they were passed here.
     */
    constructor(captured2: Function0<*>, captured1: Function0<*>, captured3: Function0<*>) :
        this(captured1, 14, captured2, captured3)

    /**
     * Runs the body chosen by branch. Each cast throws ClassCastException if the captured values
     * do not have the types that branch expects. Branches without a skip check always call their
     * child and leave skipping to it. Branches with the check compare the low bits of changed
     * before doing any work.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Read once per call, so branches 1 and 9 build their column measure policy from the same
        // start alignment.
        val alignStart = Alignment.Start
        // Sentinel that rememberedValue returns when nothing has been stored yet. Every remember
        // block below compares against it by identity to decide whether to build a new value.
        val empty = Composer.Empty
        when (branch) {
            // Info icon: a 12 dp icon, vertically centered, whose click action is kept across
            // recompositions.
            0 -> {
                val scope = captured1 as kotlinx.coroutines.CoroutineScope
                val onInfoClick = captured2 as Function0<*>
                val tooltipState = captured3 as TooltipState
                // Standard skip check: the body runs unless the low two bits of changed equal 2,
                // which means the caller reports no change. When skipped, skipToGroupEnd keeps the
                // earlier output. Every branch that has an else calling skipToGroupEnd follows
                // this same pattern.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.size(12.dp).then(VerticalAlignElement(Alignment.CenterVertically))
                    sourceInformationMarkerStart(composer, -1523636962, "")
                    // scope and tooltipState are compared by identity through changedInstance, and
                    // onInfoClick by equality through changed. The non-short-circuit or makes all
                    // three calls run, so the composer records every input on each pass; with || a
                    // true first result would skip recording the rest.
                    val inputsChanged = composer.changedInstance(scope) or composer.changed(onInfoClick) or composer.changedInstance(tooltipState)
                    var clickAction = composer.rememberedValue()
                    // A new InfoIconClickAction is built on first composition, or when any of the
                    // three inputs differs from the last pass. Otherwise the stored action is
                    // reused, so clickable sees the same callback.
                    if (inputsChanged || clickAction === empty) {
                        clickAction = InfoIconClickAction(scope, onInfoClick, tooltipState)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    val clickableModifier = modifier.clickable(onClick = onClick as () -> Unit)
                    // The icon gets a null content description and takes its tint from the theme's
                    // primary semantic icon color.
                    ComposerCalls.icon(
                        ComposerCalls.painterResource(R.drawable.ic_info_icon, composer, 0),
                        null, clickableModifier, KdsTheme.colors(composer).semantic().icon.primary, composer,
                        Painter.`$stable` or 0x30, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Bottom-sheet column: large spacing, title row, normal spacing, divider, then the
            // caller's content, which runs inside ColumnScopeInstance.
            1 -> {
                val title = captured1 as String
                val onClose = captured2 as Function0<*>
                val content = captured3 as ComposableLambdaImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // Top arrangement with start alignment; this is the measure policy the node
                    // setup below installs.
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top, alignStart, composer, 0
                    )
                    // Opens the layout group and returns the composite key hash that is written
                    // onto the node further down.
                    val compositeKeyHash = LayoutHelpers.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, Modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // The applier is checked before startReusableNode, so no node is created or
                    // reused while none is attached.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a node is created from ComposeUiNode.Constructor; on
                    // later passes the existing node is reused and only updated by the setters
                    // below.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The updaters run in a fixed order: measure policy, composition locals, key
                    // hash, the deactivated-node reconcile step, then the modifier. Branch 9 uses
                    // the same sequence.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -795473632, "")
                    // The large margin above the title and the normal margin below it are read
                    // from dimension resources, so they follow the active resource set.
                    ComposerCalls.spacer(
                        composer,
                        Modifier.height(ComposerCalls.dimensionResource(composer, R.dimen.generic_margin_large))
                    )
                    BottomSheetTitleKt.BottomSheetTitle(0, composer, title, onClose)
                    ComposerCalls.spacer(
                        composer,
                        Modifier.height(ComposerCalls.dimensionResource(composer, R.dimen.generic_margin))
                    )
                    // The divider takes the theme's secondary border color and separates the title
                    // from the content.
                    ComposerCalls.horizontalDivider(
                        null, 1f, KdsTheme.colors(composer).semantic().border.secondary, composer, 48, 1
                    )
                    // The caller's content is invoked last, inside the column, so it is placed
                    // below the divider.
                    content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance, composer, 6)
                    sourceInformationMarkerEnd(composer)
                    // Closes the groups and the node opened above. It must pair with the start
                    // calls, or the composer's group nesting no longer matches.
                    LayoutEndHelpers.endColumn(composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Delegating branch with no skip check: the captured values go straight to
            // OnboardingDialog, which handles its own skipping. Branches 3, 5, 7, 12, 13, 15 and
            // 16 work the same way.
            2 -> {
                val onboarding = captured1 as Onboarding.OnboardingWithButton
                val onButtonClick = captured2 as Function1<*, *>
                val content = captured3 as Function2<*, *, *>
                OnboardingDialogKt.OnboardingDialog(onboarding, onButtonClick, content, composer, updateChangedFlags(3073))
            }
            // SessionTimerContent takes its flags and composer before the modifier and the two
            // strings.
            3 -> {
                val title = captured1 as String
                val message = captured2 as String
                val modifier = captured3 as Modifier
                SessionTimerBottomSheetKt.SessionTimerContent(updateChangedFlags(1), composer, modifier, title, message)
            }
            4 -> {
                val label = captured1 as String
                val state = captured2 as MaxAccaBonusState
                val description = captured3 as String
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The test tag lets UI tests find the ladder; null fills an optional parameter
                    // of AccaBonusLadder.
                    AccaBonusLadderKt.AccaBonusLadder(
                        label, state, description, Modifier.testTag("receipt_acca_ladder"), null, composer, 3072, 16
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val widget = captured1 as DashboardWidget.HeaderWithIcons
                val modifier = captured2 as Modifier
                val onAction = captured3 as Function1<*, *>
                HeaderWithIconsKt.HeaderWithIcons(widget, modifier, onAction, composer, updateChangedFlags(1))
            }
            // Top-offers carousel with two remembered callbacks: one for offer clicks and one for
            // page events.
            6 -> {
                val widget = captured1 as DashboardWidget.TopOffers
                val onAction = captured2 as Function1<*, *>
                val pageState = captured3 as androidx.compose.runtime.MutableIntState
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    val offers: List<dashboard.domain.models.common.OfferItem> = widget.offers
                    val modifier = Modifier.fillMaxWidth().testTag("my_dashboard_top_offers_carousel")
                    sourceInformationMarkerStart(composer, -1319221160, "")
                    // Keyed on widget and onAction only, so pageState does not affect the
                    // offer-click callback.
                    val offerInputsChanged = composer.changed(widget) or composer.changed(onAction)
                    var offerClickAction = composer.rememberedValue()
                    if (offerInputsChanged || offerClickAction === empty) {
                        offerClickAction = i2(widget, onAction, 11)
                        composer.updateRememberedValue(offerClickAction)
                    }
                    val onOfferClick = offerClickAction as Function1<*, *>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -1319210133, "")
                    // pageState is part of this key, so replacing the state holder rebuilds the
                    // page callback while the offer callback above is kept.
                    val pageInputsChanged = composer.changed(pageState) or composer.changed(onAction) or composer.changed(widget)
                    var pageAction = composer.rememberedValue()
                    if (pageInputsChanged || pageAction === empty) {
                        pageAction = GamePlayPageLambda(onAction, 5, widget, pageState)
                        composer.updateRememberedValue(pageAction)
                    }
                    val onPageAction = pageAction as Function2<*, *, *>
                    sourceInformationMarkerEnd(composer)
                    // offers is passed exactly as widget.offers holds it, including when the list
                    // is empty.
                    OfferCarouselKt.OfferCarousel(offers, onOfferClick, modifier, onPageAction, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val booster = captured1 as BetBuilderBoosterModel
                // captured3 feeds BetBuilderBooster's second argument and captured2 its third.
                val onValueChange = captured3 as Function1<*, *>
                val onClick = captured2 as Function0<*>
                BetBuilderBoosterKt.BetBuilderBooster(booster, onValueChange, onClick, composer, updateChangedFlags(1))
            }
            // Lineups tab row: one tab per entry of fieldMenuState.
            8 -> {
                val model = captured1 as LineupsMenuUiModel
                val selectedIndex = captured2 as Ref.IntRef
                val onTabSelected = captured3 as Function2<*, *, *>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Remember calls inside the loop are positional. They stay matched to the
                    // right tab only while the number and order of entries are unchanged between
                    // compositions; a list that grows or shrinks shifts which slot each tab reads.
                    model.fieldMenuState.forEachIndexed { index, state ->
                        val modifier = Modifier.height(26.dp)
                        // Only the tab whose index equals selectedIndex.element is selected. With
                        // element 1 and three entries, only the second tab is selected; an
                        // out-of-range value selects none. IntRef is a plain holder, so changing
                        // it does not by itself trigger recomposition.
                        val selected = selectedIndex.element == index
                        sourceInformationMarkerStart(composer, 1498060178, "")
                        var rememberedSource = composer.rememberedValue()
                        // Not keyed on any input: each tab keeps its own TabInteractionSource for
                        // as long as its slot exists.
                        if (rememberedSource === empty) {
                            rememberedSource = TabInteractionSource()
                            composer.updateRememberedValue(rememberedSource)
                        }
                        val interactionSource = rememberedSource as TabInteractionSource
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 1498053311, "")
                        // The index is part of the key, so each tab's LineupsTabClickAction is
                        // bound to its own position and to the current model.
                        val clickInputsChanged = composer.changed(onTabSelected) or composer.changed(index) or composer.changed(model)
                        var clickAction = composer.rememberedValue()
                        if (clickInputsChanged || clickAction === empty) {
                            clickAction = LineupsTabClickAction(onTabSelected, index, model)
                            composer.updateRememberedValue(clickAction)
                        }
                        val onClick = clickAction as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        ya.b(
                            selected, onClick, modifier, false,
                            composableLambda(composer, -163709724, true, l2(state, 16)), 0L, 0L, interactionSource,
                            composer, 100688256, 232
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Pre-event header: a padded column with the header info on top and the action row
            // below.
            9 -> {
                val model = captured1 as PreEventTopSectionUiModel
                val actions = captured2 as PreEventHeaderActions
                val onAction = captured3 as Function2<*, *, *>
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // The padding uses the theme's large spacing on every side.
                    val sectionPadding = KdsTheme.spacing(composer).large
                    val modifier = Modifier.padding(sectionPadding)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top, alignStart, composer, 0
                    )
                    val compositeKeyHash = LayoutHelpers.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    // Unlike branch 1, the padded modifier is materialized here, so the padding
                    // applies to the column node itself.
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -596355048, "")
                    // Titles, names, images and start time all come from model; only the info
                    // click comes from actions. The header fills the available width.
                    PreEventHeaderInfoKt.PreEventHeaderInfo(
                        model.title, model.subtitle, model.startTime, model.homeName, model.awayName,
                        model.homeImage, model.awayImage, actions.onInfoClick, Modifier.fillMaxWidth(), composer,
                        100663296
                    )
                    // Top padding of the theme's medium spacing separates the action row from the
                    // header info.
                    PreEventTopSectionKt.PreEventTopSectionActions(
                        model, actions.onMenuClick,
                        Modifier.padding(top = KdsTheme.spacing(composer).medium),
                        onAction, composer, 0, 0
                    )
                    // Closes the column groups and node opened above, matching the start calls in
                    // this branch.
                    ColumnEndHelpers.endColumnGroup(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Anchored popup whose dismiss callback and content are kept stable across
            // recompositions.
            10 -> {
                val positionProvider = captured1 as PopupAnchorPositionProvider
                val onDismiss = captured2 as Function0<*>
                val popupContent = captured3 as Function2<*, *, *>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 142678437, "")
                    // The dismiss wrapper depends only on onDismiss. positionProvider and
                    // popupContent are not part of this key.
                    val dismissChanged = composer.changed(onDismiss)
                    var dismissAction = composer.rememberedValue()
                    if (dismissChanged || dismissAction === empty) {
                        // A new CommentsLambda wrapping onDismiss is built only when onDismiss
                        // changes or nothing is stored yet.
                        dismissAction = CommentsLambda(7, onDismiss)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val onDismissRequest = dismissAction as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    // The popup body is wrapped in a tracked composable lambda under a fixed key.
                    // Its identity stays the same across passes, and popupContent is wrapped in
                    // CasinoAdaptersLambda.
                    val content = composableLambda(composer, 1741990261, true, CasinoAdaptersLambda(popupContent, 22))
                    val popup: @Composable () -> Unit = {
                        Popup(positionProvider, onDismissRequest as () -> Unit, androidx.compose.ui.window.r(true, 30), content as @Composable () -> Unit)
                    }
                    // The wrapper is invoked directly with this composer, so Popup is composed in
                    // the current group.
                    @Suppress("UNCHECKED_CAST") (popup as (Composer, Int) -> Unit)(composer, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Pre-event tabs driven by a list of items and two listeners.
            11 -> {
                val items = captured1 as ImmutableList<*>?
                val eventListener = captured2 as EventViewHolderListener
                val pageListener = captured3 as PreEventPageListener
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // items must be non-null whenever the body runs, or a NullPointerException is
                    // thrown here. A skipped pass never reads it.
                    val nonNullItems = items!!
                    sourceInformationMarkerStart(composer, -194869865, "")
                    // The tab callback depends only on the two listeners, so a new item list alone
                    // does not rebuild it.
                    val listenersChanged = composer.changed(eventListener) or composer.changed(pageListener)
                    var clickAction = composer.rememberedValue()
                    if (listenersChanged || clickAction === empty) {
                        clickAction = androidx.activity.compose.g(eventListener, pageListener, 27)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    PreEventPageKt.PreEventTabs(nonNullItems, Modifier, onClick, composer, 48, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val flow = captured1 as kotlinx.coroutines.flow.b_2
                val host = captured2 as HomeFragmentHost
                val listener = captured3 as HomeFragmentListener
                HomeNavigationKt.HomeNavigation(flow, host, listener, composer, updateChangedFlags(1))
            }
            13 -> {
                val state = captured1 as NotificationsUiState
                val onEvent = captured2 as Function1<*, *>
                val modifier = captured3 as Modifier
                NotificationScreenKt.NotificationScreen(state, onEvent, modifier, composer, updateChangedFlags(1))
            }
            // Reads captured2 first and captured1 second, matching how the three-function
            // constructor stores its arguments.
            14 -> {
                val firstAction = captured2 as Function0<*>
                val secondAction = captured1 as Function0<*>
                val thirdAction = captured3 as Function0<*>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    FinalizePostActionsKt.FinalizePostActions(0, composer, null, firstAction, secondAction, thirdAction)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val navigator = captured1 as SocialNavigator
                val onBack = captured2 as Function0<*>
                val viewModel = captured3 as CreateAliasViewModel
                CreateAliasScreenKt.CreateAliasScreen(navigator, onBack, viewModel, composer, updateChangedFlags(1))
            }
            16 -> {
                val modifier = captured1 as Modifier
                // text comes from captured3 and onClick from captured2, the same layout as branch
                // 7.
                val text = captured3 as String
                val onClick = captured2 as Function0<*>
                AiCardKt.AiCard(updateChangedFlags(1), composer, modifier, text, onClick)
            }
            // Search-bar close button, shown only while isVisible holds true.
            17 -> {
                val searchState = captured1 as androidx.compose.runtime.MutableState<*>
                val onClose = captured2 as Function0<*>
                val isVisible = captured3 as State<*>
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // Reading a State value during composition subscribes this body, so toggling
                    // isVisible recomposes it and switches between the two groups.
                    if (isVisible.value as Boolean) {
                        // The visible and hidden cases use distinct replace-group keys. Hiding the
                        // button discards its remembered close action, and showing it again builds
                        // a fresh one.
                        composer.startReplaceGroup(2067837138)
                        sourceInformationMarkerStart(composer, 2067837757, "")
                        val inputsChanged = composer.changed(searchState) or composer.changed(onClose)
                        var closeAction = composer.rememberedValue()
                        if (inputsChanged || closeAction === empty) {
                            // AlertDialogLambda receives onClose and searchState and is rebuilt
                            // when either one changes.
                            closeAction = AlertDialogLambda(onClose, searchState, 2)
                            composer.updateRememberedValue(closeAction)
                        }
                        val onClick = closeAction as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        SearchBarKt.SearchBarCloseButton(onClick, composer, 0)
                    } else {
                        // Empty group for the hidden case; endReplaceGroup below closes whichever
                        // group was opened.
                        composer.startReplaceGroup(-326619096)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Fallback for every branch value not matched above, including negatives and
                // anything above 17: a trivia button.
                val text = captured1 as String
                val style = captured2 as TriviaButtonStyle
                // backgroundColor is read as a State inside the body, so a change to its value
                // recomposes the button.
                val backgroundColor = captured3 as State<*>
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // RoundedCornerShape(50) rounds each corner by 50 percent, which gives
                    // pill-shaped ends. The text style comes from a composable call on style, and
                    // size comes from style.buttonSize().
                    TriviaButtonKt.TriviaButton(
                        text,
                        (backgroundColor.value as Color).a, invokeComposable(composer, 0) { style.textStyle() },
                        RoundedCornerShape(50), style.buttonSize(), null, composer, 0, 32
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
