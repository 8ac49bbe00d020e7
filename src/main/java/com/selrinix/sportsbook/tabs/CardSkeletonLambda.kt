/*
 * Implements a three-argument function that, depending on kind, either measures one child at a
 * fixed width taken from a shared State or emits a placeholder card layout. For kind 0 the
 * arguments are a MeasureScope, a Measurable and Constraints, and the result is a MeasureResult.
 * For any other kind they are a ColumnScope, the Composer and a changed bitmask, and the result is
 * Unit. Both branches read the same state: the measure branch reads it as a number, and the
 * composition branch passes it to placeholder suppliers that are remembered per slot. The
 * composition branch emits a column node, then a row node inside it, then placeholders, in an
 * order the Composer's slot table must see the same way on every recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.sportsbook.tabs

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.ColumnScope as y
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.node.ComposeUiNode
import com.selrinix.casino.ui.composables.gameInfo.GameInfoColorSupplier
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.StorefrontColorProvider
import common.composables.composite.howtoplay.HowToPlayBrushSupplier
import common.composables.composite.howtoplay.HowToPlayColorSupplier
import ralmeTec.ui.composables.largeCarousel.SkeletonColorSupplier
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.SerializerHelpers
import BranoLio.ui.models.InsightCardsUtils
import BranoLio.ui.models.MarketCardUtils
import kotlin.math.roundToInt
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.ui.unit.Dp

/**
 * Shared lambda: [kind] 0 measures the content with a width read from [state];
 * any other value draws the card skeleton whose placeholders read [state].
 */
