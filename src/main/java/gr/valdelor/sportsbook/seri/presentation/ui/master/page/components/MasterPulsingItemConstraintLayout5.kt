/*
 * Emits the children of one constraint layout as composable content, and every child reads the
 * same color state. Each pass writes contentTracker, resets the scope and creates all five refs up
 * front. It then emits the background, card, overlay and two boxes in that fixed order, because
 * each remembered constraint lambda sits at a slot position that must match on every pass.
 * Constraint lambdas and the overlay draw callback are rebuilt only when their keys change. A
 * helpers hash taken before the reset decides at the end whether onHelpersChanged is scheduled.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.material3.y9
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import BranoLio.ui.DualRoleCallback
import unnamed.UtilityHelpers
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Content of one of the ConstraintLayouts in MasterPulsingItem: a pulsing background, a card,
 * a drawn overlay and two small rounded boxes. Runs [onHelpersChanged] when the scope's helpers
 * change during composition.
 */
class MasterPulsingItemConstraintLayout5(private val contentTracker: MutableState<Unit>, private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit, color: InfiniteTransition.a_2<*, *>) : Function2<Composer, Int, Unit> {
    /**
     * The one State instance shared by the background, card body, overlay callback and both box
     * bodies.
     */
    private val color: State<*> = color

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer may skip, nothing below runs
        // and the previous children stay as they were.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Invalidates any measure that read contentTracker, so recomposing this content always
            // causes a remeasure.
            contentTracker.value = Unit
            // Read before reset; the comparison after endReplaceGroup uses it to detect a change
            // made by this pass.
            val markerBefore = scope.helpersHashCode
            scope.reset()
            // Opens the group closed by endReplaceGroup near the end; nothing between may exit
            // early without unbalancing it.
            composer.startReplaceGroup(-1891396531)
            // The references object is created by this same scope
            scope.createRefs()
            // Creating every ref first lets later constraint lambdas, such as the second box's,
            // refer to refs of children emitted before or after them.
            val backgroundRef = scope.createRef()
            val cardRef = scope.createRef()
            val firstBoxRef = scope.createRef()
            val secondBoxRef = scope.createRef()
            val overlayRef = scope.createRef()

            sourceInformationMarkerStart(composer, 1463007383, "")
            var backgroundConstraints = composer.rememberedValue()
            val empty = Composer.Empty
            // With no keys, socialUserHelper is stored once when the slot is Composer.Empty and
            // reused on every later pass.
            if (backgroundConstraints === empty) {
                backgroundConstraints = socialUserHelper
                composer.updateRememberedValue(backgroundConstraints)
            }
            sourceInformationMarkerEnd(composer)
            // The background is constrained by backgroundRef and pulses with the shared color.
            PulsingBackground(ConstraintLayoutScope.b(Modifier, backgroundRef, backgroundConstraints as Function1<*, *>), this.color, composer, 0)

            sourceInformationMarkerStart(composer, 1463014819, "")
            // Rebuilds FontLoader only when backgroundRef changes; on the first pass the empty
            // slot forces it to be built.
            val cardKeyChanged = composer.changed(backgroundRef)
            var cardConstraints = composer.rememberedValue()
            if (cardKeyChanged || cardConstraints === empty) {
                cardConstraints = FontLoader(backgroundRef)
                composer.updateRememberedValue(cardConstraints)
            }
            sourceInformationMarkerEnd(composer)
            // The card is 289.dp tall with 16.dp rounded corners, coloured with the theme's
            // surface container color.
            val cardModifier = ConstraintLayoutScope.b(Modifier, cardRef, cardConstraints as Function1<*, *>).height(289.dp)
            val cardShape = RoundedCornerShape(16.dp)
            val cardColor = KdsTheme.getColorScheme(composer).colors().surface.container.color
            // The card body is MasterPulsingItemContent bound to the shared color, under a fixed
            // key.
            val cardContent = composableLambda(composer, -251992798, true, MasterPulsingItemContent(this.color))
            y9.a(cardModifier, cardShape, cardColor, 0L, 0f, 8f, null, cardContent as Function2<*, *, *>, composer, 12779520, 88)

