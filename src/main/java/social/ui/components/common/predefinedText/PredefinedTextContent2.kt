/*
 * Supplies two composable bodies through one Function3 object, and the constructor used fixes
 * kind, which picks the branch of invoke. Kind 0 walks the list model's texts and emits one
 * tooltip per item, each with a click lambda remembered for that item. Kind 1 reads the Boolean
 * first argument as a loading flag. It then shows either a full-size loading view or a nested
 * column holding an optional result row, a reward card and a filling spacer. In both branches the
 * second argument must be the Composer and the third the Int change flags, and the body skips to
 * the group end when those flags show nothing changed.
 */
package social.ui.components.common.predefinedText

import BranoLio.ui.GroupOutlines
import BranoLio.ui.LayoutOutlines
import BranoLio.ui.NodeOutlines
import BranoLio.ui.models.MarkerOutlines
import BranoLio.ui.models.ModelUtils2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.raltefen.kds.KdsTheme

import trivia.domain.models.ViewerStatus
import trivia.presentation.components.card.triviaResult.TriviaResultRowsKt
import trivia.presentation.components.card.TriviaRewardCardKt
import trivia.presentation.components.TriviaLoadingKt
import social.core.presentation.models.predefinedText.PredefinedTextListUiModel
import social.core.presentation.models.predefinedText.PredefinedTextUiModel
import trivia.presentation.models.TriviaPostGameUIModel
import trivia.presentation.ui.postGame.PostGameDimensions
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Each constructor sets kind together with the model type that invoke later casts predefinedTexts
 * to, so the two must be changed together.
 */
@Suppress("UNCHECKED_CAST")
class PredefinedTextContent2 : Function3<Any?, Any?, Any?, Any?> {

    // 0: predefined text items of a FlowRow, 1: trivia post-game content
    val kind: Int
    /**
     * Holds a PredefinedTextListUiModel when kind is 0 and a TriviaPostGameUIModel when kind is 1;
     * invoke casts it without a check.
     */
    val predefinedTexts: Any
    /**
     * In kind 0 it decides whether a click reaches the callback; in kind 1 it picks the height of
     * the top spacer.
     */
    val enabled: Boolean
    /**
     * Kind 0 calls it with the tapped item, while kind 1 passes it unchanged to the result row.
     */
    val onPredefinedTextSelected: Function1<Any?, Unit>

    /**
     * Builds the list variant, kind 0.
     */
    constructor(predefinedTextListUiModel: PredefinedTextListUiModel, enabled: Boolean, onPredefinedTextSelected: Function1<*, *>) {
        this.kind = 0
        this.predefinedTexts = predefinedTextListUiModel
        this.enabled = enabled
        this.onPredefinedTextSelected = onPredefinedTextSelected as Function1<Any?, Unit>
    }

