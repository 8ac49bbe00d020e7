/*
 * Lays out the bottom metadata strip of a game tile. GameTileMetadataSection builds a full-size
 * Box with 4 dp start, end and bottom padding and a test tag. Inside it is a full-width Row with 4
 * dp spacing and bottom alignment. The Row holds the bet range text, built with weight 1.0,
 * followed by GameTileInfoRow with the two counts and the recent winning numbers. The section's
 * change bits are rearranged before each child call so each child can skip by itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.casino.ui.composables.gameTiles

import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.SerializerHelpers
import BranoLio.ui.models.LayoutHelpers
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.selrinix.casino.model.CasinoRouletteNumber
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import arch.compose.ComposerCalls
import androidx.compose.ui.unit.dp

fun GameTileMetadataSection(lastWinningNumbers: List<CasinoRouletteNumber>, primaryCount: Int, secondaryCount: Int, betRange: String, modifier: Modifier?, composer: Composer?, changed: Int) {
    val modifier2: Modifier?
    val composerStartRestartGroup = composer!!.startRestartGroup(1738460354)
    // All four inputs are compared on every call. The OR with 24576 sets the 8192 bit that the
    // skip check reads for the modifier slot, so the modifier itself is never compared.
    val i4 = changed or (if (composerStartRestartGroup.changedInstance(lastWinningNumbers)) 4 else 2) or (if (composerStartRestartGroup.changed(primaryCount)) 32 else 16) or (if (composerStartRestartGroup.changed(secondaryCount)) 256 else 128) or (if (composerStartRestartGroup.changed(betRange)) 2048 else 1024) or 24576
    // Mask 9363 keeps bit 0 and the low bit of five slots. With every input the same,
    // 2+16+128+1024 plus the 8192 from the constant gives 9362, and the body is skipped.
    if (composerStartRestartGroup.shouldExecute((i4 and 9363) != 9362, i4 and 1)) {
        val fillModifier = Modifier.fillMaxSize()
        val f = 4f
        // The Box's modifier is built from a fresh fillMaxSize, not from the modifier parameter.
        val modifierA = fillModifier.padding(start = f.dp, end = f.dp, bottom = f.dp).testTag("game_tile_metadata_section")
        sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "")
        val measurePolicyD = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val iHashComposerState = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val compositionContext = composerStartRestartGroup.currentCompositionLocalMap
        val modifierC = ComposeModifiers.materializeModifier(composerStartRestartGroup, modifierA)
        val function0B = ComposeUiNode.Constructor
        sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "")
        // Without an applier no node can be placed, so the error is reported and an exception
        // stops composition.
        if (composerStartRestartGroup.applier == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        composerStartRestartGroup.startReusableNode()
        // The Box node is created on first composition and reused afterwards; the Row below
        // repeats this with the same node constructor.
        if (composerStartRestartGroup.inserting) {
            composerStartRestartGroup.createNode(function0B)
        } else {
            composerStartRestartGroup.useNode()
        }
        // The updater references are held in locals because the Row reuses them.
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        updaterSet(composerStartRestartGroup, measurePolicyD, setMeasurePolicy)
        val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
        updaterSet(composerStartRestartGroup, compositionContext, setCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        updaterSet(composerStartRestartGroup, iHashComposerState, setCompositeKeyHash)
        val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        updaterReconcile(composerStartRestartGroup, initNode)
        val setModifier = ComposeUiNode.SetModifier
        updaterSet(composerStartRestartGroup, modifierC, setModifier)
        sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "")
        sourceInformationMarkerStart(composerStartRestartGroup, 1357568947, "")
        val horizontalB = Arrangement.spacedBy(f.dp)
        val vertical = Alignment.BottomStart
        val modifierCompanion = Modifier
        // The Row's modifier starts from the bare Modifier, is built with Alignment.BottomStart,
        // and fills the Box's width.
        val modifierE = androidx.compose.foundation.layout.p.a.a(vertical, modifierCompanion).fillMaxWidth()
        sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "")
        // Children are spaced 4 dp apart and given Alignment.Bottom.
        val measurePolicy = ComposerCalls.rowMeasurePolicy(horizontalB, Alignment.Bottom, composerStartRestartGroup, 54)
        val iHashComposerState2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val compositionContext2 = composerStartRestartGroup.currentCompositionLocalMap
        val modifierC2 = ComposeModifiers.materializeModifier(composerStartRestartGroup, modifierE)
        sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "")
        if (composerStartRestartGroup.applier == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        composerStartRestartGroup.startReusableNode()
        if (composerStartRestartGroup.inserting) {
            composerStartRestartGroup.createNode(function0B)
        } else {
            composerStartRestartGroup.useNode()
        }
        updaterSet(composerStartRestartGroup, measurePolicy, setMeasurePolicy)
        updaterSet(composerStartRestartGroup, compositionContext2, setCompositionLocals)
        // The Row's key hash and node-initialisation step go through
        // SerializerHelpers.setComposeContent instead of the direct updater calls the Box uses.
        SerializerHelpers.setComposeContent(iHashComposerState2, composerStartRestartGroup, setCompositeKeyHash, composerStartRestartGroup, initNode)
        updaterSet(composerStartRestartGroup, modifierC2, setModifier)
        sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "")
        sourceInformationMarkerStart(composerStartRestartGroup, -1749459778, "")
        // The literal weight 1.0 always passes this check; a weight of zero or below would throw
        // IllegalArgumentException.
        if (!(1.0f > 0.0)) {
            throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        val gameTileText: @Composable (String, Modifier) -> Unit = ::GameTileText
        // Shifting right by 9 and masking with 14 moves the betRange bits into the text's first
        // slot, so a changed betRange, 2048, becomes 4.
        @Suppress("UNCHECKED_CAST") (gameTileText as (String, Modifier, Composer, Int) -> Unit)(betRange, LayoutHelpers.createLayoutModifier(1.0f, true, "game_tile_min_bet"), composerStartRestartGroup, (i4 shr 9) and 14)
        // Shifting right by 3 and masking with 126 moves primaryCount's 16 or 32 to 2 or 4, and
        // secondaryCount's 128 or 256 to 16 or 32. Shifting left by 6 and masking with 896 moves
        // the list's 2 or 4 to 128 or 256, which matches the argument order. The modifier is
        // passed as null.
        GameTileInfoRow(primaryCount, secondaryCount, lastWinningNumbers, null, composerStartRestartGroup, ((i4 shr 3) and 126) or ((i4 shl 6) and 896))
        // Called once for the Row and once for the Box opened above.
        InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup)
        InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup)
        // After a full run the restart is given the bare Modifier; after a skip it keeps the
        // caller's modifier.
        modifier2 = modifierCompanion
    } else {
        composerStartRestartGroup.skipToGroupEnd()
        modifier2 = modifier
    }
    val recomposeScopeImplE = composerStartRestartGroup.endRestartGroup()
    if (recomposeScopeImplE != null) {
        recomposeScopeImplE.updateScope(GameTileMetadataSectionRestart(lastWinningNumbers, primaryCount, secondaryCount, betRange, modifier2, changed) as (Composer, Int) -> Unit)
    }
}
