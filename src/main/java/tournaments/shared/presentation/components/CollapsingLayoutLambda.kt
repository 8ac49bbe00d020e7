/*
 * Builds the header of the collapsing tab screen by driving the Compose composer directly. It
 * emits a full-size column node whose children are the caller's content followed by a TabsRow
 * bound to tabs and onSelect. invoke reads the composer from p2 and the changed mask from p3, then
 * either emits the nodes or skips the whole group when shouldExecute allows it. kind 0 puts the
 * surface background and padding on the tabs row itself, while any other kind nests the row inside
 * a full-width Box that carries the background. Every node follows the same sequence: open a
 * layout group, materialize the modifier, create or reuse the node, apply its updaters, emit
 * children, then close the groups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tournaments.shared.presentation.components

import BranoLio.ui.LayoutGroups
import BranoLio.ui.NodeGroups
import BranoLio.ui.NodeUpdates
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.ModifierExtensions
import com.selrinix.ui.ToastDimens
import common.composables.tabs.TabComposables
import common.composables.tabs.TabsRowUiModel
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import arch.compose.ComposerCalls

/**
 * Collapsing header content: a column with [content] followed by the tabs row. [kind] 1 wraps the
 * tabs row in a full-width box.
 */
public class CollapsingLayoutLambda(
    public val content: ComposableLambdaImpl,
    public val tabs: TabsRowUiModel,
    public val onSelect: Function2<*, *, *>,
    public val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Any kind other than 0 takes the else branch, so the boxed variant is not limited to kind 1;
     * both branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            // The first argument is false only when the masked bits equal 16. For changed = 16, 16
            // and 0x11 is 16, so the composer may skip. For changed = 0 or 17 the result is 0 or
            // 17, so true is passed and the body runs.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val fillModifier = Modifier.fillMaxSize()
                sourceInformationMarkerStart(composer, 1341605231, "")
                // Top arrangement stacks the content above the tabs row, and in this branch
                // children are centered horizontally.
                val columnPolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top,
                    Alignment.CenterHorizontally, composer, 48)
                // The key hash comes from this group and is written to the node further down
                // through SetCompositeKeyHash.
                val compoundKeyHash = LayoutGroups.startLayoutGroup(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                val localMap = composer.currentCompositionLocalMap
                // The modifier is materialized against this composer before the node exists and is
                // applied last through SetModifier.
                val materialized = ComposeModifiers.materializeModifier(composer, fillModifier)
                val factory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                if (composer.applier == null) {
                    // reports the missing applier and never returns
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                // When inserting is true (first composition at this position), a new node is built
                // from ComposeUiNode.Constructor. Otherwise the node already at this slot is
                // reused, so the updaters below patch it instead of replacing it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The updaters run in a fixed order on every pass: measure policy, resolved
                // locals, key hash, the deactivated-node check, then the modifier.
                updaterSet(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 2093002350, "")
                sourceInformationMarkerStart(composer, -750979026, "")
                // The caller's content is emitted first, with changed value 0, so it sits above
                // the tabs row inside the column.
                content.invoke(composer, 0)
                val maxWidth = ToastDimens.contentMaxWidth
                // The tabs row is width-capped at ToastDimens.contentMaxWidth and draws the
                // surface background only under its own bounds. It is padded with the theme's
                // horizontal and vertical spacing.
                val tabsModifier = ModifierExtensions.constrainedWidth(Modifier,
                    maxWidth, composer).background(KdsTheme.colors(composer).surface().background, RectangleShape).padding(horizontal = KdsTheme.spacing(composer).horizontal, vertical = KdsTheme.spacing(composer).vertical)
                // TabsRow receives the shared model and onSelect as its selection callback.
                TabComposables.TabsRow(tabs, tabsModifier, onSelect, 0L, composer, 0)
                // Closes the groups opened for the column; this branch emits only that one node.
                NodeGroups.endNodeGroups(composer, composer, composer, composer, composer)
            } else {
                // When nothing changed, the column and its children keep what they last emitted.
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val fillModifier = Modifier.fillMaxSize()
                sourceInformationMarkerStart(composer, 1341605231, "")
                // This branch uses Start alignment and passes flag 0 instead of 48.
                val columnPolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top,
                    Alignment.Start, composer, 0)
                val compoundKeyHash = LayoutGroups.startLayoutGroup(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposeModifiers.materializeModifier(composer, fillModifier)
                val factory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                if (composer.applier == null) {
                    // reports the missing applier and never returns
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                updaterSet(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                updaterSet(composer, localMap, setLocalMap)
                val setCompoundKeyHash = ComposeUiNode.SetCompositeKeyHash
                updaterSet(composer, compoundKeyHash, setCompoundKeyHash)
                val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                updaterReconcile(composer, initNode)
                val setModifier = ComposeUiNode.SetModifier
                updaterSet(composer, materialized, setModifier)
                sourceInformationMarkerStart(composer, 2093002350, "")
                sourceInformationMarkerStart(composer, 702508954, "")
                content.invoke(composer, 0)
                val emptyModifier = Modifier
                // The background sits on a full-width Box, so it spans the whole width even when
                // the capped tabs row is narrower.
                val boxModifier = emptyModifier.fillMaxWidth().background(KdsTheme.colors(composer).surface().background, RectangleShape)
                sourceInformationMarkerStart(composer, 1042775818, "")
                // Center alignment keeps the width-capped tabs row horizontally centered in the
                // box.
                val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxKeyHash = LayoutGroups.startLayoutGroup(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = ComposeModifiers.materializeModifier(composer, boxModifier)
                sourceInformationMarkerStart(composer, -553112988, "")
                if (composer.applier == null) {
                    // reports the missing applier and never returns
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    // Uses the same node factory as the column.
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, boxPolicy, setMeasurePolicy)
                updaterSet(composer, boxLocalMap, setLocalMap)
                // Writes the box key hash and runs the node check through one helper, in place of
                // the separate calls used for the column.
                NodeUpdates.setCompoundKeyHash(boxKeyHash, composer, setCompoundKeyHash, composer, initNode)
                updaterSet(composer, boxMaterialized, setModifier)
                sourceInformationMarkerStart(composer, 1833054614, "")
                sourceInformationMarkerStart(composer, -1363853555, "")
                // Only the width cap and padding are applied here, since the background is already
                // on the box.
                val tabsModifier = ModifierExtensions.constrainedWidth(emptyModifier, ToastDimens.contentMaxWidth, composer).padding(horizontal = KdsTheme.spacing(composer).horizontal, vertical = KdsTheme.spacing(composer).vertical)
                TabComposables.TabsRow(tabs, tabsModifier, onSelect, 0L, composer, 0)
                // A second closing is needed: the first call ends the box and this one ends the
                // enclosing column.
                NodeGroups.endNodeGroups(composer, composer, composer, composer, composer)
                NodeGroups.endNodeGroups(composer, composer, composer, composer, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