    /**
     * Kind 0 ignores the first argument and kind 1 reads it as the loading flag; the second is
     * always the Composer and the third the change flags.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        when (kind) {
            0 -> {
                val predefinedTextListUiModel = predefinedTexts as PredefinedTextListUiModel
                val composer = obj2 as Composer
                val intValue = obj3 as Int
                // With mask 0x11 the body is skipped only when bit 4 is set and the force bit 0 is
                // clear, so flags 16 skip while 17 or 0 run.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // Remembered values are matched by position, so each item's lambda is compared
                    // with the one stored at the same place on the last pass; reordering the list
                    // rebuilds them.
                    for (predefinedTextUiModel in predefinedTextListUiModel.predefinedTexts) {
                        sourceInformationMarkerStart(composer, 2132565016, "")
                        val enabled = this.enabled
                        val enabledChanged = composer.changed(enabled)
                        val function1 = this.onPredefinedTextSelected
                        // The lambda is rebuilt when the enabled flag, the callback or the item
                        // differs from what the composer stored for this position.
                        val changed = (enabledChanged or composer.changed(function1)) or composer.changed(predefinedTextUiModel)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered == Composer.Empty) {
                            // When disabled, the lambda returns without calling the callback,
                            // whatever the tooltip itself does with enabled.
                            remembered = { if (enabled) function1(predefinedTextUiModel) }
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        sourceInformationMarkerEnd(composer)
                        invokeComposable(composer, 0) { PredefinedTextTooltip(predefinedTextUiModel, null, enabled, onClick) }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val postGameModel = predefinedTexts as TriviaPostGameUIModel
                val isLoading = obj as Boolean
                val composer = obj2 as Composer
                var intValue = obj3 as Int
                val maxSize = PostGameDimensions.contentMaxSize
                // If the caller left bits 1-2 unset, the loading flag is checked here: 4 when it
                // differs from the stored value, 2 when it matches.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(isLoading)) 4 else 2
                }
                // Mask 0x13 against 18 skips only when the loading flag is unchanged (bit 1), bit
                // 4 is set and force bit 0 is clear; a changed flag (4) always runs.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isLoading) {
                        // The loading and content branches use different replace-group keys, so
                        // switching between them replaces the subtree instead of updating it in
                        // place.
                        composer.startReplaceGroup(576646981)
                        TriviaLoadingKt.TriviaLoading(6, composer, Modifier.fillMaxSize())
                        composer.endReplaceGroup()
                    } else {
                        if (isLoading) {
                            throw ModelUtils2.emptyReplaceGroupNoWhenBranch(composer, 576648111)
                        }
                        composer.startReplaceGroup(576653863)
                        val fillModifier = Modifier.fillMaxSize()
                        // The outer column fills the available space but is capped at 456 dp wide;
                        // fillModifier is also the base of the inner column's modifier below.
                        val columnModifier = fillModifier.widthIn(max = 456.dp)
                        sourceInformationMarkerStart(composer, 1341605231, "")
                        val topArrangement = Arrangement.Top
                        val startAlignment = Alignment.CenterHorizontally
                        val columnPolicy = ComposerCalls.columnMeasurePolicy(topArrangement, startAlignment, composer, 48)
                        val keyHash = LayoutOutlines.startLayout(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                        val localMap = composer.currentCompositionLocalMap
                        val materializedModifier = ComposeModifiers.materializeModifier(composer, columnModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        sourceInformationMarkerStart(composer, -553112988, "")
                        // Emitting a node needs an applier; without one the call fails before any
                        // node is started.
                        if (composer.applier == null) {
                            ComposerCalls.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        // On first composition a new layout node comes from the factory; on later
                        // passes the node already at this position is reused and only the updaters
                        // below change it.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        // These updaters must run after the node is created or reused; they set
                        // its measure policy, composition locals, key hash and modifier in that
                        // order.
                        updaterSet(composer, columnPolicy, setMeasurePolicy)
                        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                        updaterSet(composer, localMap, setLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        updaterSet(composer, keyHash, setKeyHash)
                        val applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                        updaterReconcile(composer, applyKeyHash)
                        val setModifier = ComposeUiNode.SetModifier
                        updaterSet(composer, materializedModifier, setModifier)
                        sourceInformationMarkerStart(composer, 2093002350, "")
                        sourceInformationMarkerStart(composer, -121322419, "")
                        val enabled = this.enabled
                        val baseModifier = Modifier
                        // When enabled, a spacer of 20% of the available height sits above the
                        // content; when disabled, it is a fixed 74 dp.
                        ComposerCalls.spacer(composer, if (enabled) baseModifier.fillMaxHeight(0.2f) else baseModifier.height(74.dp))
                        // The inner column gets large theme spacing on both sides and at the
                        // bottom, and the same spacing between its children.
                        val innerModifier = fillModifier.padding(horizontal = KdsTheme.getSpacing(composer).spacingLarge).padding(bottom = KdsTheme.getSpacing(composer).spacingLarge)
                        val innerArrangement = Arrangement.spacedBy(KdsTheme.getSpacing(composer).spacingLarge)
                        sourceInformationMarkerStart(composer, 1341605231, "")
                        val innerPolicy = ComposerCalls.columnMeasurePolicy(innerArrangement, startAlignment, composer, 48)
                        val innerKeyHash = LayoutOutlines.startLayout(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                        val innerLocalMap = composer.currentCompositionLocalMap
                        val innerMaterializedModifier = ComposeModifiers.materializeModifier(composer, innerModifier)
                        sourceInformationMarkerStart(composer, -553112988, "")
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
                        updaterSet(composer, innerPolicy, setMeasurePolicy)
                        updaterSet(composer, innerLocalMap, setLocals)
                        NodeOutlines.setKeyHashAndInit(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        updaterSet(composer, innerMaterializedModifier, setModifier)
                        sourceInformationMarkerStart(composer, 2093002350, "")
                        sourceInformationMarkerStart(composer, -3299603, "")
                        // The result row appears only for viewer statuses other than
                        // NO_PARTICIPANT and UNKNOWN; for WINNER it is also drawn with isWinner
                        // true.
                        if (!listOf(ViewerStatus.NO_PARTICIPANT, ViewerStatus.UNKNOWN)
                                .contains(postGameModel.viewerStatus)) {
                            composer.startReplaceGroup(-3204248)
                            val resultModifier = baseModifier.widthIn(max = maxSize)
                            val isWinner = postGameModel.viewerStatus == ViewerStatus.WINNER
                            val resultMessage = postGameModel.resultMessage
                            val correctAnswers = postGameModel.correctAnswers
                            TriviaResultRowsKt.TriviaResultRow(isWinner, postGameModel.rewardType, resultModifier, resultMessage, 0L, 0.0f,
                                    false, correctAnswers, postGameModel.totalQuestions, postGameModel.winnersCount,
                                    postGameModel.rewardPerWinner, this.onPredefinedTextSelected, composer, 384)
                        } else {
                            // The empty branch still opens a group under its own key, so the
                            // shared endReplaceGroup below always has a matching start.
                            composer.startReplaceGroup(-7689204)
                        }
                        composer.endReplaceGroup()
                        // The reward card is shown for every viewer status, at full width with its
                        // height capped at the post-game content size.
                        val rewardModifier = baseModifier.fillMaxWidth().heightIn(max = maxSize)
                        val rewardType = postGameModel.rewardType
                        TriviaRewardCardKt.TriviaRewardCard(postGameModel.rewardAmount, postGameModel.rewardLabel, rewardType,
                                rewardModifier, 0L, 0.0f, false, composer, 3072)
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        // A weight of 1 with fill true makes this spacer take whatever height is
                        // left in the inner column, which keeps the cards at the top.
                        ComposerCalls.spacer(composer, ComposerCalls.layoutWeight(1.0f, true))
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerEnd(composer)
                        // This closes the inner column's node, and the helper calls after it close
                        // the remaining groups and markers; they must stay matched with the starts
                        // above.
                        composer.endNode()
                        GroupOutlines.endColumnGroups(composer, composer, composer, composer, composer)
                        MarkerOutlines.endMarkers(composer, composer, composer)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Builds the post-game variant, kind 1.
     */
    constructor(enabled: Boolean, postGameModel: TriviaPostGameUIModel, onPredefinedTextSelected: Function1<*, *>) {
        this.kind = 1
        this.enabled = enabled
        this.predefinedTexts = postGameModel
        this.onPredefinedTextSelected = onPredefinedTextSelected as Function1<Any?, Unit>
    }
}
