/*
 * Emits one column layout node that fills its parent. The column is padded horizontally by the
 * theme's content spacing and on top by topOffset plus the section spacing, and its children are
 * spaced by the content spacing. It holds the bet header, built from rarity and variant, followed
 * by the bet selections, built from rarity. invoke is the three-argument entry point: it casts the
 * scope, composer and flags, forwards them to content and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation.components.finalize

import BranoLio.ui.NodeEndOutlines

import renlaFen.domain.models.CardBet
import renlaFen.presentation.components.common.CardHeaderComponents
import renlaFen.presentation.components.common.CardSelectionsComponents

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

import com.raltefen.kds.KdsTheme
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import arch.compose.ComposerCalls

/**
 * Content of the card container: a column with the bet header and its selections.
 */
class CardContainerContent(
    val topOffset: Float,
    val rarity: CardBet,
    val variant: Boolean
) : (Any?, Any?, Any?) -> Any? {
    private fun content(scope: androidx.compose.foundation.layout.o, composer: Composer, changed: Int) {
        // The mask keeps bits 1 and 16, so a skip is possible only when the result is exactly 16
        // (bit 16 set, bit 1 clear). For example, changed 16 may skip, while changed 17 or 0
        // always runs the body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = Modifier.fillMaxSize().padding(horizontal = KdsTheme.spacing(composer).contentSpacing)
            val sectionSpacing = KdsTheme.spacing(composer).sectionSpacing
            // Top padding is the sum of both values, so a topOffset of 100 with a section spacing
            // of 16 gives 116.
            val modifier1 = modifier.padding(top = topOffset + sectionSpacing)
            val arrangement = Arrangement.spacedBy(KdsTheme.spacing(composer).contentSpacing)
            sourceInformationMarkerStart(composer, 1341605231, "")
            val measurePolicy = ComposerCalls.columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
            val compositeKeyHash = BranoLio.ui.LayoutGroups.startLayout(
                -1159599143,
                composer,
                composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val localMap = composer.currentCompositionLocalMap
            val modifier2 = ComposeModifiers.materializeModifier(composer, modifier1)
            val factory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -553112988, "")
            if (composer.applier == null) {
                // Fails: a layout node cannot be emitted without an applier.
                ComposerCalls.invalidApplier()
            }
            // On first composition the composer is inserting, and a new node is built from the
            // factory. On later passes the node already in the slot table is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Measure policy, resolved locals, key hash and modifier are all written to this node
            // before any child is emitted.
            updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updaterSet(composer, modifier2, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, 2093002350, "")
            sourceInformationMarkerStart(composer, -809493255, "")
            // The header and selections emit inside this node, so they must stay between the node
            // open and composer.endNode().
            CardHeaderComponents.CardHeader(rarity, variant, composer, 0)
            CardSelectionsComponents.CardSelections(rarity, composer, 0)
            // These two end markers match the two starts opened just before the children.
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            composer.endNode()
            NodeEndOutlines.endLayout(composer, composer, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Arguments of any other type make these casts throw ClassCastException.
        content(arg1 as androidx.compose.foundation.layout.o, arg2 as Composer, arg3 as Int)
        return Unit
    }
}
