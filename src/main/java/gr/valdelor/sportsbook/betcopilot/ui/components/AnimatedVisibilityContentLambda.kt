package gr.valdelor.sportsbook.betcopilot.ui.components

import BranoLio.ui.LayoutOutlines
import BranoLio.ui.RowOutlines
import BranoLio.ui.StateLambdas
import BranoLio.ui.models.ComposerOutlines
import androidx.compose.foundation.layout.q1
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.InteractiveComponentSizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.buttonComponent.KdsButton
import com.raltefen.kds.ui.models.ButtonLabel
import com.raltefen.kds.ui.models.ButtonStyle
import com.raltefen.kds.ui.models.ButtonUiModel
import com.raltefen.kds.ui.models.KdsFilledTone
import com.selrinix.casino.ui.composables.filters.FilterLambdas
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouSaveButtonType
import gr.valdelor.sportsbook.models.field.LineupsMenuUiModel
import gr.valdelor.sportsbook.ui.composables.LineupsMenuComposables
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.ui.components.leaderboard.leadboardList.LeaderboardListComposables
import streamPlayer.domain.entities.StreamState
import streamPlayer.presentation.components.widgets.TooltipWidgets
import java.util.Locale
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls

/**
 * Several content lambdas merged into one class; [caseIndex] selects the body that runs.
 */
class AnimatedVisibilityContentLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The third argument is not read by every case; only case 3 uses it as the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        when (caseIndex) {
            0 -> {
                // Case 0 wraps its content with a 24 dp minimum interactive size; the scope and
                // list state go to the inner lambda.
                val coroutineScope = firstArg as kotlinx.coroutines.f0
                val listState = secondArg as LazyListState
                val composer = p2 as Composer
                // The final 56 is the changed-flags value handed to the provider call.
                androidx.compose.runtime.o.a(
                    InteractiveComponentSizeKt.c.a(Dp(24f)),
                    composableLambda(composer, -518200150, true, androidx.compose.foundation.text.selection.p0(coroutineScope, listState, 10)),
                    composer,
                    56
                )
            }
            1 -> {
                val forYouSaveButtonType = firstArg as ForYouSaveButtonType
                val onSaveClick = secondArg as Function0<*>
                val composer = p2 as Composer
                val kdsFilledTone = KdsFilledTone.Neutral
                val buttonStyle = ButtonStyle.Filled(kdsFilledTone)
                // The label is upper-cased with Locale.ROOT so the result does not depend on the
                // device locale.
                val followingSaveString = ComposerCalls.stringResource(
                    composer,
                    com.betano.sportsbook.R.string.sports_for_you_component_following_save
                ).uppercase(Locale.ROOT)
                val buttonLabel = ButtonLabel.Text(followingSaveString)
                val loadingAccessibilityAnnouncement = ComposerCalls.stringResource(
                    composer,
                    com.betano.sportsbook.R.string.generic___loading_accessibility_announcement
                )
                // No icon is set; the loading announcement is read out while the button shows its
                // loading state.
                val buttonModel = ButtonUiModel(buttonStyle, buttonLabel, null, loadingAccessibilityAnnouncement, 4)
                // Loading and disabled are separate: DISABLED_LOADING shows the spinner yet stays
                // enabled as far as this flag goes, while only DISABLED turns the button off.
                val isLoading = forYouSaveButtonType == ForYouSaveButtonType.DISABLED_LOADING
                val isEnabled = forYouSaveButtonType != ForYouSaveButtonType.DISABLED
                sourceInformationMarkerStart(composer, -1496569975, "")
                // The click wrapper is rebuilt only when the save callback changes, so
                // recompositions reuse the same instance.
                val changed = composer.changed(onSaveClick)
                var remembered = composer.rememberedValue()
                // The empty marker means nothing was stored in this slot yet, so the first
                // composition always creates the wrapper.
                if (changed || remembered === empty) {
                    remembered = FilterLambdas(2, onSaveClick)
                    composer.updateRememberedValue(remembered)
                }
                val rememberedClick = remembered as Function0<*>
                sourceInformationMarkerEnd(composer)
                // The trailing 0 and 100 are the changed and default flags for the button call.
                KdsButton.Button(buttonModel, rememberedClick, null, isEnabled, isLoading, null, composer, 0, 100)
            }
            2 -> {
                val lineupsMenuUiModel = firstArg as LineupsMenuUiModel
                val callback = secondArg as Function1<*, *>
                val composer = p2 as Composer
                LineupsMenuComposables.LineupsMenu(lineupsMenuUiModel, callback, composer, 0)
            }
            3 -> {
                val leaderboardRankListUiModel = firstArg as LeaderboardRankListUiModel
                val onEvent = secondArg as Function1<*, *>
                val composer = p2 as Composer
                // Bit 1 forces composition; when bits 0x11 equal 16 nothing relevant changed and
                // the body may be skipped.
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val entries = leaderboardRankListUiModel.entries
                    LeaderboardListComposables.LeaderboardList(
                        0,
                        composer,
                        modifierCompanion.padding(horizontal = KdsTheme.spacing(composer).contentPadding).padding(bottom = KdsTheme.spacing(composer).bottomPadding),
                        onEvent,
                        entries,
                        leaderboardRankListUiModel
                    )
                } else {
                    // Skipping keeps the previous output of this group unchanged.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every caseIndex other than 0 to 3 falls here and is treated as the replays
                // tooltip row.
                val buttonContent = firstArg as StreamState.ButtonContent
                val state = secondArg as MutableState<*>
                val composer = p2 as Composer
                sourceInformationMarkerStart(composer, 844473419, "")
                // Row measure policy built from a horizontal arrangement and vertical alignment
                // for the tooltip and spacer.
                val measurePolicy = ComposerCalls.rowMeasurePolicy(
                    Arrangement.Start,
                    Alignment.Top,
                    composer,
                    0
                )
                val compoundKeyHash = LayoutOutlines.startLayout(
                    -1159599143,
                    composer,
                    composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                )
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = ComposeModifiers.materializeModifier(composer, modifierCompanion)
                val factory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // A node can only be emitted inside an applier; without one this call raises.
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                }
                composer.startReusableNode()
                // While inserting, a new node is created from the factory; otherwise the existing
                // node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Measure policy, locals, key hash and modifier are pushed to the node in this
                // order before its children are emitted.
                updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 1456264949, "")
                sourceInformationMarkerStart(composer, 1895155324, "")
                // The weight is fixed at 1f, so this check never fails.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The replays tooltip takes weight 1f in the row
                val weightModifier = q1(1.0f, false)
                val tooltipText = ComposerCalls.stringResource(
                    composer,
                    com.betano.sportsbook.R.string.replays_tooltip_text
                )
                sourceInformationMarkerStart(composer, 476788571, "")
                // The click wrapper is keyed only on the button content; the state object is
                // captured at creation.
                val changed = composer.changed(buttonContent)
                var remembered = composer.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = StateLambdas(buttonContent, state, 24)
                    composer.updateRememberedValue(remembered)
                }
                val onTooltipClick = remembered as Function0<*>
                sourceInformationMarkerEnd(composer)
                TooltipWidgets.ReplaysTooltip(0, composer, weightModifier, tooltipText, onTooltipClick)
                ComposerOutlines.spacer(modifierCompanion, 4, composer, composer, composer)
                // Closes the node and group opened by the layout start above; the two must stay
                // paired.
                RowOutlines.endRow(composer, composer, composer)
            }
        }
        return Unit
    }
}
