/*
 * Draws a one-row bet count label: a fire icon, a small spacer and the resolved UiText, laid out
 * with start arrangement and vertical centring. BetCountText follows the Compose
 * restartable-function pattern. It turns the caller's changed and defaults masks into a dirty mask
 * and fills in defaults for the modifier and text style. It then registers BetCountTextRestart on
 * the restart scope so the composer can call it again. Whenever defaults are computed, overflow
 * and maxLines are overwritten with 2 and 1, whatever the caller passed. defaultBetCountTextStyle
 * builds the fallback style from the theme during composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("SocialProofBetCountKt")

package com.selrinix.sportsbook.socialproof

import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.MultiTypeCallback
import androidx.compose.foundation.x0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.d1
import androidx.compose.ui.text.font.v
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies
import com.selrinix.ui.utils.FontScaleUtils
import com.selrinix.ui.utils.UiText
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

fun BetCountText(
    betCountText: UiText,
    modifier: Modifier?,
    overflow: Int,
    maxLines: Int,
    textStyle: TextStyle?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    var modifier = modifier
    var overflow = overflow
    var maxLines = maxLines
    var textStyle = textStyle
    // The restart group opened here must be closed by endRestartGroup at the end, on both the
    // execute and the skip paths.
    val restartComposer = composer!!.startRestartGroup(-2087862817)
    // Parameter change flags follow the Compose changed/default bit encoding.
    var dirty: Int
    // Bits 1–2 describe betCountText. When the caller left them at zero, the value is compared
    // here, and 4 (changed) or 2 (same) is recorded.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.changed(betCountText)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Defaults bit 2 means the caller omitted the modifier. Its dirty slot is then set to 0x30
    // without any comparison.
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changed(modifier)) 32 else 16
    }
    // 0xd80 fills the overflow and maxLines slots without comparing the values passed in.
    dirty = dirty or 0xd80
    // The text style is compared only when supplied (defaults bit 0x10 clear). An omitted style is
    // recorded as unchanged, 8192.
    if ((changed and 0x6000) == 0) {
        val styleFlag: Int
        if ((defaults and 0x10) == 0) {
            styleFlag = if (restartComposer.changed(textStyle)) 16384 else 8192
        } else {
            styleFlag = 8192
        }
        dirty = dirty or styleFlag
    }
    // The body is skipped only when every slot under the 0x2493 mask reads "unchanged" (the masked
    // value equals 9362) and the composer permits skipping.
    if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        restartComposer.startDefaults()
        // On a forced recompose with valid defaults, the defaults group is skipped, so the values
        // already held are kept. The style's dirty bits are still cleared whenever the style was
        // defaulted.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier
            }
            if ((defaults and 0x10) != 0) {
                // The style now comes from here rather than from the caller, so its dirty bits no
                // longer describe a caller comparison and are cleared.
                textStyle = defaultBetCountTextStyle(restartComposer)
                dirty = dirty and 0xe000.inv()
                overflow = 2
            } else {
                overflow = 2
            }
            maxLines = 1
        }
        restartComposer.endDefaults()
        sourceInformationMarkerStart(restartComposer, 844473419, "")
        // The row uses start arrangement and vertical centring, so the icon sits level with the
        // middle of the text.
        val measurePolicy = ComposerCalls.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, restartComposer, 48)
        val compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
            -1159599143, restartComposer, restartComposer,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
        )
        val localMap = restartComposer.currentCompositionLocalMap
        val materializedModifier = ComposeModifiers.materializeModifier(restartComposer, modifier)
        val nodeFactory = ComposeUiNode.Constructor
        sourceInformationMarkerStart(restartComposer, -553112988, "")
        // Creating a layout node requires an applier. Without one, the call fails before any node
        // is started.
        if (restartComposer.applier == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        restartComposer.startReusableNode()
        // While inserting, a new layout node is built from the factory. On recomposition, the
        // existing node is reused.
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        updaterSet(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updaterSet(restartComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        updaterReconcile(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        updaterSet(restartComposer, materializedModifier, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(restartComposer, 1456264949, "")
        sourceInformationMarkerStart(restartComposer, 107573224, "")
        x0.c(
            androidx.compose.ui.res.b_2.a(restartComposer, R.drawable.ic_fire),
            null,
            Modifier.size(FontScaleUtils.scaleWithFont(KdsTheme.getSizes(restartComposer).iconSizeSmall, restartComposer)),
            null,
            null,
            restartComposer,
            48,
            248
        )
        ComposerCalls.spacer(restartComposer, Modifier.width(KdsTheme.getSemanticsLocal(restartComposer).spacingSmall))
        // The last changed mask remaps dirty slots into the text call's own positions. Overflow
        // stays at 0x380, maxLines moves from 0x1c00 to 0xe000 by a shift of 3, and style moves
        // from 0xe000 to 0x1c00000 by a shift of 9. For example, an unchanged style flag 0x2000
        // becomes 0x400000.
        ComposerCalls.text(
            invokeComposable(restartComposer, 0) { betCountText.resolveComposable() }, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
            overflow, false, maxLines, 0, null, textStyle,
            restartComposer, 0, (dirty and 0x380) or ((dirty shl 3) and 0xe000) or ((dirty shl 9) and 0x1c00000), 110590
        )
        InsetsPaddingListener.endLayout(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer)
    } else {
        restartComposer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing can invalidate this scope. Otherwise the restart
    // object is stored on it, holding the argument values after defaults together with the
    // original changed and defaults masks.
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.d = BetCountTextRestart(betCountText, modifier, overflow, maxLines, textStyle, changed, defaults)
    }
}

fun defaultBetCountTextStyle(composer: Composer?): TextStyle {
    sourceInformationMarkerStart(composer!!, -1515643876, "")
    val fontSize = androidx.camera.core.x0.l(11)
    val lineHeight = androidx.camera.core.x0.l(12)
    val fontFamily = KdsFontFamilies.primary
    // The colour comes from the theme's subText default, so this style can only be built inside
    // composition.
    val color = KdsTheme.getColorScheme(composer).text.subText.default
    val style = d1(color, fontSize, null, v(1), fontFamily, 0L, 0L, 0, lineHeight, null, null, 16646100)
    sourceInformationMarkerEnd(composer)
    return style
}
