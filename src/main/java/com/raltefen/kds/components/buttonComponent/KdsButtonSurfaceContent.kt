/*
 * Renders a button body by emitting three nested layout nodes straight through the Composer. The
 * outer node draws the outline. The surface node carries size, clip, background, an optional
 * border, click or loading semantics and padding. The inner node holds the icon or the label, and
 * while loading a spinner sits beside it inside the surface. Colours, alpha and visibility arrive
 * as State objects read during invoke, so their changes are observed here. Remembered blocks are
 * rebuilt only when their keys change. Every start call on the composer needs its matching end
 * call on every path, or the slot table goes out of step.
 */
package com.raltefen.kds.components.buttonComponent

import BranoLio.ui.ComposerHashHelper
import BranoLio.ui.ComposerMarkerHelper
import BranoLio.ui.ComposerUpdateHelper
import BranoLio.ui.models.ComposerGroupHelper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.c0
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.l0
import androidx.compose.foundation.layout.r3
import androidx.compose.material3.w4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.s
import androidx.compose.ui.graphics.s0
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import casino.composables.reliablefreespins.StateLayerLambda
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.spinnerComponent.KdsSpinner
import com.raltefen.kds.ui.models.ButtonContent
import com.raltefen.kds.ui.models.KdsButtonSize
import com.raltefen.kds.ui.models.KdsButtonUiModel
import com.raltefen.kds.ui.models.KdsButtonVariant
import com.raltefen.kds.ui.models.KdsIconSize
import com.raltefen.kds.ui.models.KdsSpinnerSize
import com.raltefen.kds.ui.models.KdsSpinnerUiModel
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import arch.compose.ComposerCalls
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.draw.drawBehind
import arch.compose.invokeComposable

/**
 * Holds every input the body needs as fields, so invoke can be called repeatedly with only the
 * composer and change flags.
 */
