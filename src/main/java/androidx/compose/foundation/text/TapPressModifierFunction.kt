/*
 * A Function3 whose branch is chosen by a: kind 0 builds a pointer-input Modifier for a text field
 * during composition, and any other kind draws a pager indicator. In kind 0 the composer's
 * remembered slots are read in a fixed order: coroutine scope, press state, press listener, then
 * gesture handler, with rememberUpdatedState and a disposable effect in between. That order must
 * stay the same on every composition, because each rememberedValue call reads the next slot. The
 * listener is rebuilt when the interaction source changes, and the handler when the scope, source
 * or updated state changes. Both branches take the Composer from the second argument and ignore
 * the first and third.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.EmptyCoroutineContext
import braleria.InsightsComposables
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.mutableStateOf
import arch.compose.ComposerCalls

@Suppress("UNCHECKED_CAST")
class l2(b: Any?, c: Any?, a: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 selects the text-field branch; every other value selects the pager branch.
     */
    @JvmField val a: Int = a
    @JvmField val b: Any? = b
    @JvmField val c: Any? = c

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.a) {
            0 -> {
                val textFieldState = this.b as j2
                val interactionSource = this.c as androidx.compose.foundation.interaction.m
                val composer = p2 as Composer
                // Everything up to endReplaceGroup sits in one replaceable group, so the start and
                // end calls must stay paired on the single return path.
                composer.startReplaceGroup(-102778667)
                // Remembered coroutine scope for the gesture handler
                sourceInformationMarkerStart(composer, 773894976, "")
                sourceInformationMarkerStart(composer, 683736516, "")
                var scopeSlot = composer.rememberedValue()
                val empty = Composer.Empty
                // A slot equal to the Composer.Empty sentinel is filled once with a new scope.
                // Later compositions reuse the stored scope.
                if (scopeSlot === empty) {
                    scopeSlot = androidx.compose.runtime.e0.j(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as kotlinx.coroutines.f0
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                // Remembered state holding the current press
                sourceInformationMarkerStart(composer, 13951695, "")
                var pressSlot = composer.rememberedValue()
                if (pressSlot === empty) {
                    // The press state starts out holding null.
                    pressSlot = mutableStateOf(null)
                    composer.updateRememberedValue(pressSlot)
                }
                val pressState = pressSlot as androidx.compose.runtime.MutableState<*>
                sourceInformationMarkerEnd(composer)
                // The returned State object stays the same across compositions while its value
                // tracks textFieldState, so the handler can read fresh state without being
                // rebuilt.
                val updatedState = ComposerCalls.rememberUpdatedState(textFieldState, composer)
                sourceInformationMarkerStart(composer, 13957228, "")
                // A new interaction source forces a new listener, so the stored listener always
                // holds the current source and press state.
                val sourceChanged = composer.changed(interactionSource)
                var pressListenerSlot = composer.rememberedValue()
                if (sourceChanged || pressListenerSlot === empty) {
                    pressListenerSlot = androidx.compose.animation.core.q1(pressState, interactionSource, 2)
                    composer.updateRememberedValue(pressListenerSlot)
                }
                val pressListener = pressListenerSlot as Function1<Any?, Any?>
                sourceInformationMarkerEnd(composer)
                ComposerCalls.disposableEffect(interactionSource, pressListener, composer)
                sourceInformationMarkerStart(composer, 13971151, "")
                // Non-short-circuit or makes every changed call run and consume its slot on each
                // composition; with || a true first result would skip the later comparisons and
                // shift the slot layout.
                val inputsChanged = composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(updatedState)
                var handlerSlot = composer.rememberedValue()
                if (inputsChanged || handlerSlot === empty) {
                    handlerSlot = `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1`(
                        coroutineScope, pressState, interactionSource, updatedState
                    )
                    composer.updateRememberedValue(handlerSlot)
                }
                val handler = handlerSlot as PointerInputEventHandler
                sourceInformationMarkerEnd(composer)
                val result = androidx.compose.ui.input.pointer.g0.a(Modifier, interactionSource, handler)
                composer.endReplaceGroup()
                // The Modifier is this branch's result, whereas the pager branch returns Unit.
                return result
            }
            else -> {
                // The captured values are cast to a PagerState and a colour set; a kind paired
                // with other values throws here.
                val pagerState = this.b as PagerState
                val colors = this.c as ag.obraria.virtualstadium.braleria.designsystem.color.e
                val composer = p2 as Composer
                InsightsComposables.PagerIndicator(null, pagerState, colors, composer, 0)
                return Unit
            }
        }
    }
}
