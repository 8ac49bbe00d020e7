/*
 * Holds three composable bodies for a card row behind one Function2 that takes the composer and
 * changed bits. caseIndex chooses the body, state holds its data, and color supplies the tint for
 * text and icons. Case 0 shows an uppercased market tag, and case 1 shows a clickable info icon
 * whose handler is stored in the composition. Every other index shows a highlight row. That row
 * hand-builds a Row node holding an icon and a nested Column node with two texts, so node setup
 * and layout group ends must stay paired and in order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package BranoLio.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * state is cast differently in each case, so its type must match caseIndex:
 * InsightMarketCardUiModel for 0, MutableState for 1, and HighlightUiModel for any other value.
 */
class CardRowLambda(
    val state: Any?,
    val color: Long,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Shortcut for the info icon case that fixes caseIndex at 1.
     */
    constructor(color: Long, state: MutableState<*>) : this(state, color, 1)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Plain Modifier that each case builds on.
        val baseModifier = Modifier
        when (caseIndex) {
            0 -> {
                val card = state as BranoLio.ui.models.InsightMarketCardUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // Here the mask is 3. With changed = 2 the composer may skip; with changed = 3 the
                // result is 3, which differs from 2, so the text is emitted.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val name = card.marketTags.name
                    // The tag name is normalized to uppercase, then drawn in the captured color
                    // with the strong body style.
                    val label = com.selrinix.utils.primitives.StringExtensions.normalizeUppercase(name)
                    val style = KdsTheme.typography(composer).body.strong
                    ComposerCalls.text(
                        label, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                        composer, 0, 24960, 110586
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val infoState = state as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Clipping to the theme's small radius comes before clickable, so the click
                    // indication follows the rounded shape.
                    val clipped = baseModifier.clip(RoundedCornerShape(KdsTheme.radii(composer).small))
                    // Click handler remembered across recompositions
                    sourceInformationMarkerStart(composer, 1573545815, "")
                    // The slot holds Composer.Empty only on first composition, so the handler is
                    // built once from infoState. Every later recomposition returns that same
                    // instance, because the slot is not keyed on infoState.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = androidx.compose.foundation.text.o(2, infoState)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    // The icon area is sized to the theme icon size after clip and clickable are
                    // applied.
                    val iconModifier = clipped.clickable(onClick = onClick).size(KdsTheme.sizes(composer).iconSize)
                    // The info drawable is tinted with the captured color and has no content
                    // description.
                    ComposerCalls.icon(
                        ComposerCalls.vectorResource(R.drawable.ic_info_icon, composer, 6),
                        null, iconModifier, color, composer, 48, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Fallback case for every caseIndex other than 0 and 1.
                val highlight = state as social.core.presentation.models.highlights.HighlightUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The row gets small horizontal theme padding, and the same small spacing
                    // separates the icon from the text column.
                    val rowModifier = baseModifier.padding(horizontal = KdsTheme.spacing(composer).spacingSmall)
                    val arrangement = Arrangement.spacedBy(KdsTheme.spacing(composer).spacingSmall)
                    // Row: icon followed by a column of two texts
                    sourceInformationMarkerStart(composer, 844473419, "")
                    val rowPolicy = ComposerCalls.rowMeasurePolicy(arrangement, Alignment.Top, composer, 0)
                    val rowKeyHash = BranoLio.ui.LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposeModifiers.materializeModifier(composer, rowModifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Emitting the row node requires an applier; without one, invalidApplier is
                    // called and a NullPointerException is thrown.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A new row node is created on first composition; on recomposition the
                    // existing one is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setter references are kept in locals so the nested Column node below can
                    // reuse them.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    updaterSet(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, rowLocalMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, rowKeyHash, setKeyHash)
                    val init = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, init)
                    val setModifier = ComposeUiNode.SetModifier
                    updaterSet(composer, rowMaterialized, setModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -723544939, "")
                    val icon = ComposerCalls.vectorResource(highlight.iconRes, composer, 6)
                    // Featured highlights keep the icon's own colors through Color.Unspecified;
                    // any other type tints the icon with the row color.
                    val isFeatured = highlight.type == social.core.presentation.models.highlights.HighlightType.Featured
                    val textColor = color
                    val iconTint = if (!isFeatured) textColor else Color.Unspecified
                    ComposerCalls.icon(icon, null, baseModifier.size(KdsTheme.sizes(composer).iconSize), iconTint, composer, 48, 0)
                    // The text column is capped at 150 dp wide, so long text cannot push the row
                    // wider than that.
                    val columnModifier = baseModifier.widthIn(max = 150.dp)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start, composer, 0
                    )
                    // A second Layout group opens for the column, nested inside the row's group.
                    val columnKeyHash = BranoLio.ui.LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposeModifiers.materializeModifier(composer, columnModifier)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, columnPolicy, setMeasurePolicy)
                    updaterSet(composer, columnLocalMap, setLocalMap)
                    // Sets the column key hash and runs the same reconcile step that the row
                    // performs as two separate calls.
                    NodeUpdateHelper.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, init)
                    updaterSet(composer, columnMaterialized, setModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 336006845, "")
                    // The first line joins the resolved label string, a space and the highlight
                    // value; for example, label "Wins" with value "5" gives "Wins 5".
                    ComposerCalls.text(
                        textutil.Concat.join(ComposerCalls.stringResource(composer, highlight.labelRes), " ", highlight.value),
                        null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        KdsTheme.typography(composer).caption.strong, composer, 0, 24960, 110586
                    )
                    // The second line is the description in regular body style; both lines use the
                    // row color.
                    ComposerCalls.text(
                        highlight.description, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        KdsTheme.typography(composer).body.regular, composer, 0, 24960, 110586
                    )
                    // The first endLayout closes the column and the second closes the row.
                    // Dropping either one leaves groups open.
                    BranoLio.ui.LayoutGroups.endLayout(composer, composer, composer, composer, composer)
                    BranoLio.ui.LayoutGroups.endLayout(composer, composer, composer, composer, composer)
                } else {
                    // Skipping keeps the previously emitted row, icon and texts unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
