/*
 * Fills a size-aware box with the AI cards screen. It reads the box's maximum height and draws the
 * rarity animation. It then emits one column holding the close header, the card pager, the page
 * indicator, a flexible spacer and the finalize button. The box height bounds the pager. The
 * view-model state decides the indicator flag, whether finalizing is in progress and whether it is
 * allowed. The button's click action lives in the composer's remembered slot and is rebuilt only
 * when onSlideChange, the state or the pager state changes; when shouldExecute declines, the whole
 * body is skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation.screens

import renlaFen.domain.models.AiCardImage
import renlaFen.presentation.RenlaFenState
import renlaFen.presentation.models.RenlaFenUIState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.a2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.utils.primitives.StringUtils
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

/**
 * Content of the AI cards screen: header, card pager, page indicator and the finalize button.
 */
@Suppress("UNCHECKED_CAST")
class RenlaFenContentLayout(
    val density: Density,
    val viewModel: RenlaFenState,
    val onClose: () -> Unit,
    val pagerState: PagerState,
    val onNext: () -> Unit,
    val onFinish: () -> Unit,
    val onPageSelected: (Int) -> Unit,
    val onCardClick: (AiCardImage) -> Unit,
    val onSelect: (Any?) -> Unit,
    val onSlideChange: (Int?) -> Unit
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(boxScope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits under mask 6 track whether boxScope changed. If the caller left them unset, the
        // composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(boxScope)) 4 else 2
        }
        // The first argument is false only when dirty masked by 0x13 equals exactly 18. For
        // example, changed=0 with boxScope unchanged gives dirty=2, and 2 masked by 0x13 is 2, so
        // the argument is true.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val maxHeight = boxScope.constraints.maxHeight
            // Converts the pixel limit to dp for use in dp modifiers. For example, 2000 px at
            // density 2.5 gives 800, and the pager below is then capped at 650 dp.
            val maxHeightDp = with(density) { maxHeight.toDp() }.value
            val state = viewModel
            // Emitted before the column, so within the box it is drawn beneath the column's
            // content.
            renlaFen.presentation.components.common.RarityAnimation(state.cardState.rarity(), composer, 0)
            val columnModifier = a2.c(a2.d(Modifier.fillMaxSize()))

            // Inlined Column layout node
            sourceInformationMarkerStart(composer, 1341605231, "")
            // Children stack from the top and are centered horizontally.
            val measurePolicy = ComposerCalls.columnMeasurePolicy(
                Arrangement.Top,
                Alignment.CenterHorizontally,
                composer,
                48
            )
            val compositeKeyHash = BranoLio.ui.LayoutGroups.startLayout(
                -1159599143,
                composer,
                composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposeModifiers.materializeModifier(composer, columnModifier)
            val factory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -553112988, "")
            // A node is emitted only through the composer's applier; without one, invalidApplier
            // is called first.
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created from the factory; on recomposition
            // the existing node is reused.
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
            sourceInformationMarkerStart(composer, -1063762195, "")

            // Emitted first so it sits at the top of the column, receiving onClose.
            renlaFen.presentation.components.common.CloseHeader(false, onClose, composer, 0, 1)
            val base: Modifier = Modifier
            // Caps the pager at the box height less 150 dp and pads its top with the theme's large
            // spacing. wrapContentSize lets the pager be smaller than that cap.
            val pagerModifier = base.wrapContentSize().heightIn(max = (maxHeightDp - 150).dp).padding(top = KdsTheme.spacing(composer).large)
            val pagerState = this.pagerState
            RenlaFenPager(pagerState, state, onNext, onFinish, onPageSelected, onCardClick, onSelect, pagerModifier, composer, 0)
            val size = state.cards().size
            val uiState = state.uiState()
            val unlocked = RenlaFenUIState.UNLOCKED
            // The third argument is true only when the state is unlocked and there are at least
            // two cards. With one card, or in any other state, it is false.
            RenlaFenIndicator(pagerState, size, uiState == unlocked && state.cards().size > 1, null, composer, 0)

            val spacerModifier = base.defaultMinSize(minHeight = KdsTheme.spacing(composer).extraLarge)
            // The weight must be positive, and the constant 1.0 always passes, so this never
            // throws.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // With weight 1 and fill, the spacer absorbs the column height the other children
            // leave, pushing the button down. Its minimum height keeps at least the extraLarge
            // spacing.
            ComposerCalls.spacer(composer, spacerModifier.then(ComposerCalls.layoutWeight(1.0f, true)))

            val buttonModifier = base.fillMaxWidth().height(50.dp).padding(bottom = KdsTheme.spacing(composer).extraLarge).padding(horizontal = KdsTheme.spacing(composer).extraLarge)
            val buttonText = StringUtils.formatText(
                ComposerCalls.stringResource(composer, R.string.ai_cards_main_finalize)
            )
            val isFinalizing = state.isFinalizing
            val selectedCard = state.selectedCard()
            val imageUrl = selectedCard?.imageUrl
            // Finalizing is allowed only when a selected card has a non-null, non-empty imageUrl
            // and the state is unlocked. For example, a selected card with an empty URL gives
            // false.
            val canFinalize = imageUrl != null && imageUrl.length > 0 && state.uiState() == unlocked

            // Remembered click action, recreated when its inputs change
            sourceInformationMarkerStart(composer, -449911970, "")
            val onSlideChange = this.onSlideChange
            // Uses or instead of || so all three changed checks run on every pass, keeping the
            // composer's comparisons in the same order. A change in any of them, or an empty slot
            // on first composition, rebuilds the action.
            val invalid = composer.changed(onSlideChange) or composer.changed(state) or composer.changed(pagerState)
            var finalizeAction = composer.rememberedValue()
            if (invalid || finalizeAction === Composer.Empty) {
                // The new action is stored back so later compositions reuse it until one of those
                // inputs changes.
                finalizeAction = RenlaFenClickAction(onSlideChange, 0, state, pagerState)
                composer.updateRememberedValue(finalizeAction)
            }
            val onFinalizeClick = finalizeAction as () -> Unit
            sourceInformationMarkerEnd(composer)

            renlaFen.presentation.components.common.PrimaryActionButton(
                0,
                0,
                composer,
                buttonModifier,
                buttonText,
                onFinalizeClick,
                isFinalizing,
                canFinalize
            )
            BranoLio.ui.LayoutGroups.endLayout(composer, composer, composer, composer, composer)
        } else {
            // When the inputs are unchanged, the composer skips to the end of this group and keeps
            // what the previous composition emitted.
            composer.skipToGroupEnd()
        }
    }
}
