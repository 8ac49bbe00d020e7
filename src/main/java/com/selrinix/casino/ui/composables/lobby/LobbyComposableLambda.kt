/*
 * Renders several pieces of Jetpack Compose UI (a personalization card, tooltips, a game card, bet
 * builder markets, a tab indicator, a notification screen and highlight items) and also reports
 * chat bet slip analytics, all behind one three-argument function object. Each instance fixes a
 * captured value and a branch number when it is constructed, and invoke reads its arguments
 * differently per branch. Composable branches take the Composer as the second argument and an Int
 * change mask as the third, and most of them test that mask before emitting or skipping content.
 * The analytics branch takes an event type and a bet payload, ignores the third argument and
 * delegates to trackBetSlipEvent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.selrinix.casino.ui.composables.lobby

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.LayoutGroups
import BranoLio.ui.NodeUpdateHelper
import BranoLio.ui.models.BranchHelper
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import androidx.camera.camera2.internal.n0
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.oa
import androidx.compose.material3.od
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.r2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import renbeTo.presentation.components.ComponentsLambda
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.ui.uimodels.LoadState
import com.selrinix.navigation.nav3.NavEntryTransitionState
import com.selrinix.sportsbook.betbuilder.BetBuilderMarkets
import com.selrinix.sportsbook.betting_common.model.WinningsSummary
import com.selrinix.sportsbook.moregames.presentation.model.MoreGameUi
import com.selrinix.sportsbook.moregames.presentation.ui.MoreGamesUiDefaults
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.RemoteImage
import com.selrinix.ui.utils.TooltipModel
import dashboard.ui.participating_games.ParticipatingGamesLambda
import gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotBetBuilderComponent
import gr.valdelor.sportsbook.controllers.ControllersLambda
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventsDimens
import gr.valdelor.sportsbook.myBets.ui.body.WinningsSummaryTooltip
import notificationCenter.features.notificationsList.presentation.NotificationScreen
import notificationCenter.features.notificationsList.presentation.NotificationScreenActions
import notificationCenter.features.notificationsList.presentation.NotificationScreenViewModel
import notificationCenter.navigation.NavigationActions
import social.ui.components.profile.highlights.activityHighlights.ActivityHighlightItem
import telroTec.analytics.TelroTecTracker
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import arch.compose.invokeComposable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.layout.ContentScale

/**
 * Holds one of several composable or callback bodies; caseIndex picks which branch invoke runs,
 * and capturedValue is cast to the type that branch expects. A caseIndex outside 0..7 falls to the
 * analytics branch, so capturedValue must then be a TelroTecTracker or the cast throws.
 */