            sourceInformationMarkerStart(composer, 1463146149, "")
            // The overlay is keyed on backgroundRef only, so SpreadConstraints2 survives passes
            // where only other refs differ.
            val overlayKeyChanged = composer.changed(backgroundRef)
            var overlayConstraints = composer.rememberedValue()
            if (overlayKeyChanged || overlayConstraints === empty) {
                overlayConstraints = SpreadConstraints2(backgroundRef)
                composer.updateRememberedValue(overlayConstraints)
            }
            sourceInformationMarkerEnd(composer)
            // The 1.dp-wide overlay modifier passes through clipAndStartMarker before drawing.
            val overlayModifier = DualRoleCallback.clipAndStartMarker(16f, 1463159884, composer, ConstraintLayoutScope.b(Modifier, overlayRef, overlayConstraints as Function1<*, *>).width(1.dp), "")
            // ColorStateCallback is not used here; DispatchFunction on the same color is rebuilt
            // only when the color state instance changes.
            val colorChanged = composer.changed(this.color)
            var drawCallback = composer.rememberedValue()
            if (colorChanged || drawCallback === empty) {
                drawCallback = DispatchFunction(this.color, 0)
                composer.updateRememberedValue(drawCallback)
            }
            UtilityHelpers.applyDrawModifier(composer, overlayModifier, drawCallback as Function1<*, *>, composer)

            sourceInformationMarkerStart(composer, 1463165683, "")
            // The first box's AnchorConstraint depends on backgroundRef alone.
            val firstBoxKeyChanged = composer.changed(backgroundRef)
            var firstBoxConstraints = composer.rememberedValue()
            if (firstBoxKeyChanged || firstBoxConstraints === empty) {
                firstBoxConstraints = AnchorConstraint(backgroundRef)
                composer.updateRememberedValue(firstBoxConstraints)
            }
            sourceInformationMarkerEnd(composer)
            val firstBoxModifier = ConstraintLayoutScope.b(Modifier, firstBoxRef, firstBoxConstraints as Function1<*, *>)
            // A 24.dp square with 8.dp corners whose body is SeparatorContent on the shared color.
            y9.a(firstBoxModifier.size(24.dp).clip(RoundedCornerShape(8.dp)), null, 0L, 0L, 0f, 8f, null, composableLambda(composer, 1262200857, true, SeparatorContent(this.color)) as Function2<*, *, *>, composer, 12779520, 94)

            sourceInformationMarkerStart(composer, 1463196695, "")
            // Non-short-circuit or, so both changed calls consume their slots on every pass; with
            // || a true first result would skip the second and misalign later slots.
            val secondBoxKeysChanged = composer.changed(backgroundRef) or composer.changed(firstBoxRef)
            var secondBoxConstraints = composer.rememberedValue()
            if (secondBoxKeysChanged || secondBoxConstraints === empty) {
                // TeamJerseyRowConstraints anchors the second box to both the background and the
                // first box.
                secondBoxConstraints = TeamJerseyRowConstraints(backgroundRef, firstBoxRef)
                composer.updateRememberedValue(secondBoxConstraints)
            }
            sourceInformationMarkerEnd(composer)
            // The second box matches the first in size and corner radius, but its body is
            // HighlightBackground.
            y9.a(ConstraintLayoutScope.b(Modifier, secondBoxRef, secondBoxConstraints as Function1<*, *>).size(24.dp).clip(RoundedCornerShape(8.dp)), null, 0L, 0L, 0f, 8f, null, composableLambda(composer, 197233626, true, HighlightBackground(this.color)) as Function2<*, *, *>, composer, 12779520, 94)
            composer.endReplaceGroup()
            // Only a differing hash schedules onHelpersChanged through ComposerCalls.sideEffect.
            if (scope.helpersHashCode != markerBefore) {
                ComposerCalls.sideEffect(onHelpersChanged, composer)
            }
        }
    }
}
