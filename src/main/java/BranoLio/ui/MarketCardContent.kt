/*
 * Renders one of two composable bodies, chosen by variant, when invoked as a three-argument
 * function whose receiver, composer and change flags arrive untyped and are cast on entry. Variant
 * 0 reads a shape, colours and sizes from the theme and passes them, with a nested TooltipText
 * lambda, to od.a. Any other variant emits a row whose children are a column of two
 * string-resource labels followed by the value text. It builds each layout node by hand through
 * the composer, so the steps must keep their order: start a reusable node, create or reuse it, set
 * its properties, emit its children, then end the layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package BranoLio.ui

import androidx.camera.camera2.internal.n0
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.od
import androidx.compose.material3.TooltipScope as qd
import androidx.compose.material3.r2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.raltefen.kds.KdsTheme
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Composable content of the insight market cards. [variant] 0 draws the tooltip bubble showing
 * [text]; any other value draws the card body with the recent activity summary and [text].
 */
class MarketCardContent(
    @JvmField val text: String,
    @JvmField val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Each argument is cast without a check, so a receiver of another type, a non-Composer, or a
     * null or non-Int flag throws before anything is emitted.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val tooltipScope = receiver as qd
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The 8 dp corner radius is fixed; the colours and sizes below follow the theme
                // read through this composer.
                val shape = RoundedCornerShape(8.dp)
                val contentColor = KdsTheme.colors(composer).text.standard.tertiary
                val containerColor = KdsTheme.colors(composer).surface.inverse
                val tooltipDefault = TooltipDefaults
                // The caret size is built from the theme's large and medium dimensions, in that
                // order, and the result of r2 is passed to od.a as its third argument.
                val caretSize = n0.c(KdsTheme.dimensions(composer).large, KdsTheme.dimensions(composer).medium)
                val caret = r2(caretSize)
                val shadowElevation = KdsTheme.dimensions(composer).small
                // The text lambda gets a fixed group key. The flag argument keeps bits 1 to 3 of
                // changed and adds a fixed high bit; for example, changed 6 gives 0x30000006.
                od.a(
                    tooltipScope, null, caret, 0.0f, shape, contentColor, containerColor,
                    KdsTheme.dimensions(composer).extraSmall, shadowElevation,
                    composableLambda(composer, -640014842, true, TooltipText(text, 0)), composer,
                    changed and 0xe or 0x30000000, 5,
                )
                // This branch has no skip check of its own and calls through on every invocation.
                return Unit
            }
            else -> {
                val columnScope = receiver as androidx.compose.foundation.layout.y
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Skip drawing when the composer reports nothing changed
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val companion = Modifier
                    // The row fills the width and pads every side by extraLarge, while the inner
                    // column keeps the bare Modifier companion.
                    val rowModifier = companion.fillMaxWidth().padding(KdsTheme.dimensions(composer).extraLarge)
                    val rowArrangement = Arrangement.SpaceBetween
                    sourceInformationMarkerStart(composer, 844473419, "")
                    // Row: summary column on one side, the value text on the other
                    val rowMeasurePolicy = ComposerCalls.rowMeasurePolicy(
                        rowArrangement, Alignment.CenterVertically, composer, 54,
                    )
                    // The returned value is later stored as the node's composite key hash; the
                    // column reuses the same key and source string.
                    val rowKeyHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                    )
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposeModifiers.materializeModifier(composer, rowModifier)
                    val constructor = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // The node-building path requires a non-null composer.applier; when it is null the
                    // code calls g.d() and then throws NullPointerException, so layout never
                    // proceeds without it.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // startReusableNode has to open before the create-or-reuse choice so that the
                    // node belongs to this group.
                    composer.startReusableNode()
                    // composer.inserting picks between two paths: when true a new node is created from
                    // the ComposeUiNode constructor, otherwise composer.useNode() is called and the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // These setters target the node that was just created or reused, so they must
                    // follow that step. The modifier is set last, after the reconcile call.
                    updaterSet(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, rowKeyHash, setKeyHash)
                    val applyNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, applyNode)
                    val setModifier = ComposeUiNode.SetModifier
                    updaterSet(composer, rowMaterialized, setModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -1025008323, "")
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // Column with the "results" title and the "until now" subtitle
                    val columnMeasurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start, composer, 0,
                    )
                    val columnKeyHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                    )
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposeModifiers.materializeModifier(composer, companion)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, columnMeasurePolicy, setMeasurePolicy)
                    updaterSet(composer, columnLocals, setLocals)
                    // Here a single call receives both the key hash setter and the reconcile step,
                    // where the row made two separate calls.
                    LayoutNodes.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyNode)
                    updaterSet(composer, columnMaterialized, setModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 2053140272, "")
                    // Both labels come from string resources and so follow the device locale; only
                    // the value text comes from the constructor.
                    val resultsTitle = ComposerCalls.stringResource(
                        composer,
                        com.betano.sportsbook.R.string.recent_activity_summary___results,
                    )
                    val titleStyle = KdsTheme.typography(composer).label.bold
                    // The title uses the bold label style and the primary colour, with the same
                    // trailing flags 131066 as every text call in this file.
                    ComposerCalls.text(
                        resultsTitle, null, KdsTheme.colors(composer).text.standard.primary, null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066,
                    )
                    // The spacer's only size is a bottom padding of the small dimension, which
                    // sets the gap between the title and the subtitle.
                    ComposerCalls.spacer(composer, companion.padding(bottom = KdsTheme.dimensions(composer).small))
                    val untilNow = ComposerCalls.stringResource(
                        composer,
                        com.betano.sportsbook.R.string.recent_activity_summary___until_now,
                    )
                    val subtitleStyle = KdsTheme.typography(composer).body.regular
                    ComposerCalls.text(
                        untilNow, null, KdsTheme.colors(composer).text.standard.tertiary, null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066,
                    )
                    // Ending the column here makes the value text the row's second child, so
                    // SpaceBetween places it at the far edge from the column.
                    LayoutEnds.endLayout(composer, composer, composer, composer, composer)
                    val valueStyle = KdsTheme.typography(composer).title.bold
                    val valueColor = KdsTheme.colors(composer).text.standard.secondary
                    // The constructor's text is drawn in the bold title style with the secondary
                    // colour, and it is centred vertically against the two-line column.
                    ComposerCalls.text(
                        text, null, valueColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, valueStyle, composer, 0, 0, 131066,
                    )
                    // This closes the row opened above; every start of the node-building sequence
                    // needs this matching end.
                    LayoutEnds.endLayout(composer, composer, composer, composer, composer)
                } else {
                    // When execution is skipped, the composer jumps past this group and keeps the
                    // previously emitted row.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
