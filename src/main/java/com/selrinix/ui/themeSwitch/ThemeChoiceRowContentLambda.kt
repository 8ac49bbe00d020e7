/*
 * Builds one theme choice row inside a ConstraintLayoutScope by driving the Composer directly. It
 * emits, in order, an image at the start, a one-dp divider, a column node, a row node holding one
 * or two icons and the title, the subtitle, and a trailing control from u7.a. Each constraint
 * lambda and the select action is cached with rememberedValue and rebuilt only when a value it
 * captures reports a change. The block writes contentTracker, which ThemeChoiceRowMeasurePolicy
 * reads while measuring. It also compares the scope's helpersHashCode from before and after
 * composing to decide whether onHelpersChanged is scheduled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.ui.themeSwitch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.s7
import androidx.compose.material3.u7
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import com.raltefen.kds.KdsTheme
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.SerializerHelpers
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.models.LayoutHelpers
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.constraintlayout.compose.ConstraintLayoutScope
import arch.compose.invokeComposable
import androidx.compose.foundation.Image

/**
 * enabled and selectRow affect only the trailing control: enabled goes to u7.a as given, and
 * selectRow is paired with themeChoiceItem in the action that control invokes. themeChoiceItem
 * also supplies the image, the icons and both texts.
 */
class ThemeChoiceRowContentLambda(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val themeChoiceItem: ThemeChoiceItem,
    private val enabled: Boolean,
    private val selectRow: (ThemeChoiceItem) -> Unit,
) : (Composer, Int) -> Unit {

    /**
     * The casts are needed because rememberedValue returns Any?. Each cached constraint is cast to
     * (Any?) -> Unit for constrainAs, and the cached action is cast to () -> Unit for u7.a.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // skip when the inputs are unchanged and the composer allows skipping
        if ((flags and 3) == 2 && composer.skipping) {
            // On this path nothing below runs: contentTracker is not written, no refs are created,
            // the helpers check is skipped, and the nodes from the last pass stay as they are.
            composer.skipToGroupEnd()
        } else {
            // This write comes before the scope is reset and the refs are made. The measure policy
            // reads the same state, which ties measuring to every full pass of this block.
            contentTracker.value = Unit
            // The snapshot is taken before reset so that the end of the method can compare it with
            // the hash left after every constrainAs call of this pass.
            val helpersRevision = scope.helpersHashCode
            // Reset runs before createRefs so that the references created below start over on each
            // pass instead of adding to those from the last one.
            scope.reset()
            // Opens the group that the endReplaceGroup after u7.a closes; every node and
            // remembered slot of the row lives inside it.
            composer.startReplaceGroup(278834582)
            // rowRef is the reference given to the column node, not to the inner row of icon and
            // title.
            val (imageRef, rowRef, buttonRef, dividerRef) = scope.createRefs()

            // The content margin is both captured by SpreadConstraint and used as one of that
            // constraint's cache keys.
            val start = KdsTheme.getSemanticsLocal(composer).contentMargin

            val imageHeight = KdsTheme.getSemanticsLocal(composer).imageHeight
            val baseModifier = Modifier
            // Width equals the theme's image height while height fills the row, so the slot is
            // square only when the row is exactly imageHeight tall; with imageHeight 64dp and a
            // 72dp row it is 64 by 72.
            val modifier = baseModifier.width(imageHeight).fillMaxHeight()
            sourceInformationMarkerStart(composer, 1255925542, "")
            var imageConstraint = composer.rememberedValue()
            val empty = Composer.Empty
            // ImageConstraint captures nothing, so it is stored once when the slot is empty and
            // reused on every later pass.
            if (imageConstraint == empty) {
                imageConstraint = ImageConstraint
                composer.updateRememberedValue(imageConstraint)
            }
            sourceInformationMarkerEnd(composer)
            val constrainedImage = ComposerCalls.constrainAs(scope, modifier, imageRef, imageConstraint as (Any?) -> Unit)
            // A null contentDescription leaves the image without spoken text for accessibility
            // services.
            invokeComposable(composer, 48) { Image(ComposerCalls.vectorResource(themeChoiceItem.imageRes, composer, 6), contentDescription = null, modifier = constrainedImage) }

            // The divider is one dp wide, spans the full height and gets its look only from this
            // background color. The spacer that carries it draws nothing else.
            val dividerModifier = baseModifier.fillMaxHeight().width(1.dp).background(KdsTheme.getColorScheme(composer).strokes().divider.color, RectangleShape)

            sourceInformationMarkerStart(composer, 1255941830, "")
            // changed is called before rememberedValue so that the slots are read in the same
            // order on every pass.
            val imageRefChanged = composer.changed(imageRef)
            var dividerConstraint = composer.rememberedValue()
            // IndicatorStartConstraint captures imageRef, so it is rebuilt whenever imageRef
            // reports a change; otherwise the divider would keep a constraint bound to an old
            // reference.
            if (imageRefChanged || dividerConstraint == empty) {
                dividerConstraint = IndicatorStartConstraint(imageRef)
                composer.updateRememberedValue(dividerConstraint)
            }
            sourceInformationMarkerEnd(composer)
            val constrainedDivider = ComposerCalls.constrainAs(scope, dividerModifier, dividerRef, dividerConstraint as (Any?) -> Unit)

            ComposerCalls.spacer(composer, constrainedDivider)

            sourceInformationMarkerStart(composer, 1255949612, "")
            // This uses or rather than || so that all three changed calls run on every pass. A
            // short-circuit would skip slot reads and put every later remembered value out of
            // step.
            val columnKeysChanged = ((composer.changed(imageRef)) or composer.changed(start)) or composer.changed(buttonRef)
            var columnConstraint = composer.rememberedValue()
            if (columnKeysChanged || columnConstraint == empty) {
                // All three of start, imageRef and buttonRef are captured, so a change in any one
                // of them is enough to replace the cached constraint; a new content margin alone
                // does it.
                columnConstraint = SpreadConstraint(start, imageRef, buttonRef)
                composer.updateRememberedValue(columnConstraint)
            }
            sourceInformationMarkerEnd(composer)
            // The column starts from the plain Modifier, so its bounds come only from the
            // constraints that SpreadConstraint sets.
            val columnModifier = ComposerCalls.constrainAs(scope, baseModifier, rowRef, columnConstraint as (Any?) -> Unit)
            val verticalArrangement = Arrangement.f
            sourceInformationMarkerStart(composer, 1341605231, "")
            val columnPolicy = ComposerCalls.columnMeasurePolicy(verticalArrangement, Alignment.m, composer, 6)
            val columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
                -1159599143,
                composer,
                composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            // The composition locals and the materialized modifier are read before the node is
            // opened, then written into it by the updaters below.
            val columnLocals = composer.currentCompositionLocalMap
            val columnNodeModifier = ComposeModifiers.materializeModifier(composer, columnModifier)
            val nodeFactory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -553112988, "")
            // A missing applier stops composition here, before any node is created or reused.
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // While inserting, a new node is built from ComposeUiNode.Constructor. On
            // recomposition, the existing node at this position is reused and only its properties
            // are updated.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }

            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // The updaters run in a fixed order: measure policy, resolved locals, key hash, the
            // deactivated-node assertion, then the modifier.
            updaterSet(composer, columnPolicy, setMeasurePolicy)

            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            updaterSet(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            updaterSet(composer, columnKeyHash, setKeyHash)

            val nodeCheck = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            updaterReconcile(composer, nodeCheck)

            val setModifier = ComposeUiNode.SetModifier
            updaterSet(composer, columnNodeModifier, setModifier)
            sourceInformationMarkerStart(composer, 2093002350, "")
            sourceInformationMarkerStart(composer, -1198789486, "")
            val rowModifier = baseModifier.padding(bottom = KdsTheme.getSemanticsLocal(composer).smallSpacing)
            sourceInformationMarkerStart(composer, 844473419, "")
            val rowPolicy = ComposerCalls.rowMeasurePolicy(Arrangement.b, Alignment.k, composer, 48)
            val rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
                -1159599143,
                composer,
                composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val rowLocals = composer.currentCompositionLocalMap
            val rowNodeModifier = ComposeModifiers.materializeModifier(composer, rowModifier)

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
            // The row and the box keep the column's order, but pass setKeyHash and nodeCheck to
            // SerializerHelpers.setComposeContent between the locals and the modifier. They reuse
            // the column's nodeFactory and setter objects.
            SerializerHelpers.setComposeContent(rowKeyHash, composer, setKeyHash, composer, nodeCheck)
            updaterSet(composer, rowNodeModifier, setModifier)
            sourceInformationMarkerStart(composer, 1456264949, "")
            sourceInformationMarkerStart(composer, 1107042581, "")

            // A non-null secondaryIconRes switches to a Box holding two icons of the same size. A
            // null one draws a single icon with its own end padding.
            if (themeChoiceItem.secondaryIconRes != null) {
                // Each branch opens a replace group with its own key. When secondaryIconRes
                // switches between null and non-null, the composer drops the old branch's nodes
                // instead of reusing them for the other branch.
                composer.startReplaceGroup(1107064311)
                // In this branch the end spacing sits on the Box, outside both icons.
                val boxModifier = baseModifier.padding(end = KdsTheme.getSemanticsLocal(composer).smallSpacing)
                sourceInformationMarkerStart(composer, 1042775818, "")
                val policy = ComposerCalls.maybeCachedBoxMeasurePolicy(
                    Alignment.e,
                    false
                )
                val boxKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
                    -1159599143,
                    composer,
                    composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                )

                val boxLocals = composer.currentCompositionLocalMap

                val boxNodeModifier = ComposeModifiers.materializeModifier(composer, boxModifier)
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

                updaterSet(composer, policy, setMeasurePolicy)
                updaterSet(composer, boxLocals, setLocals)
                SerializerHelpers.setComposeContent(boxKeyHash, composer, setKeyHash, composer, nodeCheck)
                updaterSet(composer, boxNodeModifier, setModifier)
                sourceInformationMarkerStart(composer, 1833054614, "")
                sourceInformationMarkerStart(composer, 1064229685, "")

                val iconModifier = baseModifier.size(KdsTheme.getSemanticsLocal(composer).iconSize)
                // The primary icon uses iconRes with the primary theme-icon tint. In a Box, later
                // children draw over earlier ones, so the secondary icon drawn next sits on top of
                // it.
                val painter = ComposerCalls.painterResource(themeChoiceItem.iconRes, composer, 0)
                val primaryTint = KdsTheme.getColorScheme(composer).icons().themeIcon.primary
                // The same flag value is reused for the secondary icon call below.
                val iconFlags = (Painter.`$stable`) or 48
                ComposerCalls.icon(painter, null, iconModifier, primaryTint, composer, iconFlags, 0)

                val secondaryIconModifier = baseModifier.size(KdsTheme.getSemanticsLocal(composer).iconSize)
                // The secondary icon has the same size as the primary but uses the secondary
                // theme-icon tint.
                ComposerCalls.icon(
                    ComposerCalls.painterResource(themeChoiceItem.secondaryIconRes, composer, 0),
                    null,
                    secondaryIconModifier,
                    KdsTheme.getColorScheme(composer).icons().themeIcon.secondary,
                    composer,
                    iconFlags,
                    0
                )

                LayoutHelpers.endNestedLayout(composer, composer, composer, composer, composer)
            } else {
                composer.startReplaceGroup(1108023389)
                val iconModifier = baseModifier.size(KdsTheme.getSemanticsLocal(composer).iconSize).padding(end = KdsTheme.getSemanticsLocal(composer).smallSpacing)
                ComposerCalls.icon(
                    ComposerCalls.painterResource(themeChoiceItem.iconRes, composer, 0),
                    null,
                    iconModifier,
                    KdsTheme.getColorScheme(composer).icons().themeIcon.primary,
                    composer,
                    Painter.`$stable` or 48,
                    0
                )
                composer.endReplaceGroup()
            }

            // Title and subtitle are resolved from themeChoiceItem on every full pass; they are
            // not cached with rememberedValue.
            val title = invokeComposable(composer, 0) { themeChoiceItem.title.asString() }
            val titleStyle = KdsTheme.getSemanticsLocalB(composer).headings.small
            // The title uses the small heading style with the emphasis list-item color; every
            // other argument is left null or zero.
            ComposerCalls.text(
                title,
                null,
                KdsTheme.getColorScheme(composer).getText().listItem.emphasis,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                0,
                0,
                131066
            )

            // The title is the last child emitted before this call, and the subtitle is the first
            // after it.
            InsetsPaddingListener.endLayoutNode(composer, composer, composer, composer, composer)

            val subtitle = invokeComposable(composer, 0) { themeChoiceItem.subtitle.asString() }
            val subtitleStyle = KdsTheme.getSemanticsLocalB(composer).body.regular
            // The subtitle differs from the title only in its regular body style and muted color.
            ComposerCalls.text(
                subtitle,
                null,
                KdsTheme.getColorScheme(composer).getText().listItem.muted,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                subtitleStyle,
                composer,
                0,
                0,
                131066
            )

            InsetsPaddingListener.endLayoutNode(composer, composer, composer, composer, composer)
            sourceInformationMarkerStart(composer, 1256027602, "")
            var buttonConstraint = composer.rememberedValue()
            // EndEdgeConstraint, like ImageConstraint, captures nothing and is stored only when
            // the slot is empty.
            if (buttonConstraint == empty) {
                buttonConstraint = EndEdgeConstraint
                composer.updateRememberedValue(buttonConstraint)
            }
            sourceInformationMarkerEnd(composer)
            val buttonModifier = ComposerCalls.constrainAs(scope, baseModifier, buttonRef, buttonConstraint as (Any?) -> Unit)

            // s7.a is given the selected fill color and the unselected selection stroke color; its
            // result goes to u7.a as the fifth argument.
            val radioColors = s7.a(
                KdsTheme.getColorScheme(composer).fills().selectionFill.selected,
                KdsTheme.getColorScheme(composer).strokes().selectionStroke.unselected,
                composer
            )
            sourceInformationMarkerStart(composer, 1256033705, "")
            // Both changed calls run because or does not short-circuit, which keeps the slot reads
            // in step.
            val selectKeysChanged = (composer.changed(selectRow)) or composer.changed(themeChoiceItem)

            var selectAction = composer.rememberedValue()
            if (selectKeysChanged || selectAction == empty) {
                // ThemeSelectAction captures selectRow and themeChoiceItem. It is replaced
                // whenever either changes, so the control never calls an old callback or passes an
                // old item.
                selectAction = ThemeSelectAction(selectRow, themeChoiceItem)
                composer.updateRememberedValue(selectAction)
            }
            sourceInformationMarkerEnd(composer)
            // The literal false is passed on every pass, so nothing in this block varies that
            // argument with themeChoiceItem or enabled.
            u7.a(
                enabled,
                selectAction as () -> Unit,
                buttonModifier,
                false,
                radioColors,
                composer,
                0,
                40
            )

            // Closes the group opened before createRefs. The helpers check comes after it so that
            // it sees every constrainAs call of this pass.
            composer.endReplaceGroup()
            // helpers changed while composing: ask for a new measure pass
            if (scope.helpersHashCode != helpersRevision) {
                // onHelpersChanged is handed to ComposerCalls.sideEffect rather than called here,
                // and only when the hash moved, so a pass that leaves the hash unchanged schedules
                // nothing.
                ComposerCalls.sideEffect(onHelpersChanged, composer)
            }
        }
    }
}