class CardSkeletonLambda(@JvmField val state: State<*>, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The arguments are cast by position according to kind, so calling this with argument types
     * that do not match kind fails with a ClassCastException at the first cast.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // The state value must be a Number and is rounded to the nearest pixel, so 119.6
                // becomes 120 and 119.4 becomes 119; a NaN value makes roundToInt throw
                // IllegalArgumentException.
                val rounded = (state.value as Number).toFloat().roundToInt()
                // Negative widths are clamped to zero, so a state of -3.2 rounds to -3 and the
                // child is measured at width 0 instead of receiving a negative bound.
                val width = if (rounded < 0) 0 else rounded
                // Setting minWidth and maxWidth to the same value forces the child to exactly that
                // width whatever the parent allowed, while the parent's height bounds are kept
                // unchanged.
                val placeable = measurable.measure(constraints.copy(minWidth = width, maxWidth = width))
                // The reported size is the forced width with the child's own height, and the child
                // is placed at the top-left corner with no offset.
                return scope.layout(width, placeable.height, placementBlock = { placeable.place(0, 0) })
            }
            else -> {
                val columnScope = first as y
                val composer = second as Composer
                val changed = third as Int
                // The changed bitmask decides whether this body has to run; when it does not, the
                // else branch skips the group so nodes from the previous composition stay as they
                // were.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillSize = Modifier.fillMaxSize()
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // The column stacks its children from the top and aligns them to the start
                    // edge; the policy is built before the node so it can be written to the node
                    // just after the node is created or reused.
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposeModifiers.materializeModifier(composer, fillSize)
                    val createNode = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Without an applier the composer cannot emit nodes, so invalidApplier reports
                    // the problem and the throw makes sure execution never continues past this
                    // check.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first insertion a new node is built from the ComposeUiNode constructor;
                    // on recomposition the node already in this slot is reused and only its
                    // properties are written again.
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Properties go to the node in a fixed order: measure policy, composition
                    // locals, key hash, node reconciliation and modifier, and the row node below
                    // follows the same sequence.
                    updaterSet(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, columnKeyHash, setKeyHash)
                    val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, initNode)
                    val setModifier = ComposeUiNode.SetModifier
                    updaterSet(composer, columnModifier, setModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -1899304253, "")
                    val modifierCompanion = Modifier
                    val rowModifier = modifierCompanion.fillMaxWidth()
                    sourceInformationMarkerStart(composer, 844473419, "")
                    // The row starts its children at the start edge and centres them vertically;
                    // only the image placeholder is emitted before the first endLayoutNode call.
                    val rowPolicy = ComposerCalls.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowNodeModifier = ComposeModifiers.materializeModifier(composer, rowModifier)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, rowPolicy, setMeasurePolicy)
                    updaterSet(composer, rowLocals, setLocals)
                    // For the row, the key hash and node reconciliation go through one
                    // setComposeContent call instead of the separate updaterSet and
                    // updaterReconcile calls used for the column.
                    SerializerHelpers.setComposeContent(rowKeyHash, composer, setKeyHash, composer, initNode)
                    updaterSet(composer, rowNodeModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -62837417, "")
                    // These are paddings in dp: 12 horizontally for the placeholders and 20 above
                    // and below the image. The same 12 is also the first argument to
                    // dpWithSourceInfo for the image, title and line heights.
                    val horizontalPadding = 12f
                    val verticalPadding = 20f
                    val imageModifier = modifierCompanion.padding(start = horizontalPadding.dp, top = verticalPadding.dp, bottom = verticalPadding.dp)
                    val cornerRadius = 8f
                    // The Float overload of RoundedCornerShape takes its size in pixels, so these
                    // corners are 8 px, while the paddings are converted from dp.
                    val imageShape = RoundedCornerShape(cornerRadius)
                    // The image placeholder has a fixed width of 120 dp; the line and button
                    // placeholders pass null as width and get their width from their modifiers.
                    val imageWidth = Dp(120f)
                    val imageHeight = InsightCardsUtils.dpWithSourceInfo(horizontalPadding, 1660547193, composer,
                            "CC(remember):SpecialPromoCardSkeleton.kt#9igjgp")
                    val loadingState = state
                    // A supplier is rebuilt only when the composer reports that state changed
                    // since the last composition, or when the slot is still empty on first
                    // composition. Otherwise the remembered instance is reused, so skeletonBox
                    // receives the same lambda object across recompositions.
                    val imageStateChanged = composer.changed(loadingState)
                    var imageValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (imageStateChanged || imageValue === empty) {
                        imageValue = SkeletonColorSupplier(loadingState, 2)
                        composer.updateRememberedValue(imageValue)
                    }
                    // rememberedValue returns Any?, so the cast is needed before the supplier can
                    // be passed as a no-argument function.
                    val function = imageValue as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    ComposerCalls.skeletonBox(imageModifier, imageWidth, imageHeight, imageShape, function, composer, 438, 0)
                    InsetsPaddingListener.endLayoutNode(composer, composer, composer, composer, composer)
                    // A 10 dp spacer separates the image row from the title placeholder below it.
                    ComposerCalls.spacer(composer, modifierCompanion.height(10.dp))
                    val titleModifier = modifierCompanion.padding(horizontal = horizontalPadding.dp)
                    val titleShape = RoundedCornerShape(cornerRadius)
                    // The title placeholder is fixed at 88 dp wide and is inset by 12 dp on each
                    // side.
                    val titleWidth = Dp(88f)
                    val titleHeight = InsightCardsUtils.dpWithSourceInfo(horizontalPadding, -892531203, composer,
                            "CC(remember):SpecialPromoCardSkeleton.kt#9igjgp")
                    val titleStateChanged = composer.changed(loadingState)
                    var titleValue = composer.rememberedValue()
                    if (titleStateChanged || titleValue === empty) {
                        titleValue = StorefrontColorProvider(loadingState, 5)
                        composer.updateRememberedValue(titleValue)
                    }
                    val function1 = titleValue as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    ComposerCalls.skeletonBox(titleModifier, titleWidth, titleHeight, titleShape, function1, composer, 438, 0)
                    // The first text line passes 14f and the second passes 4f to
                    // applyPaddingModifiers, both with 1.0f, and each result is then inset by 12
                    // dp horizontally like the title.
                    val firstLineModifier = MarketCardUtils.applyPaddingModifiers(modifierCompanion, 14f, composer, modifierCompanion, 1.0f).padding(horizontal = horizontalPadding.dp)
                    val firstLineShape = RoundedCornerShape(cornerRadius)
                    val firstLineHeight = InsightCardsUtils.dpWithSourceInfo(horizontalPadding, -892520707, composer,
                            "CC(remember):SpecialPromoCardSkeleton.kt#9igjgp")
                    val firstLineStateChanged = composer.changed(loadingState)
                    var firstLineValue = composer.rememberedValue()
                    if (firstLineStateChanged || firstLineValue === empty) {
                        firstLineValue = HowToPlayColorSupplier(loadingState, 4)
                        composer.updateRememberedValue(firstLineValue)
                    }
                    val function2 = firstLineValue as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    // With a null width, the two line placeholders take their width only from the
                    // modifier chain built on the line above.
                    ComposerCalls.skeletonBox(firstLineModifier, null, firstLineHeight, firstLineShape, function2, composer, 390, 2)
                    val secondLineModifier = MarketCardUtils.applyPaddingModifiers(modifierCompanion, 4f, composer, modifierCompanion, 1.0f).padding(horizontal = horizontalPadding.dp)
                    val secondLineShape = RoundedCornerShape(cornerRadius)
                    val secondLineHeight = InsightCardsUtils.dpWithSourceInfo(horizontalPadding, -892510243, composer,
                            "CC(remember):SpecialPromoCardSkeleton.kt#9igjgp")
                    val secondLineStateChanged = composer.changed(loadingState)
                    var secondLineValue = composer.rememberedValue()
                    if (secondLineStateChanged || secondLineValue === empty) {
                        secondLineValue = HowToPlayBrushSupplier(loadingState, 3)
                        composer.updateRememberedValue(secondLineValue)
                    }
                    val function3 = secondLineValue as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    ComposerCalls.skeletonBox(secondLineModifier, null, secondLineHeight, secondLineShape, function3, composer, 390, 2)
                    if (!(1.0f.toDouble() > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weighted spacer pushes the button placeholder to the bottom of the card
                    ComposerCalls.spacer(composer, ComposerCalls.layoutWeight(1.0f, true))
                    // fillMaxWidth comes before padding, so the button placeholder spans the full
                    // width and then gets 12 dp on all four sides, unlike the title and line
                    // placeholders, which are padded horizontally only.
                    val buttonModifier = modifierCompanion.fillMaxWidth().padding(horizontalPadding.dp)
                    val buttonShape = RoundedCornerShape(cornerRadius)
                    // The button height call passes 36 where the other placeholders pass the 12
                    // horizontal padding.
                    val buttonHeight = InsightCardsUtils.dpWithSourceInfo(36f, -892500259, composer,
                            "CC(remember):SpecialPromoCardSkeleton.kt#9igjgp")
                    val buttonStateChanged = composer.changed(loadingState)
                    var buttonValue = composer.rememberedValue()
                    if (buttonStateChanged || buttonValue === empty) {
                        // The button supplier follows the same remember rule as the others: it is
                        // replaced only when state changes or the slot is empty.
                        buttonValue = GameInfoColorSupplier(loadingState, 4)
                        composer.updateRememberedValue(buttonValue)
                    }
                    val function4 = buttonValue as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    ComposerCalls.skeletonBox(buttonModifier, null, buttonHeight, buttonShape, function4, composer, 390, 2)
                    // This second endLayoutNode call is the last emission in the branch; the first
                    // call came right after the image placeholder, so everything between them is
                    // emitted after the row.
                    InsetsPaddingListener.endLayoutNode(composer, composer, composer, composer, composer)
                } else {
                    // Skipping jumps over the whole group, which leaves the emitted nodes and the
                    // remembered suppliers from the last composition in place.
                    composer.skipToGroupEnd()
                }
                // Both the run path and the skip path return Unit, so callers with a non-zero kind
                // get no layout result back.
                return Unit
            }
        }
    }
}