class KdsButtonSurfaceContent(
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean,
    @JvmField val surfaceColor: Long,
    @JvmField val dimensions: KdsButtonDimensions,
    visibleState: MutableState<*>,
    @JvmField val uiModel: KdsButtonUiModel,
    @JvmField val borderWidth: Float,
    @JvmField val shape: RoundedCornerShape,
    @JvmField val isLoading: Boolean,
    @JvmField val interactionSource: MutableInteractionSource,
    @JvmField val onClick: () -> Unit,
    @JvmField val label: String?,
    @JvmField val contentDescription: String?,
    @JvmField val backgroundColorState: State<*>,
    @JvmField val borderColorState: State<*>,
    @JvmField val alphaState: State<*>,
    @JvmField val spinnerColors: KdsButtonColors,
    @JvmField val icon: Function2<Composer, Int, Unit>?,
    @JvmField val iconSize: KdsIconSize,
    @JvmField val iconColorState: State<*>,
    @JvmField val textColorState: State<*>,
) : Function2<Composer, Int, Unit> {

    /**
     * Kept as a read-only State even though a MutableState is passed in; invoke only reads it, and
     * it must hold a Boolean.
     */
    @JvmField
    val visibleState: State<*> = visibleState

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed report whether inputs changed; a value of 2 there lets the
        // composer skip the body and keep its previous output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val surfaceModifier = modifier.then(w4.a)
            // The visible state and enabled must both be true; this combined value goes only to
            // ButtonOutlineDrawer, while clickable and l0.a below use enabled alone.
            val finalEnabled = (visibleState.value as Boolean) && enabled
            val dimensions = this.dimensions

            // Outer node: draws the outline around the surface, padded by the ring gap and width.
            val outerModifier = surfaceModifier.drawBehind(ButtonOutlineDrawer(
                        finalEnabled,
                        dimensions.focusRingWidth,
                        dimensions.focusRingCornerRadius,
                        surfaceColor,
                    )).padding(dimensions.focusRingGap + dimensions.focusRingWidth)
            // With, say, a 2.dp gap and a 2.dp ring width, the padding above insets everything
            // inside by 4.dp on each side.
            sourceInformationMarkerStart(composer, 1042775818, "")
            val center = Alignment.Center
            val outerPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(center, true)
            val outerKeyHash = ComposerHashHelper.startMarkerAndKeyHash(-1159599143, composer, composer, "")
            val outerLocals = composer.currentCompositionLocalMap
            val outerMaterialized = ComposeModifiers.materializeModifier(composer, outerModifier)
            val nodeFactory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -553112988, "")
            // Emitting a node needs an applier; without one the helper runs and a
            // NullPointerException ends composition.
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new node is made from the factory; on recomposition the
            // existing node is reused, and the updater calls then push policy, locals, key hash
            // and modifier into it.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            updaterSet(composer, outerPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            updaterSet(composer, outerLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            updaterSet(composer, outerKeyHash, setKeyHash)
            val reusePolicy = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            updaterReconcile(composer, reusePolicy)
            val setModifier = ComposeUiNode.SetModifier
            updaterSet(composer, outerMaterialized, setModifier)
            sourceInformationMarkerStart(composer, 1833054614, "")
            sourceInformationMarkerStart(composer, -826404437, "")

            val uiModel = this.uiModel
            // Icon-only buttons are square at dimensions.height; others get a minimum height and a
            // width from minWidth up to the value held in borderWidth.
            val sizeModifier = if (uiModel.isIconOnly()) {
                Modifier.size(dimensions.height)
            } else {
                Modifier.heightIn(min = dimensions.height).widthIn(dimensions.minWidth, borderWidth.dp)
            }
            val shape = this.shape
            // Clip comes before background so the fill follows the rounded shape; a border with
            // the same shape is added only for the Outlined variant.
            val decoratedModifier = sizeModifier.clip(shape).background((backgroundColorState.value as Color).a, RectangleShape).then(
                if (uiModel.variant == KdsButtonVariant.Outlined) {
                    Modifier.border(dimensions.outlineWidth, (borderColorState.value as Color).a, shape)
                } else {
                    Modifier
                },
            )

            val isLoading = this.isLoading
            val interactionSource = this.interactionSource
            val interactionModifier: Modifier
            // While loading, the surface gets a semantics block and no click handler, so taps do
            // nothing; otherwise it is clickable with the Button role and no indication.
            if (isLoading) {
                var loadingSemantics = ComposerGroupHelper.startGroupAndRememberedValue(
                    composer, -824980856, composer, -303704682,
                    "CC(remember):KdsButtonSurface.kt#9igjgp",
                )
                // Composer.Empty marks a slot that has never been written, so this block is
                // created once and reused on every later pass.
                if (loadingSemantics === Composer.Empty) {
                    loadingSemantics = r3(9)
                    composer.updateRememberedValue(loadingSemantics)
                }
                sourceInformationMarkerEnd(composer)
                // mergeDescendants is true here, so while loading the surface's children are
                // merged into its semantics node.
                interactionModifier = Modifier.semantics(true, loadingSemantics as (Any?) -> Unit)
                composer.endReplaceGroup()
            } else {
                var focusProperties = ComposerGroupHelper.startGroupAndRememberedValue(
                    composer, -824841852, composer, -303700140,
                    "CC(remember):KdsButtonSurface.kt#9igjgp",
                )
                if (focusProperties === Composer.Empty) {
                    focusProperties = c0(12)
                    composer.updateRememberedValue(focusProperties)
                }
                sourceInformationMarkerEnd(composer)
                interactionModifier = s.a(focusProperties as (Any?) -> Unit).clickable(interactionSource, null, enabled, role = Role.Button, onClick = onClick)
                composer.endReplaceGroup()
            }
            // l0.a and clickable receive the same interactionSource instance.
            val hoverModifier = l0.a(decoratedModifier.then(interactionModifier), enabled, interactionSource)

            sourceInformationMarkerStart(composer, -303681642, "CC(remember):KdsButtonSurface.kt#9igjgp")
            val label = this.label
            val contentDescription = this.contentDescription
            // Using or rather than || runs all three changed checks every time, which keeps the
            // composer's recorded slots aligned; any differing value rebuilds the block.
            val semanticsChanged = composer.changed(label) or composer.changed(isLoading) or composer.changed(contentDescription)
            var semantics = composer.rememberedValue()
            if (semanticsChanged || semantics === Composer.Empty) {
                // Id 0 of ButtonSemanticsLambda: label becomes contentDescription, and while
                // loading contentDescription becomes the state description.
                semantics = ButtonSemanticsLambda(label, contentDescription, isLoading)
                composer.updateRememberedValue(semantics)
            }
            sourceInformationMarkerEnd(composer)
            // Padding comes after clickable, so the touch area includes the padding; icon-only
            // buttons skip it because their size is already fixed.
            val contentModifier = hoverModifier.semantics(false, semantics as (Any?) -> Unit).then(
                if (uiModel.isIconOnly()) {
                    Modifier
                } else {
                    Modifier.padding(horizontal = dimensions.horizontalPadding, vertical = dimensions.verticalPadding)
                },
            )

            // Surface node.
            sourceInformationMarkerStart(composer, 1042775818, "")
            val contentPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(center, false)
            val contentKeyHash = ComposerHashHelper.startMarkerAndKeyHash(-1159599143, composer, composer, "")
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = ComposeModifiers.materializeModifier(composer, contentModifier)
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
            updaterSet(composer, contentPolicy, setMeasurePolicy)
            updaterSet(composer, contentLocals, setLocals)
            ComposerUpdateHelper.setKeyHashAndReuse(contentKeyHash, composer, setKeyHash, composer, reusePolicy)
            updaterSet(composer, contentMaterialized, setModifier)
            sourceInformationMarkerStart(composer, 1833054614, "")
            sourceInformationMarkerStart(composer, -1058840511, "")

            sourceInformationMarkerStart(composer, -449797486, "CC(remember):KdsButtonSurface.kt#9igjgp")
            val alphaState = this.alphaState
            val alphaChanged = composer.changed(alphaState)
            var contentLayer = composer.rememberedValue()
            // Keyed on the State instance, not its value, so a new block is built only when a
            // different State object is passed.
            if (alphaChanged || contentLayer === Composer.Empty) {
                contentLayer = StateLayerLambda(alphaState, 1)
                composer.updateRememberedValue(contentLayer)
            }
            sourceInformationMarkerEnd(composer)
            val layerModifier = s0.a(Modifier, contentLayer as (Any?) -> Unit)

            // Label / icon node.
            sourceInformationMarkerStart(composer, 1042775818, "")
            val labelPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(center, false)
            val labelKeyHash = ComposerHashHelper.startMarkerAndKeyHash(-1159599143, composer, composer, "")
            val labelLocals = composer.currentCompositionLocalMap
            val labelMaterialized = ComposeModifiers.materializeModifier(composer, layerModifier)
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
            updaterSet(composer, labelPolicy, setMeasurePolicy)
            updaterSet(composer, labelLocals, setLocals)
            ComposerUpdateHelper.setKeyHashAndReuse(labelKeyHash, composer, setKeyHash, composer, reusePolicy)
            updaterSet(composer, labelMaterialized, setModifier)
            sourceInformationMarkerStart(composer, 1833054614, "")
            sourceInformationMarkerStart(composer, -473765258, "")

            val icon = this.icon
            val iconSize = this.iconSize
            val iconColorState = this.iconColorState
            // The null and non-null icon cases use distinct group keys, so switching between them
            // replaces the group instead of reusing mismatched slots.
            if (uiModel.isIconOnly()) {
                composer.startReplaceGroup(-473720123)
                if (icon == null) {
                    composer.startReplaceGroup(-473720124)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-473720123)
                    KdsButtonSurfaceContentIcon(iconSize, (iconColorState.value as Color).a, icon, composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-473638407)
                // Content that is not TextContent gives an empty string as the label.
                val resourceContent = uiModel.content as? ButtonContent.TextContent
                KdsButtonSurfaceContentLabel(
                    resourceContent?.label ?: "",
                    (textColorState.value as Color).a,
                    (iconColorState.value as Color).a,
                    iconSize,
                    dimensions,
                    icon,
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            }
            ComposerMarkerHelper.endNodeMarkers(composer, composer, composer, composer, composer)

            // The spinner is emitted after the label node closes, so it is a sibling of that node
            // inside the surface, and the label is still composed.
            if (isLoading) {
                composer.startReplaceGroup(-1058037116)
                // Only a non-Small icon-only button gets Md; text buttons and Small icon-only
                // buttons get Xs, so an icon-only Medium button maps to KdsIconSize.Md and then
                // KdsSpinnerSize.Md.
                val spinnerSize = if (
                    (if (!uiModel.isIconOnly()) {
                        KdsIconSize.Xs
                    } else if (uiModel.size == KdsButtonSize.Small) {
                        KdsIconSize.Xs
                    } else {
                        KdsIconSize.Md
                    }) == KdsIconSize.Xs
                ) {
                    KdsSpinnerSize.Xs
                } else {
                    KdsSpinnerSize.Md
                }
                val spinnerModel = KdsSpinnerUiModel(spinnerSize, 4)
                sourceInformationMarkerStart(composer, -449765865, "CC(remember):KdsButtonSurface.kt#9igjgp")
                val spinnerAlphaChanged = composer.changed(alphaState)
                var spinnerLayer = composer.rememberedValue()
                if (spinnerAlphaChanged || spinnerLayer === Composer.Empty) {
                    // This layer sets alpha to one minus alphaState's value at draw time; with an
                    // alpha of 0.2 the spinner layer gets 0.8.
                    spinnerLayer = ButtonGraphicsLambda(alphaState, 0)
                    composer.updateRememberedValue(spinnerLayer)
                }
                sourceInformationMarkerEnd(composer)
                val spinnerModifier = s0.a(Modifier, spinnerLayer as (Any?) -> Unit)
                val spinnerColors = this.spinnerColors
                val spinnerColor = spinnerColors.spinnerColor
                val trackColorOverride = spinnerColors.spinnerTrackColor
                val trackColor: Long
                // Without an override the track takes its colour from the theme.
                if (trackColorOverride == null) {
                    // The theme lookup sits in its own replace group so its extra composer calls
                    // do not shift the slots of the override branch.
                    composer.startReplaceGroup(-449760828)
                    sourceInformationMarkerStart(composer, 1875990811, "")
                    trackColor = KdsTheme.current(composer).colors().spinner.track.color
                    sourceInformationMarkerEnd(composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-449762130)
                    composer.endReplaceGroup()
                    trackColor = trackColorOverride.a
                }
                invokeComposable(composer, 0) { KdsSpinner(spinnerModel, spinnerModifier, spinnerColor, trackColor) }
            } else {
                // An empty group keeps the pairing intact, because the endReplaceGroup after the
                // if runs on both paths.
                composer.startReplaceGroup(-1069672408)
            }
            composer.endReplaceGroup()
            // These close the surface node and then the outer node, in reverse order of opening.
            ComposerMarkerHelper.endNodeMarkers(composer, composer, composer, composer, composer)
            ComposerMarkerHelper.endNodeMarkers(composer, composer, composer, composer, composer)
        } else {
            // When skipped, the previous output stays in place and none of the states are read.
            composer.skipToGroupEnd()
        }
    }
}
