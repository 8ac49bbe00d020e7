/*
 * Builds one three-argument composable body that draws one of two layouts, chosen by which
 * constructor built the object. Compose calls invoke with a content slot, the composer and the
 * changed flags, and the stored variant decides how payload and p1 are cast. Variant 0 passes a
 * copy of the selection, with its selected flag replaced, to SelectionItem. Variant 1 emits an
 * outer box, a row and an inner box as layout nodes straight through the composer, then places a
 * placeholder, the caller's inner content and a button whose click handler is remembered per
 * callback and text. Every group or node opened must be closed in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.selrinix.sportsbook.betbuilder

import BranoLio.ui.GroupEndHelpers
import BranoLio.ui.LayoutGroupHelpers
import BranoLio.ui.NodeEndHelpers
import BranoLio.ui.NodeKeyHelpers
import BranoLio.ui.RowLayoutHelpers
import androidx.compose.material3.i9
import androidx.compose.material3.y3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selection.SelectionComposablesKt
import com.selrinix.sportsbook.selection.model.SelectionUiData
import social.ui.components.profile.mainCard.MainCardBodyLambda
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

/**
 * Composable content used in two places: [variant] 0 draws a selection inside an event card scaffold,
 * [variant] 1 decorates a rounded input box with a placeholder and a trailing button.
 */
class BetBuilderContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 0 by the SelectionUiData one and 1 by the State one. invoke
     * trusts it to pick the cast for payload, so the two must never disagree.
     */
    val variant: Int
    /**
     * Holds a SelectionUiData when variant is 0 and a State when variant is 1. The State is only
     * handed on to the button content.
     */
    val payload: Any?
    val selected: Boolean
    /**
     * In variant 0 this is the test tag on the selection item. In variant 1 it is the current
     * input, and an empty string shows the placeholder.
     */
    val text: String
    /**
     * Given to SelectionItem in variant 0. In variant 1 it goes into the remembered click handler.
     */
    val callback: Function1<Any?, Unit>

    /**
     * Argument order differs from the variant 1 constructor. Here the data comes first and the
     * callback last.
     */
    constructor(data: SelectionUiData, selected: Boolean, text: String, callback: Function1<Any?, Unit>) {
        variant = 0
        payload = data
        this.selected = selected
        this.text = text
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val variant = this.variant
        // Every modifier chain below starts from this empty Modifier, except the row, which starts
        // from Modifier directly.
        val companion = Modifier
        val payload = this.payload
        val text = this.text
        when (variant) {
            0 -> {
                val data = payload as SelectionUiData
                val composer = p2 as Composer
                // p1 is not read in this branch, so only the composer and flags matter.
                val changed = p3 as Int
                // Skips the body and calls composer.skipToGroupEnd() when the low bit of the flags is clear and
                // (changed and 0x11) equals 16.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The selected flag stored here overrides whatever flag the data already had.
                    // The caller's object itself is left as it was.
                    val updatedData = data.copy(selected = selected)
                    val modifier = companion.fillMaxWidth()
                    val bottomPadding = KdsTheme.spacing(composer).contentSpacing
                    SelectionComposablesKt.SelectionItem(
                        updatedData,
                        modifier.padding(top = KdsTheme.spacing(composer).itemSpacing, bottom = bottomPadding).testTag(text),
                        false,
                        null,
                        callback,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val state = payload as State<*>
                val innerBox = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                val changed = p3 as Int
                // When bits 1–2 of changed are unset, the content lambda is compared here. It adds
                // 4 if the lambda changed and 2 if it did not. For example, changed 16 with the
                // same lambda gives 18; 18 and 0x13 is 18, so the body is skipped unless the low
                // bit is set. A new lambda gives 20, and 20 and 0x13 is 16, so the body runs.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(innerBox)) 4 else 2) else changed
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val borderColor = KdsTheme.colors(composer).strokes().input.defaultColor
                    // The same radius is used for the border and the background shape, so the
                    // stroke follows the filled area. The box is 40 dp tall.
                    val cornerRadius = 20f
                    val modifier = companion.border(1.dp, borderColor, RoundedCornerShape(cornerRadius)).fillMaxWidth().height(40.dp).background(KdsTheme.colors(composer).backgrounds().input.surface.color, RoundedCornerShape(cornerRadius))

                    // Outer box holding the whole input
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    val outerPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val outerKey = LayoutGroupHelpers.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = androidx.compose.ui.c(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A node cannot be emitted without an applier, so a missing one ends
                    // composition here with an exception.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // Every startReusableNode must later be matched by a node end. The three
                    // layout levels below each open one.
                    composer.startReusableNode()
                    // composer.inserting is true while inserting, so the node is created through the
                    // factory; on recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The updaters run in a fixed order on every pass: measure policy, composition
                    // locals, key hash, attach check, then modifier. A set call only touches the
                    // node when the value differs from the one stored before.
                    updaterSet(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, outerLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, outerKey, setKeyHash)
                    val applyOnAttach = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, applyOnAttach)
                    val setModifier = ComposeUiNode.SetModifier
                    updaterSet(composer, outerModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, -892370773, "")

                    // Row with the text area and the trailing button
                    val rowModifier = Modifier.fillMaxSize().padding(start = KdsTheme.spacing(composer).contentSpacing)
                    val arrangement = Arrangement.SpaceBetween
                    sourceInformationMarkerStart(composer, 844473419, "")
                    // SpaceBetween pushes the weighted text area and the button to opposite ends,
                    // and both are centred vertically. The left padding is contentSpacing.
                    val rowPolicy = ComposerCalls.rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, 54)
                    val rowKey = LayoutGroupHelpers.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowNodeModifier = androidx.compose.ui.c(composer, rowModifier)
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
                    updaterSet(composer, rowPolicy, setMeasurePolicy)
                    updaterSet(composer, rowLocals, setLocals)
                    // For the row and the inner box, one helper combines the key-hash set and the
                    // reconcile step that the outer box did separately.
                    NodeKeyHelpers.setCompositeKeyHash(rowKey, composer, setKeyHash, composer, applyOnAttach)
                    updaterSet(composer, rowNodeModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, 801808699, "")

                    // Weighted box holding the placeholder and the inner text field
                    val fillHeight = companion.fillMaxHeight()
                    // A weight must be greater than zero. The fixed 1.0 passes this check before
                    // it is turned into a modifier.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The weighted box fills the row height, and with fill set to true it takes
                    // the width the button leaves.
                    val weighted = RowLayoutHelpers.weightModifier(1.0f, fillHeight, true)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    val innerPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false)
                    val innerKey = LayoutGroupHelpers.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = androidx.compose.ui.c(composer, weighted)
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
                    updaterSet(composer, innerLocals, setLocals)
                    NodeKeyHelpers.setCompositeKeyHash(innerKey, composer, setKeyHash, composer, applyOnAttach)
                    updaterSet(composer, innerModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 543562320, "")
                    // Each branch opens a replace group with its own key, so switching between
                    // empty and non-empty text swaps the group instead of reusing its slots. The
                    // single endReplaceGroup after it closes whichever group was opened.
                    if (text.length == 0) {
                        composer.startReplaceGroup(543616879)
                        val placeholder = ComposerCalls.stringResource(composer, R.string.trivia___message_placeholder)
                        val placeholderStyle = KdsTheme.typography(composer).body.regular
                        // Drawn under the inner content and only while the text is empty. It uses
                        // the body regular style and the placeholder color of the input field.
                        ComposerCalls.text(
                            placeholder, null, KdsTheme.colors(composer).text.inputField.placeholder, null, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, placeholderStyle, composer, 0, 0,
                            131066
                        )
                    } else {
                        composer.startReplaceGroup(538676130)
                    }
                    composer.endReplaceGroup()
                    // Only bits 1–3 of dirty are passed on, which carry the change state of the
                    // content lambda itself.
                    RowLayoutHelpers.emitContent(dirty and 0xe, innerBox, composer, composer, composer)
                    GroupEndHelpers.endGroups(composer, composer, composer)

                    // Trailing button, enabled only when selected
                    sourceInformationMarkerStart(composer, -666848369, "")
                    val onAction = callback
                    // Both values are checked on every pass so that each is recorded in the slot
                    // table. The handler is rebuilt when either changed or when no value has been
                    // stored yet.
                    val invalid = composer.changed(onAction) or composer.changed(text)
                    var cached = composer.rememberedValue()
                    if (invalid || cached == Composer.Empty) {
                        cached = i9(onAction, text, 25)
                        composer.updateRememberedValue(cached)
                    }
                    // The stored value is cast back to a no-argument function. This depends on the
                    // remembered slot always holding what was built just above.
                    val onClick = cached as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The button content is built from the state with the number 1 and keyed by
                    // the integer given, so it keeps its identity across recompositions.
                    val buttonContent = androidx.compose.runtime.internal.b(
                        -778058280,
                        MainCardBodyLambda(state, 1),
                        composer
                    )
                    y3.c(onClick, null, selected, null, null, buttonContent, composer, 1572864, 58)
                    // These two calls close what the row and outer box opened above. Their count
                    // must stay in step with the layout levels if a level is added or removed.
                    NodeEndHelpers.endNodes(composer, composer, composer, composer, composer)
                    NodeEndHelpers.endNodes(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Argument order here is callback, text, selected, state, which is not the order used by the
     * variant 0 constructor.
     */
    constructor(callback: Function1<Any?, Unit>, text: String, selected: Boolean, state: State<*>) {
        variant = 1
        this.callback = callback
        this.text = text
        this.selected = selected
        payload = state
    }
}
