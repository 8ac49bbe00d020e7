/*
 * Runs one of three composable bodies, picked by caseIndex, using the three captured values plus
 * the scope, Composer and changed flags passed to invoke. Case 0 builds the same text-and-button
 * footer row as RewardFooter.showBaseFooter, but drives the Composer directly to create or reuse
 * the row node. Case 1 shows the stake-offer screen: a loading indicator, error content, or the
 * offers followed by an info sheet, chosen from the StakeOffersState in the captured State. Any
 * other index draws a stream-overlay toggle. Every case reads its captures by unchecked casts, and
 * its callbacks are kept in remembered slots so recompositions reuse them.
 */
package casino.composables.common.rewards

import BranoLio.ui.LayoutOutline
import BranoLio.ui.NodeOutline
import BranoLio.ui.models.ModifierOutline
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import casino.composables.common.rewards.uiModel.BaseFooterActionButtonModel
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import common.composables.buttons.action.ActionButtonKt
import common.composables.buttons.action.ActionButtonModel
import gr.valdelor.sportsbook.adapters.ActionHandler
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedLambdaDispatcher
import gr.valdelor.sportsbook.fragments.SwitchedFunction0
import gr.valdelor.sportsbook.fragments.missions.MissionsActionFunction
import gr.valdelor.sportsbook.viewModels.DispatchFunction0
import master.common.MasterV2Callback
import social.host.SocialHostActionLambda
import social.leaderboard.DispatchFunction1
import telnoFen.common.ui.composables.ErrorAndOfferComposables
import telnoFen.common.ui.composables.LoadingIndicatorKt
import telnoFen.common.ui.composables.TelnoFenComposables
import telnoFen.sportsbook.ui.StakeOfferViewModel
import telnoFen.sportsbook.ui.StakeOffersState
import telnoFen.sportsbook.ui.composables.StakeOffersContentKt
import streamPlayer.domain.entities.StreamOverlayContent
import streamPlayer.presentation.components.widgets.StreamPlayerWidgetToggleKt
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.invokeComposable

