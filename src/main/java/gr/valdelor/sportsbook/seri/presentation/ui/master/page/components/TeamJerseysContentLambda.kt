/*
 * Composable body for a ConstraintLayout that places two remote jersey images, home and away, each
 * sized widthImages by heightImages. On every run that is not skipped, it records scope.b, then
 * composes both images inside one replace group using references from scope.d(), and then checks
 * scope.b again. Only a changed value schedules onHelpersChanged through ComposerCalls.sideEffect.
 * Each of the three fixed layout blocks is stored in the composition on the first run and reused
 * afterwards.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import gr.valdelor.sportsbook.ui.composables.RemoteImage
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clipToBounds
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

internal class TeamJerseysContentLambda(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val widthImages: Float,
    private val heightImages: Float,
    private val homeTeamJersey: String,
    private val awayTeamJersey: String
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Skips when the low two bits of flags are 0b10 and the composer allows skipping: flags 6
        // (0b110) can skip, while flags 3 (0b11) always recomposes.
        if ((flags and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            contentTracker.value = Unit
            val previousHelpersHashCode = scope.b
            scope.e()

            // The replace group wraps both images and closes only after the away image is emitted,
            // so the pair stays grouped together in the composition.
            composer.startReplaceGroup(-480470517)
            val (homeRef, awayRef) = scope.d()

            sourceInformationMarkerStart(composer, 1092883774, "")
            // The first composition finds Composer.Empty and stores the block; later compositions
            // get the stored instance back, so the modifier receives the same lambda each time.
            var cachedHomeConstraints = composer.rememberedValue()
            if (cachedHomeConstraints === Composer.Empty) {
                cachedHomeConstraints = HomeJerseyConstrainBlock
                composer.updateRememberedValue(cachedHomeConstraints)
            }
            val homeConstraints = cachedHomeConstraints as (ConstrainScope) -> Unit
            sourceInformationMarkerEnd(composer)

            val homeModifier = ConstraintLayoutScope.b(Modifier, homeRef, homeConstraints).size(widthImages, heightImages)
            invokeComposable(composer, 384) { RemoteImage(homeModifier, homeTeamJersey, ContentScale.g) }

            // Only the away image is clipped to its bounds; the home image is not.
            val clippedModifier = Modifier.clipToBounds()

            sourceInformationMarkerStart(composer, 1092896352, "")
            var cachedAwayConstraints = composer.rememberedValue()
            if (cachedAwayConstraints === Composer.Empty) {
                cachedAwayConstraints = AwayJerseyConstrainBlock
                composer.updateRememberedValue(cachedAwayConstraints)
            }
            val awayConstraints = cachedAwayConstraints as (ConstrainScope) -> Unit
            sourceInformationMarkerEnd(composer)

            val awayModifier = ConstraintLayoutScope.b(clippedModifier, awayRef, awayConstraints)

            sourceInformationMarkerStart(composer, 1092900933, "")
            var cachedAwayLayout = composer.rememberedValue()
            if (cachedAwayLayout === Composer.Empty) {
                cachedAwayLayout = AwayJerseyLayoutBlock
                composer.updateRememberedValue(cachedAwayLayout)
            }
            val awayLayout =
                cachedAwayLayout as Function3<MeasureScope, Measurable, Constraints, MeasureResult>
            sourceInformationMarkerEnd(composer)

            invokeComposable(composer, 384) { RemoteImage(androidx.compose.ui.layout.b0.a(awayModifier, awayLayout).size(widthImages, heightImages), awayTeamJersey, ContentScale.g) }
            composer.endReplaceGroup()

            // A different value after composition means scope.b changed during this run; only then
            // is onHelpersChanged handed to ComposerCalls.sideEffect.
            if (scope.b != previousHelpersHashCode) {
                ComposerCalls.sideEffect(onHelpersChanged, composer)
            }
        }
    }
}
