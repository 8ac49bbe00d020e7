/*
 * Draws a roulette tile's recent winning numbers. LastWinningNumbersRow remembers an item lambda
 * built from a shortened list and passes it, with a 200 dp width cap and 2 dp spacing, to the
 * layout call. RouletteNumberBadge draws one number as a rounded, centred badge, and the number's
 * colour decides the text colour. Both functions follow the Compose restart-group protocol: they
 * fold per-parameter change bits into a flags value, skip all work when every input is reported
 * unchanged, and hand their arguments to the returned scope so the runtime can call them again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.casino.ui.composables.gameTiles

import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.models.LayoutHelpers
import BranoLio.ui.models.ModelUtils2
import androidx.compose.animation.core.r1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.casino.model.enums.CasinoRouletteNumberColour
import kotlin.collections.CollectionsKt
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

fun LastWinningNumbersRow(changed: Int, composer: Composer?, modifier: Modifier?, lastWinningNumbers: List<CasinoRouletteNumber>) {
    val composerStartRestartGroup = composer!!.startRestartGroup(250731487)
    // Bits under mask 6 hold the list's change state and bits under mask 48 hold the modifier's.
    // Each is compared only when the caller left its slot at zero: 4 or 32 means changed, 2 or 16
    // means the same.
    var i2 = if ((changed and 6) == 0) (if (composerStartRestartGroup.changedInstance(lastWinningNumbers)) 4 else 2) or changed else changed
    if ((changed and 48) == 0) {
        i2 = i2 or (if (composerStartRestartGroup.changed(modifier)) 32 else 16)
    }
    // Mask 19 keeps bit 0 and the low bit of each slot, and the body is skipped only when the
    // result is exactly 18. For example, list same (2) plus modifier same (16) with bit 0 clear
    // gives 18, while any changed input or a set bit 0 forces a run.
    if (composerStartRestartGroup.shouldExecute((i2 and 19) != 18, i2 and 1)) {
        // Only the three most recent numbers are shown.
        val listY0 = CollectionsKt.y0(lastWinningNumbers, 3)
        val modifier2 = modifier.widthIn(max = 200.dp)
        val horizontalA = Arrangement.spacedBy(2.dp)
        sourceInformationMarkerStart(composerStartRestartGroup, 434806818, "")
        // The item lambda is rebuilt only when the shortened list is a different instance from
        // last time or nothing has been remembered yet; otherwise the stored lambda is reused.
        val zP = composerStartRestartGroup.changedInstance(listY0)
        var objN = composerStartRestartGroup.rememberedValue()
        if (zP || objN === Composer.Empty) {
            objN = r1(listY0, 14)
            composerStartRestartGroup.updateRememberedValue(objN)
        }
        val function1 = objN as Function1<*, *>
        sourceInformationMarkerEnd(composerStartRestartGroup)
        // Receives the 200 dp-capped modifier, the 2 dp spaced arrangement and the remembered
        // lambda.
        androidx.compose.foundation.lazy.d.b(modifier2, null, null, horizontalA, null, null, false, null, function1, composerStartRestartGroup, 24576, 494)
    } else {
        composerStartRestartGroup.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when the runtime keeps one for this call. The original
    // changed value, not i2, is captured with the arguments.
    val recomposeScopeImplE = composerStartRestartGroup.endRestartGroup()
    if (recomposeScopeImplE != null) {
        recomposeScopeImplE.d = androidx.compose.foundation.lazy.layout.g0(lastWinningNumbers, modifier, changed, 1)
    }
}

fun RouletteNumberBadge(rouletteNumber: CasinoRouletteNumber, modifier: Modifier?, composer: Composer?, changed: Int) {
    val composerStartRestartGroup = composer!!.startRestartGroup(-1179158202)
    // Both inputs are compared on every call, whatever the caller already reported in changed.
    val i2 = (if (composerStartRestartGroup.changedInstance(rouletteNumber)) 4 else 2) or changed or (if (composerStartRestartGroup.changed(modifier)) 32 else 16)
    if (composerStartRestartGroup.shouldExecute((i2 and 19) != 18, i2 and 1)) {
        val colour = rouletteNumber.colour
        // z is true only for green, and it later decides whether a border is added.
        val z = colour == CasinoRouletteNumberColour.GREEN
        val j: Long
        // Each colour branch sits in its own replace group with a distinct key. Green and red take
        // fixed palette colours, black takes the theme's primary text colour, and any other value
        // throws via ModelUtils2.
        when (colour) {
            CasinoRouletteNumberColour.GREEN -> {
                composerStartRestartGroup.startReplaceGroup(700343003)
                composerStartRestartGroup.endReplaceGroup()
                j = ColorPalette.green
            }
            CasinoRouletteNumberColour.BLACK -> {
                // The helper receives the group key 700345771, and the next line closes the group
                // for this branch.
                j = LayoutHelpers.startGroupAndGetTextColors(composerStartRestartGroup, 700345771, composerStartRestartGroup).primary.color
                composerStartRestartGroup.endReplaceGroup()
            }
            CasinoRouletteNumberColour.RED -> {
                composerStartRestartGroup.startReplaceGroup(700347321)
                composerStartRestartGroup.endReplaceGroup()
                j = ColorPalette.red
            }
            else -> throw ModelUtils2.emptyReplaceGroupNoWhenBranch(composerStartRestartGroup, 700340817)
        }
        val l1 = ColorPalette.badgeBackground
        val f = 4f
        // The badge background is always badgeBackground with 4-unit rounded corners; only the
        // text and the optional border carry the number's colour.
        val modifierC = modifier.background(l1, RoundedCornerShape(f))
        val modifierCompanion = Modifier
        // Green numbers get a border in their own colour.
        val modifierO = modifierC.then(if (z) modifierCompanion.border(1.dp, j, RoundedCornerShape(f)) else modifierCompanion).padding(horizontal = f, vertical = 1.dp)
        sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "")
        val measurePolicyD = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val iHashComposerState = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val compositionContext = composerStartRestartGroup.currentCompositionLocalMap
        val modifierC2 = ComposeModifiers.materializeModifier(composerStartRestartGroup, modifierO)
        val function0B = ComposeUiNode.Constructor
        sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "")
        // Without an applier no node can be placed, so the error is reported and an exception
        // stops composition here.
        if (composerStartRestartGroup.applier == null) {
            ComposerCalls.invalidApplier()
            throw null
        }
        composerStartRestartGroup.startReusableNode()
        // The node is created on first composition; on recomposition the existing node is reused,
        // and only the updaters below change it.
        if (composerStartRestartGroup.inserting) {
            composerStartRestartGroup.createNode(function0B)
        } else {
            composerStartRestartGroup.useNode()
        }
        // The updaters write the measure policy, composition locals, key hash and modifier onto
        // the node, in this order.
        updaterSet(composerStartRestartGroup, measurePolicyD, ComposeUiNode.SetMeasurePolicy)
        updaterSet(composerStartRestartGroup, compositionContext, ComposeUiNode.SetResolvedCompositionLocals)
        updaterSet(composerStartRestartGroup, iHashComposerState, ComposeUiNode.SetCompositeKeyHash)
        updaterReconcile(composerStartRestartGroup, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        updaterSet(composerStartRestartGroup, modifierC2, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "")
        sourceInformationMarkerStart(composerStartRestartGroup, -1212830628, "")
        val str = rouletteNumber.value
        val textStyle = KdsTheme.getSemantics(composerStartRestartGroup).label.bold
        // The number's value is drawn in bold label style and in colour j, so black numbers follow
        // the theme while green and red use palette colours.
        ComposerCalls.text(str, null, j, null, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Start, 0L, 2, false, 1, 0, null, textStyle, composerStartRestartGroup, 0, 24960, 109562)
        InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup)
    } else {
        composerStartRestartGroup.skipToGroupEnd()
    }
    // The restart captures the number, the modifier and the original changed flags.
    val recomposeScopeImplE = composerStartRestartGroup.endRestartGroup()
    if (recomposeScopeImplE != null) {
        recomposeScopeImplE.updateScope(androidx.compose.foundation.text.selection.p0(rouletteNumber, modifier, changed, 2)::invoke)
    }
}