class LobbyComposableLambda(
    @JvmField val capturedValue: Any?,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, kotlin.Unit> {

    /**
     * Runs the branch chosen by caseIndex and returns nothing: output goes into the composer or to
     * the analytics listener. Arguments of the wrong type for the chosen branch fail at its first
     * cast with ClassCastException. For example, branch 0 expects (LoadState, Composer, Int) and
     * branch 5 expects (TooltipScope, Composer, Int).
     */
    @Override
    @kotlin.Suppress("UNCHECKED_CAST")
    public override operator fun invoke(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
    ) {
        // Shared by branches 0 and 2, which both center their columns horizontally.
        val horizontalAlignment = Alignment.CenterHorizontally
        // Used as the background shape in branches 2 and 4; the rounded outline there comes from
        // the separate clip call that runs before background.
        val backgroundShape = RectangleShape
        // Sentinel that rememberedValue returns for a slot that was never written; branches 6 and
        // 7 compare against it by identity to decide whether to build and store a new callback.
        val emptyValue = Composer.Empty
        val modifierCompanion = Modifier
        // Bit ORed into branch 0's change mask when the composer reports currentState as different
        // from the previous composition; an unchanged state ORs 2 instead.
        val changedMask = 4
        // Serves as the false arm in branches 3 and 6, so those conditions reduce to the mask
        // comparison alone.
        val alwaysFalse = false
        when (caseIndex) {
        0 -> {
                // Branch 0 builds a centered column holding one card chosen by the LoadState; the
                // captured callback reaches only the two InfoCard states.
                val onButtonClick = capturedValue as () -> kotlin.Unit
                val currentState = firstArg as LoadState
                val composer = secondArg as Composer
                var changed = thirdArg as Int
                // The branch asks the composer itself only when bits 2 and 4 of the mask are both
                // clear, and bit 8 selects changedInstance over changed. Example: mask 0 with an
                // unchanged state becomes 2, and with a changed state becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!(if ((changed and 8) == 0) composer.changed(currentState) else composer.changedInstance(currentState))) 2 else changedMask)
                }
                // Example: mask 18 gives (18 and 0x13) = 18, so the first argument is false, and
                // with bit 1 clear the composer may skip. Mask 4 gives 4, which is not 18, so the
                // content is emitted.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val fillMaxSize = Modifier.fillMaxSize()
                    val padding = 16f
                    // Start, end and bottom all reuse the 16f value, while the top inset is 24dp,
                    // 8dp larger than the other three.
                    val modifier = fillMaxSize.padding(start = padding.dp, top = 24.dp, end = padding.dp, bottom = padding.dp)
                    val verticalArrangement = Arrangement.Center
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // Column measure policy built from Arrangement.Center and the shared
                    // horizontal alignment.
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                        composer, 54)
                    // Opens the layout group and returns the composite key hash that is later
                    // stored on the node.
                    val compositeKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // The node steps below need an applier; when there is none, invalidApplier is
                    // called before any node is touched.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    // On first composition (inserting) a fresh node is created from
                    // ComposeUiNode.Constructor, and on recomposition the existing node is reused.
                    // The setters that follow must run after this step so they act on that node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setters write the measure policy, composition locals, key hash and
                    // modifier onto the current node; updaterReconcile runs the deactivated-node
                    // assertion between the key hash and the modifier.
                    updaterSet(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -1887553885, "")
                    // Personalization toggle card, chosen by the current load state
                    if (currentState == LoadState.DefaultState.INSTANCE) {
                        // Each state uses its own replace-group key, so a change of state replaces
                        // the card's group instead of updating it in place.
                        composer.startReplaceGroup(-1030718790)
                        invokeComposable(composer, 0) { InfoCard(ComposerCalls.stringResource(composer, R.string.casino_personalization_toggle_title), ComposerCalls.stringResource(composer, R.string.casino_personalization_toggle_subtitle), ComposerCalls.stringResource(composer, R.string.casino_personalization_toggle_button_label), onButtonClick, null) }
                        composer.endReplaceGroup()
                    } else if (currentState == LoadState.LoadingState.INSTANCE) {
                        composer.startReplaceGroup(-1030702465)
                        // PromoCard gets the same three strings as the default card, but it is not
                        // given onButtonClick.
                        PromoCard(
                            0,
                            composer,
                            null,
                            ComposerCalls.stringResource(composer, R.string.casino_personalization_toggle_title),
                            ComposerCalls.stringResource(composer, R.string.casino_personalization_toggle_subtitle),
                            ComposerCalls.stringResource(composer, R.string.casino_personalization_toggle_button_label),
                        )
                        composer.endReplaceGroup()
                    } else if (currentState == LoadState.SuccessState.INSTANCE) {
                        composer.startReplaceGroup(-1030688071)
                        CheckmarkRow(
                            0,
                            composer,
                            null,
                            ComposerCalls.stringResource(composer, R.string.casino_personalization_toggle_success_title),
                            ComposerCalls.stringResource(composer, R.string.casino_personalization_toggle_success_subtitle),
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Any LoadState other than the four singletons reaches this point, and the
                        // branch throws what noBranchMatched returns instead of rendering a card.
                        if (currentState != LoadState.ErrorState.INSTANCE) {
                            throw BranchHelper.noBranchMatched(composer, -1030720160)
                        }
                        composer.startReplaceGroup(-1030676724)
                        // The error card swaps in error versions of all three strings, including
                        // the button label, but keeps the same onButtonClick as the default state.
                        invokeComposable(composer, 0) { InfoCard(ComposerCalls.stringResource(composer, R.string.casino_personalization_toggle_error_title), ComposerCalls.stringResource(composer, R.string.casino_personalization_toggle_error_subtitle), ComposerCalls.stringResource(composer, R.string.casino_personalization_toggle_button_error_label), onButtonClick, null) }
                        composer.endReplaceGroup()
                    }
                    InsetsPaddingListener.endGroups(composer, composer, composer, composer, composer)
                } else {
                    // When inputs are unchanged, the whole column is skipped and the output from
                    // the last composition stays in place.
                    composer.skipToGroupEnd()
                }
            }
        1 -> {
                // Branch 1 draws a themed tooltip container whose content is built from the
                // captured TooltipModel; it does not test the change mask and always emits.
                val tooltip = capturedValue as TooltipModel
                val tooltipScope = firstArg as TooltipScope
                val composer = secondArg as Composer
                val changed = thirdArg as Int
                // All styling comes from KdsTheme: the tooltip surface color, the caret width and
                // height, the tooltip corner radius, small spacing as shadow elevation, and
                // extraSmall spacing as a further argument.
                val containerColor = KdsTheme.colors(composer).surfaces().tooltip
                val tooltipDefault = TooltipDefaults
                val caretSize = n0.c(KdsTheme.sizes(composer).caretWidth, KdsTheme.sizes(composer).caretHeight)
                val caret = r2(caretSize)
                val shape = RoundedCornerShape(KdsTheme.radii(composer).tooltip)
                val shadowElevation = KdsTheme.spacing(composer).small
                // Only the bits of changed masked by 0xe are forwarded, combined with 0x30000000;
                // the content lambda is keyed 886973389 and is built from the tooltip model.
                od.a(
                    tooltipScope,
                    null,
                    caret,
                    0.0f,
                    shape,
                    0L,
                    containerColor,
                    KdsTheme.spacing(composer).extraSmall,
                    shadowElevation,
                    composableLambda(composer, 886973389, true, androidx.compose.material3.e(tooltip, 4)),
                    composer,
                    (changed and 0xe) or 0x30000000,
                    21,
                )
            }
        2 -> {
                // Branch 2 takes a MoreGameUi and nests three layouts: an outer top-start box, a
                // padded centered column inside it, and a logo box sized by iconSize inside the
                // column.
                val game = capturedValue as MoreGameUi
                val composer = secondArg as Composer
                val changed = thirdArg as Int
                // Only bits 16 and 1 of the mask are examined here. Mask 16 with bit 1 clear makes
                // the first argument false and lets the composer skip.
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    // Game card: background image, logo box and title
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    val topStart = Alignment.TopStart
                    val boxPolicy: MeasurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(topStart, false)
                    val boxKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val emptyModifier = Modifier
                    val boxModifier = ComposeModifiers.materializeModifier(composer, emptyModifier)
                    // The node factory and the four setter constants are read once and reused by
                    // all three nested layouts.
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
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    updaterSet(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, boxLocalMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, boxKeyHash, setKeyHash)
                    val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, initNode)
                    val setModifier = ComposeUiNode.SetModifier
                    updaterSet(composer, boxModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, -179250485, "")
                    val backgroundUrl = game.backgroundImageUrl
                    val contentScale = ContentScale.FillWidth
                    // A null background URL still opens and closes an empty replace group, so both
                    // outcomes occupy one group slot and are told apart by their keys.
                    if (backgroundUrl == null) {
                        composer.startReplaceGroup(-179255447)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-179255446)
                        // The image fills the outer box, is clipped to the card shape, and has the
                        // media placeholder color painted behind it.
                        val imageModifier = Modifier.fillMaxSize().clip(MoreGamesUiDefaults.cardShape).background(KdsTheme.colors(composer).surfaces().media.placeholder, backgroundShape)
                        // FillWidth scaling is shared with the logo image below.
                        invokeComposable(composer, 384) { RemoteImage(ImageSource.Url(backgroundUrl), imageModifier, contentScale) }
                        composer.endReplaceGroup()
                    }
                    val fillMaxSize = Modifier.fillMaxSize()
                    // Large spacing pads the column on every side, so the logo and title sit
                    // inside the card edges.
                    val columnModifier = fillMaxSize.padding(KdsTheme.spacing(composer).large)
                    val verticalArrangement = Arrangement.Center
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                        composer, 54)
                    val columnKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val materializedColumnModifier = ComposeModifiers.materializeModifier(composer, columnModifier)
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
                    updaterSet(composer, columnPolicy, setMeasurePolicy)
                    updaterSet(composer, columnLocalMap, setLocalMap)
                    // setKeyHashAndInit is used here in place of the separate key-hash set and
                    // reconcile calls made for the outer box.
                    NodeUpdateHelper.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode)
                    updaterSet(composer, materializedColumnModifier, setModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -18305900, "")
                    // The logo box is sized by the KdsTheme iconSize, and the logo image inside
                    // fills it through the plain fillMaxSize modifier, not the padded column
                    // modifier.
                    val logoBoxModifier = emptyModifier.size(KdsTheme.sizes(composer).iconSize)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    val logoBoxPolicy: MeasurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(topStart, false)
                    val logoBoxKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val logoBoxLocalMap = composer.currentCompositionLocalMap
                    val materializedLogoBoxModifier = ComposeModifiers.materializeModifier(composer, logoBoxModifier)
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
                    updaterSet(composer, logoBoxPolicy, setMeasurePolicy)
                    updaterSet(composer, logoBoxLocalMap, setLocalMap)
                    NodeUpdateHelper.setKeyHashAndInit(logoBoxKeyHash, composer, setKeyHash, composer, initNode)
                    updaterSet(composer, materializedLogoBoxModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 66855195, "")
                    val logoUrl = game.logoUrl
                    // Unlike the background, both logo outcomes share the single endReplaceGroup
                    // after the if, so a null logo leaves an empty group keyed 66882101.
                    if (logoUrl == null) {
                        composer.startReplaceGroup(66882101)
                    } else {
                        composer.startReplaceGroup(66882102)
                        invokeComposable(composer, 432) { RemoteImage(ImageSource.Url(logoUrl), fillMaxSize, contentScale) }
                    }
                    composer.endReplaceGroup()
                    // This branch has three endGroups calls, one after the logo box and two after
                    // the title, and it opens three nested layouts.
                    InsetsPaddingListener.endGroups(composer, composer, composer, composer, composer)
                    val title = game.title
                    val titleStyle = KdsTheme.typography(composer).body.medium
                    // The title is centered, colored with the card primary text color, padded
                    // above by small spacing, and set in body medium typography.
                    ComposerCalls.text(title, emptyModifier.padding(top = KdsTheme.spacing(composer).small),
                        KdsTheme.colors(composer).text.card.primary, null, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.TextAlign.Center, 0L, 2, false, 2, 0, null, titleStyle, composer, 0,
                        24960, 109560)
                    InsetsPaddingListener.endGroups(composer, composer, composer, composer, composer)
                    InsetsPaddingListener.endGroups(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        3 -> {
                // Branch 3 renders the component's market UI models at full width, using the same
                // skip test as branch 2.
                val component = capturedValue as BetCopilotBetBuilderComponent
                val composer = secondArg as Composer
                val changed = thirdArg as Int
                if (composer.shouldExecute(if ((changed and 0x11) != 16) true else alwaysFalse, changed and 1)) {
                    val modifier = modifierCompanion.fillMaxWidth()
                    BetBuilderMarkets(component.marketUiModels, modifier, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        4 -> {
                // Branch 4 draws a tab indicator. A null selectedIndex is passed on unchanged, and
                // this branch reads no change mask and always emits.
                val selectedIndex = capturedValue as Int?
                val tabRowScope = firstArg as oa
                val composer = secondArg as Composer
                // The indicator box is full width with a fixed indicatorHeight and is clipped to
                // CircleShape, which gives a wide box rounded ends. It is filled with the
                // selected-tab indicator color.
                invokeComposable(composer, 0) { Box(tabRowScope.a(modifierCompanion, false, selectedIndex).fillMaxWidth().height(TopEventsDimens.indicatorHeight).clip(CircleShape).background(KdsTheme.colors(composer).components().tabs.selected.indicator, backgroundShape)) }
            }
        5 -> {
                // Branch 5 forwards the captured WinningsSummary and only the 0xe bits of the mask
                // to WinningsSummaryTooltip, with no skip check of its own.
                val summary = capturedValue as WinningsSummary
                val tooltipScope = firstArg as TooltipScope
                val composer = secondArg as Composer
                val changed = thirdArg as Int
                WinningsSummaryTooltip(tooltipScope, summary, null, composer, changed and 0xe)
            }
        6 -> {
                // Branch 6 shows the notification screen, wiring its callbacks from the captured
                // NavigationActions.
                val actions = capturedValue as NavigationActions
                val composer = secondArg as Composer
                val changed = thirdArg as Int
                if (composer.shouldExecute(if ((changed and 0x11) != 16) true else alwaysFalse, changed and 1)) {
                    // Hilt view model scoped to the current ViewModelStoreOwner
                    composer.startReplaceableGroup(1890788296)
                    // When no owner is provided, the branch throws IllegalStateException and
                    // creates no view model.
                    val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = androidx.hilt.navigation.compose.a_2.a(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    // Owners that implement HasDefaultViewModelProviderFactory pass on their
                    // default creation extras; any other owner falls back to a fixed value.
                    val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        androidx.lifecycle.viewmodel.a_2.a_3.b
                    }
                    // The view model is requested by class with the owner, the factory from above
                    // and the extras. Both replaceable groups opened above close right after this
                    // call.
                    val viewModel = androidx.lifecycle.viewmodel.compose.b_2.b(NotificationScreenViewModel::class.java,
                        owner, null, factory, extras, composer)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    val model = viewModel as NotificationScreenViewModel
                    // onClose, onGoToNotificationSettings and onGoToBetslip pass straight through;
                    // only the back and URL callbacks are wrapped and remembered.
                    val onClose = actions.onClose
                    sourceInformationMarkerStart(composer, 553959567, "")
                    // A new wrapper is built only when actions changed or the slot is still empty;
                    // otherwise the stored one is reused, so NotificationScreen gets a stable
                    // callback. The two remember blocks read consecutive slots, so their order
                    // must stay fixed.
                    val backChanged = composer.changed(actions)
                    var backAction = composer.rememberedValue()
                    if (backChanged || backAction === emptyValue) {
                        backAction = ParticipatingGamesLambda(actions, 20)
                        composer.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as () -> kotlin.Unit
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 553962243, "")
                    val urlChanged = composer.changed(actions)
                    var urlAction = composer.rememberedValue()
                    if (urlChanged || urlAction === emptyValue) {
                        urlAction = ControllersLambda(actions, 12)
                        composer.updateRememberedValue(urlAction)
                    }
                    val onGoToUrl = urlAction as (String) -> kotlin.Unit
                    sourceInformationMarkerEnd(composer)
                    val onGoToNotificationSettings = actions.onGoToNotificationSettings
                    val onGoToBetslip = actions.onGoToBetslip
                    // NotificationScreen is also told whether the navigation entry transition has
                    // settled.
                    NotificationScreen(
                        model,
                        NotificationScreenActions(onClose, onBack, onGoToBetslip, onGoToUrl, onGoToNotificationSettings),
                        null,
                        NavEntryTransitionState.isTransitionSettled(composer),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        7 -> {
                // Branch 7 lays out four equal-width highlight items in a flow row, and every
                // item's click callback is built from the captured State.
                val state = capturedValue as State<*>
                val flowRowScope: RowScope = firstArg as androidx.compose.foundation.layout.FlowRowScope
                val composer = secondArg as Composer
                var changed = thirdArg as Int
                // This works like branch 0, but only composer.changed(flowRowScope) is asked, with
                // no changedInstance path: a changed scope ORs 4 and an unchanged one ORs 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(flowRowScope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The count of 4 is fixed. Each iteration reaches its own remember slot in
                    // sequence, so each item keeps its own stored callback, rebuilt only when the
                    // state changed.
                    repeat(4) {
                        // weight(1f, true) gives each item an equal share of the row width and
                        // makes it fill that share.
                        val modifier = with(flowRowScope) { modifierCompanion.weight(1.0f, true) }
                        sourceInformationMarkerStart(composer, 378746470, "")
                        val stateChanged = composer.changed(state)
                        var clickAction = composer.rememberedValue()
                        if (stateChanged || clickAction === emptyValue) {
                            clickAction = ComponentsLambda(state, 13)
                            composer.updateRememberedValue(clickAction)
                        }
                        val onItemClick = clickAction as () -> kotlin.Unit
                        sourceInformationMarkerEnd(composer)
                        // Each item receives the callback from its own slot along with the
                        // weighted modifier.
                        ActivityHighlightItem(0, composer, modifier, onItemClick)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        else -> {
                // The analytics branch is reached for any caseIndex outside 0..7, and thirdArg is
                // never read here.
                val tracker = capturedValue as TelroTecTracker
                val eventType = firstArg as AnalyticEventType
                val betPayload = secondArg as ag.obraria.virtualstadium.datasdk.model.e
                // Seven event types map to action strings equal to their names in lower camel
                // case; any other type hits else, and nothing is tracked. Example: HideStakeClick
                // sends event_action "hideStakeClick".
                when (eventType) {
                    // Every arm passes the tracker and the payload unchanged, so the only
                    // difference between arms is the action string.
                    AnalyticEventType.SelectBetSlipClick -> {
                        trackBetSlipEvent(
                            tracker = tracker,
                            betPayload = betPayload,
                            eventAction = "selectBetSlipClick",
                        )
                    }
                    AnalyticEventType.HideStakeClick -> {
                        trackBetSlipEvent(
                            tracker = tracker,
                            betPayload = betPayload,
                            eventAction = "hideStakeClick",
                        )
                    }
                    AnalyticEventType.ShowStakeClick -> {
                        trackBetSlipEvent(
                            tracker = tracker,
                            betPayload = betPayload,
                            eventAction = "showStakeClick",
                        )
                    }
                    AnalyticEventType.ExpandBetSlipInChatMessageClick -> {
                        trackBetSlipEvent(
                            tracker = tracker,
                            betPayload = betPayload,
                            eventAction = "expandBetSlipInChatMessageClick",
                        )
                    }
                    AnalyticEventType.CollapseBetSlipInChatMessageClick -> {
                        trackBetSlipEvent(
                            tracker = tracker,
                            betPayload = betPayload,
                            eventAction = "collapseBetSlipInChatMessageClick",
                        )
                    }
                    AnalyticEventType.ExpandBetSlipInQuotedMessageClick -> {
                        trackBetSlipEvent(
                            tracker = tracker,
                            betPayload = betPayload,
                            eventAction = "expandBetSlipInQuotedMessageClick",
                        )
                    }
                    AnalyticEventType.CollapseBetSlipInQuotedMessageClick -> {
                        trackBetSlipEvent(
                            tracker = tracker,
                            betPayload = betPayload,
                            eventAction = "collapseBetSlipInQuotedMessageClick",
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    /** Sends a Virtual Stadium chat bet slip event with the given action. */
    private fun trackBetSlipEvent(
        tracker: TelroTecTracker,
        betPayload: ag.obraria.virtualstadium.datasdk.model.e,
        eventAction: String,
    ) {
        // All inputs are read before the event is built; the label is the name of betPayload.c.
        val eventLabel = betPayload.c.name
        val pageType = tracker.getPageType()
        // When eventName or sportId is null, the method throws
        // UninitializedPropertyAccessException here, and no event reaches the listener.
        val eventName = tracker.eventName
            ?: throw UninitializedPropertyAccessException("lateinit property eventName has not been initialized")
        val sportType = tracker.sportId
            ?: throw UninitializedPropertyAccessException("lateinit property sportId has not been initialized")
        // The event name and the event_category property are both the fixed string
        // "Virtual_Stadium_Chat". The six properties are label, action, category, page type, the
        // tracker's event name and the sport.
        val analyticsEvent = AnalyticsEvent().apply {
            this.eventName = "Virtual_Stadium_Chat"
            properties.apply {
                putString(
                    "event_label",
                    eventLabel,
                )
                putString(
                    "event_action",
                    eventAction,
                )
                putString(
                    "event_category",
                    "Virtual_Stadium_Chat",
                )
                putString(
                    "pageType",
                    pageType.pageType,
                )
                putString(
                    "eventName",
                    eventName,
                )
                putString(
                    "sportType",
                    sportType,
                )
            }
        }

        // Sending is the last step, so it happens only after all six properties have been set.
        tracker.analyticsListener.onEvent(analyticsEvent)
    }
}
