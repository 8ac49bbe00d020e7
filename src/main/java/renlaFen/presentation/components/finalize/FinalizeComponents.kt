/*
 * Builds the finalize card and its total odds bar. FinalizeCard compares its type, bet, total odds
 * and highlight flag to decide whether to recompose, and remembers a card height taken from
 * CardDimensions.finalizeSize. It then gives a frosted, pill-shaped layout two slots: a
 * CardRarityContentLambda for the body, and a FinalizeSlot with variant 0 whose footer calls
 * TotalOddsBar with the total odds. TotalOddsBar emits a bordered, translucent box holding a row
 * with an upper-cased total odds label at the start and the odds value at the end. After
 * endRestartGroup, both functions hand a non-null scope a restart object built from their own
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation.components.finalize

import BranoLio.ui.MarkerOutlines
import BranoLio.ui.UpdaterOutlines

import renlaFen.domain.models.CardBet
import renlaFen.domain.models.CardRarity
import renlaFen.presentation.models.CardDimensions

import androidx.compose.foundation.layout.PaddingValuesImpl as k2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.TextStyles
import com.selrinix.utils.primitives.StringExtensions

import common.composables.glass.FrostedGlass
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

object FinalizeComponents {
    @JvmStatic
    fun FinalizeCard(
        modifier: Modifier,
        type: CardRarity,
        bet: CardBet,
        totalOdds: String,
        highlighted: Boolean,
        composer: Composer?,
        i: Int,
    ) {
        // composer must not be null; otherwise the !! throws before any group is started.
        val composer1 = composer!!.startRestartGroup(-264488163)
        // Each compared argument adds its changed bit (32, 256, 2048, 16384) or its unchanged bit
        // (16, 128, 1024, 8192). modifier is not compared, so the lowest bits come only from i.
        val dirty = i or (if (composer1.changed(type.ordinal)) 32 else 16) or
            (if (composer1.changed(bet)) 256 else 128) or
            (if (composer1.changed(totalOdds)) 2048 else 1024) or
            (if (composer1.changed(highlighted)) 16384 else 8192)
        // 0x2493 keeps bits 1 and 2 plus the four unchanged bits, and a skip needs the result
        // 9362: all four unchanged, bit 2 set and bit 1 clear. If only totalOdds changed, bit 1024
        // is missing, the masked value is 8338 and the body runs.
        if (composer1.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // The card height is computed once and remembered.
            sourceInformationMarkerStart(composer1, -770048825, "")
            var remembered = composer1.rememberedValue()
            // Composer.Empty appears only on the first pass. Later passes read the stored height
            // even if type or bet change, because nothing is keyed on them.
            if (remembered == Composer.Empty) {
                val dimensions = CardDimensions.finalizeSize
                // The height includes the bottom inset, so a card height of 400 with an inset of
                // 24 gives 424.
                val height = dimensions.cardHeight + dimensions.bottomInset
                remembered = Dp(height)
                composer1.updateRememberedValue(remembered)
            }
            val cardHeight = (remembered as Dp).a
            sourceInformationMarkerEnd(composer1)
            val frostedStyle = FrostedGlass.rememberFrostedStyle(48, composer1, 5)
            // The Int overload takes a percentage, so 50 rounds each corner by half the shorter
            // side, which gives a pill shape.
            val shape = RoundedCornerShape(50)
            val padding = 12f
            // The frosted content is inset by 12 on every side.
            val contentPadding = k2(padding, padding, padding, padding)
            // The body slot receives type, the remembered height, bet and highlighted. The second
            // slot is FinalizeSlot variant 0, whose frostedFooter shows TotalOddsBar with
            // totalOdds.
            FrostedGlass.FrostedLayout(
                composableLambda(composer1, -823942872, true, CardRarityContentLambda(type, cardHeight, bet, highlighted)),
                modifier,
                frostedStyle,
                0.0f,
                null,
                contentPadding,
                shape,
                composableLambda(composer1, 720031809, true, FinalizeSlot(totalOdds, 0)),
                composer1,
                12779574,
                24
            )
        } else {
            composer1.skipToGroupEnd()
        }
        // endRestartGroup can return null, and in that case no restart object is attached.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.d = FinalizeCardRestart(modifier, type, bet, totalOdds, highlighted, i)
        }
    }

    @JvmStatic
    fun TotalOddsBar(
        i: Int,
        composer: Composer,
        modifier: Modifier,
        contentDescription: String,
    ) {
        val composer1 = composer.startRestartGroup(-910093762)
        // Only contentDescription is compared, adding 4 when changed and 2 when unchanged. Bit 16
        // must come from i, as with the 48 that FinalizeSlot passes.
        val dirty = i or (if (composer1.changed(contentDescription)) 4 else 2)
        // 0x13 keeps bits 1, 2 and 16. With i = 48 and unchanged text the masked value is 18, so
        // the body may be skipped; with changed text it is 16, so the body runs.
        if (composer1.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Border and background use the same 50 percent shape, so the outline follows the
            // filled area. The fill is the inverse base colour at 45 percent opacity.
            val modifier1 = modifier.border(1.dp, KdsTheme.colors(composer1).outline().frosted.strong, RoundedCornerShape(50)).background(KdsTheme.colors(composer1).background().main.base.inverse.copy(alpha = 0.45f), RoundedCornerShape(50))
            // Outer box holding the bordered, translucent background.
            sourceInformationMarkerStart(composer1, 1042775818, "")
            // Children of the outer box are centered.
            val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val boxKeyHash = BranoLio.ui.LayoutGroups.startLayout(
                -1159599143,
                composer1,
                composer1,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val boxLocalMap = composer1.currentCompositionLocalMap
            val modifier2 = ComposeModifiers.materializeModifier(composer1, modifier1)
            val factory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer1, -553112988, "")
            if (composer1.applier == null) {
                // Fails: a layout node cannot be emitted without an applier.
                ComposerCalls.invalidApplier()
            }
            // A new node is created only while inserting; otherwise the existing node is reused.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            // The updater keys are kept in locals so the row below can reuse them, together with
            // the same factory.
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            updaterSet(composer1, boxPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            updaterSet(composer1, boxLocalMap, setLocalMap)
            val keyHash: Int? = boxKeyHash
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            updaterSet(composer1, keyHash, setKeyHash)
            val applyNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            updaterReconcile(composer1, applyNode)
            val setModifier = ComposeUiNode.SetModifier
            updaterSet(composer1, modifier2, setModifier)
            sourceInformationMarkerStart(composer1, 1833054614, "")
            sourceInformationMarkerStart(composer1, -1491017202, "")
            // Row padding is uneven: section spacing at the start, content spacing at the end.
            val modifier3 = Modifier.fillMaxWidth().padding(start = KdsTheme.spacing(composer1).sectionSpacing, end = KdsTheme.spacing(composer1).contentSpacing)
            // Inner row with the label and the odds value.
            val horizontalArrangement = Arrangement.SpaceBetween
            sourceInformationMarkerStart(composer1, 844473419, "")
            // SpaceBetween pushes the label to the start edge and the value to the end edge, and
            // both are centered vertically.
            val rowPolicy = ComposerCalls.rowMeasurePolicy(horizontalArrangement, Alignment.CenterVertically, composer1, 54)
            val rowKeyHash = BranoLio.ui.LayoutGroups.startLayout(
                -1159599143,
                composer1,
                composer1,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val rowLocalMap = composer1.currentCompositionLocalMap
            val modifier4 = ComposeModifiers.materializeModifier(composer1, modifier3)
            sourceInformationMarkerStart(composer1, -553112988, "")
            if (composer1.applier == null) {
                ComposerCalls.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            updaterSet(composer1, rowPolicy, setMeasurePolicy)
            updaterSet(composer1, rowLocalMap, setLocalMap)
            // For the row, the key hash and the deactivated-node check go through one helper,
            // where the box used two separate calls.
            UpdaterOutlines.setKeyHashAndApply(rowKeyHash, composer1, setKeyHash, composer1, applyNode)
            updaterSet(composer1, modifier4, setModifier)
            sourceInformationMarkerStart(composer1, 1456264949, "")
            sourceInformationMarkerStart(composer1, 176900120, "")
            // The label is read from the total odds string resource, upper-cased, and drawn in
            // caption style at a fixed width of 150 dp.
            val label = ComposerCalls.stringResource(composer1, R.string.ai_cards_main_total_odds)
            val upperLabel = StringExtensions.toRootUpperCase(label)
            val labelStyle = TextStyles.caption
            val labelColor = KdsTheme.colors(composer1).text.onGlass.strong
            ComposerCalls.text(
                upperLabel,
                Modifier.width(150.dp),
                labelColor,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                androidx.compose.ui.text.style.g(1),
                0L,
                2,
                false,
                1,
                0,
                null,
                labelStyle,
                composer1,
                48,
                24960,
                109560
            )
            val valueStyle = TextStyles.title
            // The value shown is contentDescription itself, in title style; dirty and 0xe passes
            // its changed bits on to the text call.
            ComposerCalls.text(
                contentDescription,
                null,
                KdsTheme.colors(composer1).text.onGlass.strong,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                valueStyle,
                composer1,
                dirty and 0xe,
                24960,
                110586
            )
            // This call runs twice, once for each of the two layouts opened above.
            MarkerOutlines.endLayoutNode(composer1, composer1, composer1, composer1, composer1)
            MarkerOutlines.endLayoutNode(composer1, composer1, composer1, composer1, composer1)
        } else {
            composer1.skipToGroupEnd()
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // The restart object carries the same text, modifier and flags as this call.
            scope.d = FinalizeRestartLambda(contentDescription, modifier, i, 0)
        }
    }
}
