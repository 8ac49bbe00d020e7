package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.d3
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.y2
import androidx.compose.material3.y9
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.k
import com.raltefen.kds.KdsTheme
import BranoLio.ui.DualRoleCallback
import unnamed.UtilityHelpers

/**
 * Content of one of the ConstraintLayouts in MasterPulsingItem: a pulsing background, a card,
 * a drawn overlay and two small rounded boxes. Runs [onHelpersChanged] when the scope's helpers
 * change during composition.
 */
class MasterPulsingItemConstraintLayout5(private val contentTracker: MutableState<Unit>, private val scope: k, private val onHelpersChanged: () -> Unit, color: InfiniteTransition.a_2<*, *>) : Function2<Composer, Int, Unit> {
    private val color: d3<*> = color

    override fun invoke(composer: Composer, changed: Int) {
        // Bits 0-1 of changed hold the skip state; 2 means nothing changed, so if the composer may
        // skip, the whole group is skipped.
        if ((changed and 3) == 2 && composer.d()) {
            composer.n()
        } else {
            // Writing the tracker invalidates the measure policy that reads it, so each
            // recomposition of this content also triggers a remeasure.
            contentTracker.value = Unit
            // Snapshot of the scope's helper marker, compared afterwards to detect helpers changed
            // during composition.
            val markerBefore = scope.b
            scope.e()
            composer.startReplaceGroup(-1891396531)
            // The references object is created by this same scope
            scope.d()
            // References are taken in a fixed order; reordering these calls swaps which child gets
            // which reference across recompositions.
            val backgroundRef = scope.c()
            val cardRef = scope.c()
            val firstBoxRef = scope.c()
            val secondBoxRef = scope.c()
            val overlayRef = scope.c()

            ComposerKt.sourceInformationMarkerStart(composer, 1463007383, "")
            var backgroundConstraints = composer.N()
            val empty = Composer.Empty
            // This constraint object has no keys, so it is stored on first composition and reused
            // after that.
            if (backgroundConstraints === empty) {
                backgroundConstraints = socialUserHelper
                composer.H(backgroundConstraints)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            PulsingBackground(k.b(Modifier, backgroundRef, backgroundConstraints as Function1<*, *>), this.color, composer, 0)

            ComposerKt.sourceInformationMarkerStart(composer, 1463014819, "")
            val cardKeyChanged = composer.u(backgroundRef)
            var cardConstraints = composer.N()
            if (cardKeyChanged || cardConstraints === empty) {
                cardConstraints = FontLoader(backgroundRef)
                composer.H(cardConstraints)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            val cardModifier = y2.g(k.b(Modifier, cardRef, cardConstraints as Function1<*, *>), 289)
            val cardShape = androidx.compose.foundation.shape.h.b(16f)
            val cardColor = KdsTheme.getColorScheme(composer).colors().surface.container.color
            val cardContent = ComposableLambdaKt.b(-251992798, MasterPulsingItemContent(this.color), composer)
            // 8f is the card's elevation argument; the trailing ints are the changed and default
            // bitmasks.
            y9.a(cardModifier, cardShape, cardColor, 0L, 0f, 8f, null, cardContent as Function2<*, *, *>, composer, 12779520, 88)

            ComposerKt.sourceInformationMarkerStart(composer, 1463146149, "")
            val overlayKeyChanged = composer.u(backgroundRef)
            var overlayConstraints = composer.N()
            // Unlike the other layout's overlay, this overlay is keyed only on the background
            // reference.
            if (overlayKeyChanged || overlayConstraints === empty) {
                overlayConstraints = SpreadConstraints2(backgroundRef)
                composer.H(overlayConstraints)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            val overlayModifier = DualRoleCallback.clipAndStartMarker(16f, 1463159884, composer, y2.t(k.b(Modifier, overlayRef, overlayConstraints as Function1<*, *>), 1), "")
            val colorChanged = composer.u(this.color)
            var drawCallback = composer.N()
            // The draw callback captures the animated colour state and is recreated only when that
            // state object changes.
            if (colorChanged || drawCallback === empty) {
                drawCallback = DispatchFunction(this.color, 0)
                composer.H(drawCallback)
            }
            UtilityHelpers.applyDrawModifier(composer, overlayModifier, drawCallback as Function1<*, *>, composer)

            ComposerKt.sourceInformationMarkerStart(composer, 1463165683, "")
            val firstBoxKeyChanged = composer.u(backgroundRef)
            var firstBoxConstraints = composer.N()
            if (firstBoxKeyChanged || firstBoxConstraints === empty) {
                firstBoxConstraints = AnchorConstraint(backgroundRef)
                composer.H(firstBoxConstraints)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            val firstBoxModifier = k.b(Modifier, firstBoxRef, firstBoxConstraints as Function1<*, *>)
            y9.a(androidx.compose.ui.draw.e.a(y2.o(firstBoxModifier, 24f), androidx.compose.foundation.shape.h.b(8f)), null, 0L, 0L, 0f, 8f, null, ComposableLambdaKt.b(1262200857, SeparatorContent(this.color), composer) as Function2<*, *, *>, composer, 12779520, 94)

            ComposerKt.sourceInformationMarkerStart(composer, 1463196695, "")
            // The second box is chained to the first box, so a change in either reference rebuilds
            // its constraints.
            val secondBoxKeysChanged = composer.u(backgroundRef) or composer.u(firstBoxRef)
            var secondBoxConstraints = composer.N()
            if (secondBoxKeysChanged || secondBoxConstraints === empty) {
                secondBoxConstraints = TeamJerseyRowConstraints(backgroundRef, firstBoxRef)
                composer.H(secondBoxConstraints)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            y9.a(androidx.compose.ui.draw.e.a(y2.o(k.b(Modifier, secondBoxRef, secondBoxConstraints as Function1<*, *>), 24f), androidx.compose.foundation.shape.h.b(8f)), null, 0L, 0L, 0f, 8f, null, ComposableLambdaKt.b(197233626, HighlightBackground(this.color), composer) as Function2<*, *, *>, composer, 12779520, 94)
            composer.r()
            // A helper change means the constraint set is stale; the side effect runs the callback
            // after composition.
            if (scope.b != markerBefore) {
                androidx.compose.runtime.e0.i(onHelpersChanged, composer)
            }
        }
    }
}
