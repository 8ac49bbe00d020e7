/*
 * Implements a three-argument function whose body is chosen by kind. Kind 0 emits the card action
 * composable from a text and a click callback, and every other kind builds and returns a scroll
 * modifier for a text field. The constructor fields carry captured values, while invoke reads the
 * composer from its second argument and, for kind 0, the change bitmask from its third. The
 * enabled flag is used by both branches: it is passed to the card action and also gates whether
 * scrolling is active.
 */
package renlaFen.presentation.components.main

import ag.obraria.virtualstadium.datasdk.services.DispatchLambda

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.c1
import androidx.compose.foundation.gestures.x0
import androidx.compose.foundation.interaction.MutableInteractionSource as m
import androidx.compose.foundation.text.o2
import androidx.compose.foundation.text.TextFieldScrollerPosition as p2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.LayoutDirection

import unnamed.UtilityHelpers
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart

/**
 * Lambda bodies selected by [kind]: the AI card content, or a scroll modifier for a text field.
 */
@Suppress("UNCHECKED_CAST")
class RenlaFenContentLambda(
    @JvmField val primary: Any?,
    @JvmField val kind: Int,
    @JvmField val secondary: Any?,
    @JvmField val enabled: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kind 0 returns Unit after emitting UI, while any other value, not only 1, takes the
        // modifier branch and returns a Modifier.
        return when (kind) {
            0 -> {
                val text = primary as String
                val onClick = secondary as Function0<Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same skip rule as elsewhere: when bits 0x11 equal 16, nothing relevant changed
                // and composer.skipToGroupEnd() skips the body.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    MainScreenComposables.CardAction(0, composer, null, text, onClick, enabled)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val state = primary as p2
                val orientationState = state.f
                val interactionSource = secondary as m
                val composer = p2 as Composer
                // The replace group brackets the remembered values below, and it must be closed by
                // endReplaceGroup before the modifier is returned.
                composer.startReplaceGroup(-2137546592)
                // Reads the current layout direction from a composition local and compares it with
                // Rtl.
                val isRtl = UtilityHelpers.rememberProvided(
                    composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp",
                    CompositionLocalsKt.n, composer
                ) == LayoutDirection.Rtl
                // Vertical orientation always reverses; horizontal reverses only in left-to-right
                // layout, so horizontal with Rtl gives false || false = false.
                val reverseDirection = (orientationState.value as Orientation) == Orientation.Vertical || !isRtl
                sourceInformationMarkerStart(composer, -1187897360, "")
                // The delta callback is rebuilt only when state changes or nothing is remembered
                // yet, so recompositions otherwise reuse the same stored instance.
                val stateChanged = composer.changed(state)
                var cachedDelta = composer.rememberedValue()
                val empty = Composer.Empty
                if (stateChanged || cachedDelta === empty) {
                    cachedDelta = DispatchLambda(state, 1)
                    composer.updateRememberedValue(cachedDelta)
                }
                val onDelta = cachedDelta as Function1<Float, Float>
                sourceInformationMarkerEnd(composer)
                val scrollableState = c1.a(onDelta, composer, 0)
                sourceInformationMarkerStart(composer, -1187876892, "")
                // A bitwise or is used instead of || so both changed calls always run, keeping the
                // composer's slot reads in step for the remembered value that follows.
                val scrollChanged = composer.changed(scrollableState) or composer.changed(state)
                var cachedScroll = composer.rememberedValue()
                if (scrollChanged || cachedScroll === empty) {
                    cachedScroll = o2(scrollableState, state)
                    composer.updateRememberedValue(cachedScroll)
                }
                val wrappedState = cachedScroll as o2
                sourceInformationMarkerEnd(composer)
                val orientation = orientationState.value as Orientation
                // Scrolling is active only when enabled is true and state.b.d() is nonzero, so a
                // zero value turns scrolling off even when enabled.
                val scrollEnabled = enabled && state.b.d() != 0.0f
                val resolvedModifier = x0.c(
                    Modifier,
                    wrappedState,
                    orientation,
                    scrollEnabled,
                    reverseDirection,
                    interactionSource,
                    160
                )
                composer.endReplaceGroup()
                resolvedModifier
            }
        }
    }
}
