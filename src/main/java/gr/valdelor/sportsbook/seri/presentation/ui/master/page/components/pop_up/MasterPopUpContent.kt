/*
 * Composes the pop-up body inside a ConstraintLayoutScope. It emits a close button pinned top-end,
 * a 96 dp image centred at the top, a title under the image and a subtitle under the title. Below
 * those come an optional info text and a row holding one or two buttons. Each child gets a fresh
 * ref and a constraint lambda held in the composer's remembered slots; a lambda that anchors to
 * another ref is rebuilt only when that ref changes. Finally it compares the scope's helpers hash
 * with the value read before reset and hands onHelpersChanged to a side effect when the two
 * differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.constraintlayout.compose.ConstrainScope
import BranoLio.ui.LayoutGroups
import BranoLio.ui.models.GroupHelpers
import BranoLio.ui.models.SpacerHelpers
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.m1
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.l0
import androidx.compose.material3.r0
import androidx.compose.material3.y3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.ui.composables.RoundedCornersButtons
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.Image
import arch.compose.invokeComposable
import androidx.compose.material3.ButtonDefaults

/**
 * Composable body passed as a (Composer, Int) lambda. image is resolved with painterResource, and
 * title, subTitle and the button texts are resolved as string resources. A null infotext drops the
 * info text, and a null buttonText2 drops the second button. The spacing values are dp amounts
 * given as floats.
 */
class MasterPopUpContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onCloseButtonClicked: () -> Unit,
    private val image: Int,
    private val title: Int,
    private val subTitle: Int,
    private val infotext: Int?,
    private val spacing8dp: Float,
    private val spacing16dp: Float,
    private val spacing2dp: Float,
    private val hasTwoButtons: Boolean,
    private val buttonText2: Int?,
    private val onButton2Click: () -> Unit,
    private val onButton1Click: () -> Unit,
    private val buttonText1: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags report nothing new and the composer may skip, the earlier output
        // is kept and none of the steps below run, including the contentTracker write and the
        // helpers check.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Written on every composition that is not skipped; readers of contentTracker, such as
            // a measure policy reading its value, see this write.
            contentTracker.value = Unit
            // Captured before reset so it can be compared with the hash after all children are
            // constrained; a difference leads to onHelpersChanged at the end.
            val helpersHashCode = scope.helpersHashCode
            // Clears the previous composition's refs and helpers, so the refs below are created
            // afresh in the same order each time.
            scope.reset()
            composer.startReplaceGroup(-768095068)
            // all references are created on the layout scope
            scope.createRefs()
            // Six refs are made in a fixed order, one per child. infoTextRef is created even when
            // infotext is null, so the number of refs never depends on infotext.
            val imageRef = scope.createRef()
            val titleRef = scope.createRef()
            val subTitleRef = scope.createRef()
            val infoTextRef = scope.createRef()
            val buttonsRef = scope.createRef()
            val closeRef = scope.createRef()
            // rememberedValue returns this sentinel for a slot that has never been written, which
            // happens on first composition.
            val empty = Composer.Empty

            val closeModifier = Modifier.size(20.dp)
            sourceInformationMarkerStart(composer, -717511261, "")
            // Built on first composition and reused afterwards; unlike the constraints below, it
            // anchors to no ref, so no changed check guards it.
            var closeConstraint = composer.rememberedValue()
            if (closeConstraint === empty) {
                closeConstraint = SpacingConstraint(spacing8dp)
                composer.updateRememberedValue(closeConstraint)
            }
            sourceInformationMarkerEnd(composer)
            // The cast is needed because remembered slots are untyped. constrainAs ties the 20 dp
            // modifier to closeRef.
            val closeConstrained = ComposerCalls.constrainAs(scope, closeModifier, closeRef, closeConstraint as (ConstrainScope) -> Unit)
            // y3.c receives the close callback, the constrained modifier and
            // CloseButtonIcon.content.
            y3.c(onCloseButtonClicked, closeConstrained, false, null, null, CloseButtonIcon.content, composer, 1572864, 60)

            val imageModifier = Modifier.size(96.dp)
            sourceInformationMarkerStart(composer, -717490842, "")
            var imageConstraint = composer.rememberedValue()
            if (imageConstraint === empty) {
                imageConstraint = CenteredSpacingConstraint(spacing16dp)
                composer.updateRememberedValue(imageConstraint)
            }
            sourceInformationMarkerEnd(composer)
            val imageConstrained = ComposerCalls.constrainAs(scope, imageModifier, imageRef, imageConstraint as (ConstrainScope) -> Unit)
            // The painter comes from the image resource id, and the title string doubles as the
            // image's content description.
            invokeComposable(composer, Painter.`$stable`) { Image(ComposerCalls.painterResource(image, composer, 0), contentDescription = ComposerCalls.stringResource(composer, title), modifier = imageConstrained) }

            val titleText = ComposerCalls.stringResource(composer, title)
            val titleColor = KdsTheme.colors(composer).text.content.primary
            val titleStyle = TextStyles.title
            sourceInformationMarkerStart(composer, -717469982, "")
            // The changed call runs on every pass, which keeps slot reads aligned. When imageRef
            // differs from the stored value, the title constraint is rebuilt against the new ref.
            val imageRefChanged = composer.changed(imageRef)
            var titleConstraint = composer.rememberedValue()
            if (imageRefChanged || titleConstraint === empty) {
                // Insets the title spacing16dp from both sides and places it spacing8dp under the
                // image. With 16f, 8f and a 300 dp parent, the title is 268 dp wide and sits 8 dp
                // below the image's bottom.
                titleConstraint = SpreadConstraint(spacing16dp, spacing8dp, imageRef)
                composer.updateRememberedValue(titleConstraint)
            }
            sourceInformationMarkerEnd(composer)
            ComposerCalls.text(
                titleText, ComposerCalls.constrainAs(scope, Modifier, titleRef, titleConstraint as (ConstrainScope) -> Unit), titleColor, null, 0L, null, null,
                null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, titleStyle, composer,
                0, 12582912, 130040
            )

            val subTitleText = ComposerCalls.stringResource(composer, subTitle)
            val subTitleColor = KdsTheme.colors(composer).text.content.secondary
            val bodyStyle = TextStyles.body
            sourceInformationMarkerStart(composer, -717450142, "")
            // Rebuilt only when titleRef changes, so the subtitle stays chained to the current
            // title ref.
            val titleRefChanged = composer.changed(titleRef)
            var subTitleConstraint = composer.rememberedValue()
            if (titleRefChanged || subTitleConstraint === empty) {
                // Same side insets as the title but only spacing2dp below it; for example, 2f
                // gives a 2 dp gap.
                subTitleConstraint = SpreadChainConstraint(spacing16dp, spacing2dp, titleRef)
                composer.updateRememberedValue(subTitleConstraint)
            }
            sourceInformationMarkerEnd(composer)
            ComposerCalls.text(
                subTitleText, ComposerCalls.constrainAs(scope, Modifier, subTitleRef, subTitleConstraint as (ConstrainScope) -> Unit), subTitleColor, null, 0L,
                null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle,
                composer, 0, 12582912, 130040
            )

            // Each branch opens a replace group under its own key, so switching infotext between
            // null and non-null replaces the group instead of reusing the other branch's slots.
            // The null branch emits nothing.
            if (infotext == null) {
                composer.startReplaceGroup(-765765234)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-765765233)
                val infoText = ComposerCalls.stringResource(composer, infotext)
                val infoColor = KdsTheme.colors(composer).text.content.secondary
                sourceInformationMarkerStart(composer, 608009678, "")
                val subTitleRefChanged = composer.changed(subTitleRef)
                var infoConstraint = composer.rememberedValue()
                if (subTitleRefChanged || infoConstraint === empty) {
                    // Anchored through subTitleRef with spacing16dp, and rebuilt whenever
                    // subTitleRef changes.
                    infoConstraint = ConstrainSpread(spacing16dp, subTitleRef)
                    composer.updateRememberedValue(infoConstraint)
                }
                sourceInformationMarkerEnd(composer)
                ComposerCalls.text(
                    infoText, ComposerCalls.constrainAs(scope, Modifier, infoTextRef, infoConstraint as (ConstrainScope) -> Unit), infoColor, null, 0L, null,
                    null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 12582912, 130040
                )
                composer.endReplaceGroup()
            }

            // buttons row, emitted as an inline Row layout node
            val rowModifier = m1.b(Modifier, IntrinsicSize.Max)
            sourceInformationMarkerStart(composer, -717412332, "")
            // Uses or rather than || so that all three changed calls run on every pass.
            // Short-circuiting would skip slot reads and misalign the values remembered after
            // them.
            val rowInputsChanged = composer.changed(infotext) or composer.changed(infoTextRef) or composer.changed(subTitleRef)
            var rowConstraint = composer.rememberedValue()
            if (rowInputsChanged || rowConstraint === empty) {
                // Receives the same three inputs checked above, plus the two spacings, so a change
                // in any of them yields a new lambda.
                val constraint = ConstrainSpreadOptional(spacing16dp, infotext, infoTextRef, subTitleRef, spacing8dp)
                composer.updateRememberedValue(constraint)
                rowConstraint = constraint
            }
            sourceInformationMarkerEnd(composer)
            // The row modifier, built from IntrinsicSize.Max, is bound to buttonsRef with the
            // remembered constraint.
            val rowConstrained = ComposerCalls.constrainAs(scope, rowModifier, buttonsRef, rowConstraint as (ConstrainScope) -> Unit)
            val horizontalArrangement = Arrangement.SpaceBetween
            sourceInformationMarkerStart(composer, 844473419, "")
            // Spaces the children with SpaceBetween and centres them vertically. The policy is
            // obtained before the node exists because it is set on the node below.
            val rowMeasurePolicy = ComposerCalls.rowMeasurePolicy(horizontalArrangement, Alignment.CenterVertically, composer, 54)
            // Opens the layout group for the row node and returns the composite key hash that is
            // later stored on the node.
            val compositeKeyHash = LayoutGroups.startLayout(
                -1159599143, composer, composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposeModifiers.materializeModifier(composer, rowConstrained)
            val nodeFactory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -553112988, "")
            // Emitting a node needs an applier. Without one, invalidApplier is called and a
            // NullPointerException is thrown before any node is touched.
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created from ComposeUiNode.Constructor only while inserting; on
            // recomposition the existing node is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Pushes the measure policy, composition locals, key hash and modifier onto the row
            // node, with the reconcile step running before the modifier is set.
            updaterSet(composer, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, 1456264949, "")
            sourceInformationMarkerStart(composer, 1202397287, "")
            val rowScope = RowScopeInstance
            // Only hasTwoButtons together with a non-null buttonText2 adds the second button. With
            // hasTwoButtons true and buttonText2 null, the row holds button 1 alone.
            if (hasTwoButtons && buttonText2 != null) {
                composer.startReplaceGroup(1202421466)
                val secondButtonModifier = rowScope.a(1f, Modifier.fillMaxHeight(), true)
                // The same 8f sets the outlined button's corner radius and is passed to the spacer
                // between the buttons.
                val buttonSpacing = 8f
                val buttonShape = RoundedCornerShape(buttonSpacing)
                val buttonBorder = BorderStroke(1.dp, KdsTheme.colors(composer).borders().button.outline)
                val contentPadding = ButtonDefaults.ContentPadding
                val buttonColors = l0.a(
                    KdsTheme.colors(composer).backgrounds().button.outlined.color, 0L, 0L, 0L, composer, 14
                )
                // Emitted before button 1, so the row reads second button, spacer, first button.
                // Its label lambda renders buttonText2.
                r0.b(
                    onButton2Click, secondButtonModifier, false, buttonShape, buttonColors, buttonBorder, null,
                    composableLambda(composer, 706396265, true, OutlinedButtonLabel(buttonText2)), composer, 805306368,
                    420
                )
                SpacerHelpers.spacer(Modifier, buttonSpacing, composer)
            } else {
                composer.startReplaceGroup(1195435430)
                composer.endReplaceGroup()
            }
            // Always emitted, with the same rowScope.a(1f, fillMaxHeight, true) modifier as the
            // second button, and labelled from buttonText1.
            RoundedCornersButtons.RoundedCornersButton(
                rowScope.a(1f, Modifier.fillMaxHeight(), true), null, null, null, null, null, onButton1Click,
                composableLambda(composer, -946148869, true, RoundedCornersButtonLabel(buttonText1)), composer,
                12582912, 62
            )
            GroupHelpers.endGroups(composer, composer, composer, composer, composer)
            // If the helpers hash moved from the value read before reset, onHelpersChanged is
            // passed to ComposerCalls.sideEffect rather than being called directly during
            // composition.
            if (scope.helpersHashCode != helpersHashCode) {
                ComposerCalls.sideEffect(onHelpersChanged, composer)
            }
        }
    }
}