/**
 * Shared composable content lambda; [caseIndex] selects which body runs with the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each call is one composition pass: p1 is the layout scope, p2 the Composer and p3 the
     * changed-flags Int. A value of the wrong type in any slot fails with ClassCastException at
     * the casts below, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // rememberedValue returns this sentinel when nothing has been stored in the current slot
        // yet, so comparing against it detects the first composition.
        val empty = Composer.Empty
        // Only 0 and 1 pick their own bodies; every other value, negative ones included, falls
        // through to the toggle body.
        when (caseIndex) {
            0 -> {
                // For this case the captures must come in the order message text, button model,
                // click callback; any other order throws ClassCastException here.
                val messageText = firstCapture as UiText
                val buttonModel = secondCapture as BaseFooterActionButtonModel
                val onButtonClick = thirdCapture as Function0<Unit>
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the scope bits (mask 6) are unset, the caller gave no verdict. The scope is
                // then compared here, and bit 4 (changed) or bit 2 (same) is recorded.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // The body is skipped only when the masked flags equal 18 and nothing forces it.
                // For example, changed = 0 with an unchanged scope becomes 2, and 2 and 0x13 is 2,
                // so the body still runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The button's maximum width is 0.6 times the value read from the scope, so
                    // 400 gives 240; the text takes whatever width the button leaves.
                    val footerWidth = scope.e() * 0.6f
                    val modifierCompanion = Modifier
                    val rowModifier = modifierCompanion.fillMaxWidth()
                    sourceInformationMarkerStart(composer, 844473419, "")
                    // Measure policy for a row that starts at the left and centres its children
                    // vertically, matching the Row in RewardFooter.
                    val measurePolicy = ComposerCalls.rowMeasurePolicy(
                        Arrangement.Start,
                        Alignment.CenterVertically,
                        composer,
                        48,
                    )
                    // Opens the layout group and yields the composite key hash that is written
                    // onto the node below.
                    val compositeKeyHash = LayoutOutline.startLayout(
                        -1159599143,
                        composer,
                        composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                    )
                    val localMap = composer.currentCompositionLocalMap
                    // Resolves the row modifier against the current composition before it is set
                    // on the node.
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, rowModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Without an applier no UI node can be hosted, so composition stops here with
                    // an exception.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first insertion a new node is built from the factory; on later passes the
                    // existing node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals, key hash and modifier are written to the
                    // node in this order, with the deactivation check run before the modifier.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, 1186714177, "")
                    // The message is resolved inside the current composition, not ahead of it.
                    val message = invokeComposable(composer, 0) { messageText.resolveComposable() }
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill makes the text take all the width the button leaves, and
                    // the tag lets UI tests find it.
                    val textModifier = ModifierOutline.weightWithTestTag(1.0f, true, "active_reward_base_footer_text")
                    val textStyle = KdsTheme.textSemantics(composer).body.regular
                    ComposerCalls.text(
                        message, textModifier, KdsTheme.colorScheme(composer).text.subtle.primary, null, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064,
                    )
                    // Button height comes from the theme's component spacing, and its width is
                    // capped at footerWidth so a long label cannot crowd out the message.
                    val buttonModifier = modifierCompanion.height(ModifierOutline.resolveSpacing(
                                    modifierCompanion,
                                    KdsTheme.componentSemantics(composer).spacing,
                                    composer,
                                    composer,
                                ).buttonHeight).widthIn(max = footerWidth).testTag("active_reward_base_footer_button")
                    // Both labels are upper-cased after they are resolved, so the button shows
                    // capitals in either enabled state.
                    val buttonText = invokeComposable(composer, 0) { buttonModel.text.resolveComposable() }.uppercase()
                    val disabledText = invokeComposable(composer, 0) { buttonModel.disabledText.resolveComposable() }.uppercase()
                    val isEnabled = buttonModel.isEnabled
                    val status = buttonModel.status
                    // The click callback is passed on as captured; the enabled flag and status
                    // come straight from the captured model.
                    ActionButtonKt.ActionButton(
                        onButtonClick,
                        ActionButtonModel(buttonText, disabledText, isEnabled, status),
                        buttonModifier,
                        1,
                        composer,
                        3072,
                        0,
                    )
                    NodeOutline.endNode(composer, composer, composer, composer, composer)
                } else {
                    // The flags say nothing changed, so the output this group produced last time
                    // is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Captures here are the content padding, the view model, and the State holding a
            // StakeOffersState.
            1 -> {
                val contentPadding = firstCapture as PaddingValues
                val viewModel = secondCapture as StakeOfferViewModel
                val uiState = thirdCapture as State<*>
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Same skip rule as case 0.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Loading wins over error, and error wins over content, so a state that is
                    // both loading and in error shows only the indicator.
                    if ((uiState.value as StakeOffersState).isLoading) {
                        // Each branch has its own replace-group key, so switching between loading,
                        // error and content swaps the whole group instead of reusing mismatched
                        // slots.
                        composer.startReplaceGroup(-964696794)
                        LoadingIndicatorKt.LoadingIndicator(
                            0,
                            composer,
                            Modifier.fillMaxSize().padding(contentPadding).padding(top = ComposerCalls.dimensionResource(composer, R.dimen.header_height)).padding(16.dp),
                        )
                        composer.endReplaceGroup()
                    } else if ((uiState.value as StakeOffersState).errorState.hasError) {
                        composer.startReplaceGroup(-964275907)
                        // Error content uses the same padding chain as the loading indicator: the
                        // outer padding, then the header height, then 16 dp.
                        val errorModifier = Modifier.fillMaxSize().padding(contentPadding).padding(top = ComposerCalls.dimensionResource(composer, R.dimen.header_height)).padding(16.dp)
                        val error = (uiState.value as StakeOffersState).errorState.error
                        sourceInformationMarkerStart(composer, -585283152, "")
                        // The error callback is rebuilt only on first composition or when a
                        // different viewModel instance arrives, so recompositions hand
                        // ErrorContent the same object.
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var errorAction = composer.rememberedValue()
                        if (viewModelChanged || errorAction === empty) {
                            errorAction = ActionHandler(viewModel, 14)
                            composer.updateRememberedValue(errorAction)
                        }
                        val onErrorAction = errorAction as Function1<Any?, Unit>
                        sourceInformationMarkerEnd(composer)
                        ErrorAndOfferComposables.ErrorContent(error, onErrorAction, errorModifier, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-963514299)
                        val offersContent = (uiState.value as StakeOffersState).offersContent
                        sourceInformationMarkerStart(composer, -585267845, "")
                        // Five callbacks follow, each in its own remembered slot read in a fixed
                        // order. Adding, removing or reordering one shifts which stored value the
                        // later reads receive.
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var streamAction = composer.rememberedValue()
                        if (viewModelChanged || streamAction === empty) {
                            streamAction = io.getstream.chat.android.client.di.a_2(viewModel, 12)
                            composer.updateRememberedValue(streamAction)
                        }
                        val onStreamAction = streamAction as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -585262372, "")
                        val viewModelChangedForDispatch = composer.changedInstance(viewModel)
                        var dispatchAction = composer.rememberedValue()
                        if (viewModelChangedForDispatch || dispatchAction === empty) {
                            dispatchAction = DispatchFunction0(viewModel, 10)
                            composer.updateRememberedValue(dispatchAction)
                        }
                        val onDispatchAction = dispatchAction as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -585256258, "")
                        val viewModelChangedForLeaderboard = composer.changedInstance(viewModel)
                        var leaderboardAction = composer.rememberedValue()
                        if (viewModelChangedForLeaderboard || leaderboardAction === empty) {
                            leaderboardAction = DispatchFunction1(viewModel, 6)
                            composer.updateRememberedValue(leaderboardAction)
                        }
                        val onLeaderboardAction = leaderboardAction as Function1<Any?, Unit>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -585245607, "")
                        val viewModelChangedForHost = composer.changedInstance(viewModel)
                        var hostAction = composer.rememberedValue()
                        if (viewModelChangedForHost || hostAction === empty) {
                            hostAction = SocialHostActionLambda(viewModel, 5)
                            composer.updateRememberedValue(hostAction)
                        }
                        val onHostAction = hostAction as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -585237569, "")
                        val viewModelChangedForMaster = composer.changedInstance(viewModel)
                        var masterAction = composer.rememberedValue()
                        if (viewModelChangedForMaster || masterAction === empty) {
                            masterAction = MasterV2Callback(viewModel, 8)
                            composer.updateRememberedValue(masterAction)
                        }
                        val onMasterAction = masterAction as Function1<Any?, Unit>
                        sourceInformationMarkerEnd(composer)
                        // changed and 0xe forwards only the scope's flag bits, so
                        // StakeOffersContent can skip work when the scope is the same.
                        StakeOffersContentKt.StakeOffersContent(
                            scope,
                            offersContent,
                            onStreamAction,
                            onDispatchAction,
                            onLeaderboardAction,
                            onHostAction,
                            onMasterAction,
                            composer,
                            changed and 0xe,
                        )
                        // Sheet content and visibility are read from the same state object that
                        // fed the offers, after the offers have been composed.
                        val sheetContent = (uiState.value as StakeOffersState).offersContent.details.infoSheet.content
                        val isSheetVisible = (uiState.value as StakeOffersState).offersContent.details.infoSheet.isVisible
                        sourceInformationMarkerStart(composer, -585219645, "")
                        val viewModelChangedForCollapsed = composer.changedInstance(viewModel)
                        var collapsedAction = composer.rememberedValue()
                        if (viewModelChangedForCollapsed || collapsedAction === empty) {
                            collapsedAction = CollapsedLambdaDispatcher(viewModel, 21)
                            composer.updateRememberedValue(collapsedAction)
                        }
                        val onCollapsedAction = collapsedAction as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -585214055, "")
                        val viewModelChangedForSwitch = composer.changedInstance(viewModel)
                        var switchedAction = composer.rememberedValue()
                        if (viewModelChangedForSwitch || switchedAction === empty) {
                            switchedAction = SwitchedFunction0(viewModel, 17)
                            composer.updateRememberedValue(switchedAction)
                        }
                        val onSwitchedAction = switchedAction as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        // The sheet is composed on every content pass, and its visibility flag is
                        // passed in alongside its content.
                        TelnoFenComposables.InfoSheet(
                            sheetContent,
                            isSheetVisible,
                            onCollapsedAction,
                            onSwitchedAction,
                            null,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any other index expects a modifier, the button content, and a MutableState
                // holding a Boolean.
                val modifier = firstCapture as Modifier
                val buttonContent = secondCapture as StreamOverlayContent.ButtonContent
                val toggleState: State<*> = thirdCapture as MutableState<*>
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // This body compares no scope, so only bit 4 and the force bit are checked; flags
                // of 16 let it skip.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val activeIconRes = buttonContent.activeIconRes
                    val inactiveIconRes = buttonContent.inactiveIconRes
                    // A non-Boolean value in the state fails this cast.
                    val isToggled = toggleState.value as Boolean
                    sourceInformationMarkerStart(composer, -2146194415, "")
                    // The click callback is keyed on buttonContent by equality, unlike the
                    // viewModel slots above, which use instance identity. An equal but new content
                    // object therefore keeps the old callback.
                    val contentChanged = composer.changed(buttonContent)
                    var clickAction = composer.rememberedValue()
                    if (contentChanged || clickAction === empty) {
                        clickAction = MissionsActionFunction(buttonContent, 14)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // Both icon resources and the current toggle value are passed on each pass,
                    // and clicks reach the remembered callback.
                    StreamPlayerWidgetToggleKt.Toggle(
                        activeIconRes,
                        inactiveIconRes,
                        0,
                        composer,
                        modifier,
                        onClick,
                        isToggled,
                    )
                } else {
                    // Nothing relevant changed, so the toggle drawn last time is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
