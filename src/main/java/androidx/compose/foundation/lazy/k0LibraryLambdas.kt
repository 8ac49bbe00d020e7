@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.g2
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.InspectableValueKt
import unnamed.UtilityHelpers
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density

// R8-merged library lambdas that stood in k0 (moved unchanged; the served library jars hold them).
class k0LibraryLambdas(
    @JvmField val capturedValue: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> {
            // Case 0 wraps a lazy item whose content takes (scope, index, composer, flags); the
            // index is always passed as 0 here.
            val content = capturedValue as Function4<LazyItemScope, Int, Composer, Int, Unit>
            var flags = p3 as Int
            val composer = p2 as Composer
            val lambda = p1 as LazyItemScope
            // Bits 1 and 2 of the flags say whether the scope argument is already known as changed
            // or unchanged; when both are clear, the composer is asked, and 4 (changed) or 2
            // (unchanged) is recorded so the skip test below can use it.
            if (flags and 6 == 0) {
                flags = flags or if (composer.changed(lambda)) 4 else 2
            }
            // The group may be skipped only when the masked flags equal 18 (scope marked
            // unchanged, 16 set) and bit 1 does not force recomposition; any other value runs the
            // content.
            if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                // Keeps only the scope's change bits (mask 14) and adds 48, which marks the
                // constant index argument as static for the callee.
                content.invoke(lambda, 0, composer, (flags and 14) or 48)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val selectionManager = capturedValue as TextFieldSelectionManager
            val baseModifier = p1 as Modifier
            val composer = p2 as Composer
            // Case 1 builds a composed modifier, so it opens a replace group of its own that must
            // be closed before the modifier is returned.
            composer.startReplaceGroup(1980580247)
            val density = UtilityHelpers.rememberProvided(
                composer,
                2023513938,
                "",
                CompositionLocalsKt.h,
                composer,
            ) as Density
            sourceInformationMarkerStart(composer, 667107648, "")
            // The offset state is created once per composition slot and starts at zero; both
            // callbacks below share this same instance.
            var initialOffset = composer.rememberedValue()
            if (initialOffset === Composer.Empty) {
                initialOffset = mutableStateOf(androidx.compose.ui.unit.n(0L))
                composer.updateRememberedValue(initialOffset)
            }
            val animationKey = initialOffset as MutableState<*>
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(composer, 667111131, "")
            // The drag-start callback captures the selection manager, so it is rebuilt whenever a
            // different manager instance is passed in, not only on first composition.
            var dragStartState = composer.changedInstance(selectionManager)
            var onDragStart = composer.rememberedValue()
            if (dragStartState || onDragStart === Composer.Empty) {
                onDragStart = androidx.compose.foundation.text.contextmenu.internal.c(selectionManager, animationKey, 2)
                composer.updateRememberedValue(onDragStart)
            }
            val startCallback = onDragStart as Function0<Unit>
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(composer, 667114867, "")
            // The delta callback captures the density, so a density change rebuilds it; reusing
            // the old one would convert drag distances with the stale density.
            var densityState = composer.changed(density)
            var onDragDelta = composer.rememberedValue()
            if (densityState || onDragDelta === Composer.Empty) {
                onDragDelta = g2(density, animationKey, 2)
                composer.updateRememberedValue(onDragDelta)
            }
            val deltaCallback = onDragDelta as Function1<Any, Unit>
            sourceInformationMarkerEnd(composer)
            val offsetAnimation = androidx.compose.foundation.text.selection.l0.a
            val offsetCallbacks = androidx.compose.foundation.text.selection.i0(deltaCallback, startCallback)
            val composedModifier = ComposedModifierKt.a(baseModifier, InspectableValueKt.a, offsetCallbacks)
            // Must close the replace group opened at the start of this case before returning, or
            // the composer's group stack is left unbalanced.
            composer.endReplaceGroup()
            composedModifier
        }
        else -> null
    }
}
