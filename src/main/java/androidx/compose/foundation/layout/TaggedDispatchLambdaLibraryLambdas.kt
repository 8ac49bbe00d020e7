@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.foundation.layout

import android.content.Context
import android.os.Bundle
import androidx.compose.material3.SliderState
import androidx.compose.ui.text.AnnotatedString

// R8-merged library lambdas that stood in TaggedDispatchLambda (moved unchanged; the served library jars hold them).
class TaggedDispatchLambdaLibraryLambdas(val target: Any?, val tag: Int) : (Any?) -> Any? {

	override fun invoke(arg: Any?): Any? {
		when (tag) {
			0 -> {
				// Tag 0 records the owner under the "paddingValues" name on the inspector info
				// passed in.
				val owner = target as i2
				val info = arg as androidx.compose.ui.platform.c1
				info.a.c(owner, "paddingValues")
				return Unit
			}
			1 -> {
				val owner = target as androidx.compose.foundation.lazy.grid.p0
				val it = arg as Int?
				return owner.c(it)
			}
			2 -> {
				val owner = target as androidx.compose.foundation.lazy.layout.y0
				val it = arg as androidx.compose.runtime.b0
				return androidx.compose.foundation.lazy.layout.a1(owner, 0)
			}
			3 -> {
				val owner = target as androidx.compose.foundation.text.modifiers.t
				val text = (arg as AnnotatedString).text
				val substitution = owner.A
				if (substitution != null) {
					// An unchanged text leaves the existing substitution and its layout cache
					// untouched, avoiding a fresh layout for a no-op update.
					if (text != substitution.b) {
						substitution.b = text
						substitution.d_3?.f(text, owner.p, owner.q, owner.r, owner.s_3, owner.t, owner.u)
					}
				} else {
					// On first substitution a new layout cache is built from the same style
					// parameters as the owner and given the owner's current density before being
					// attached.
					val newSubstitution = androidx.compose.foundation.text.modifiers.t.a_2(owner.o, text)
					val layoutCache = androidx.compose.foundation.text.modifiers.g(
						text, owner.p, owner.q, owner.r, owner.s_3, owner.t, owner.u
					)
					layoutCache.d(owner.h2().i)
					newSubstitution.d_3 = layoutCache
					owner.A = newSubstitution
				}
				// Both invalidations and the semantics update run on every path, including when
				// the text was unchanged, and the call always reports true.
				androidx.compose.ui.node.f.f(owner).M()
				androidx.compose.ui.node.f.f(owner).L()
				androidx.compose.ui.node.o.a(owner)
				return true
			}
			4 -> {
				val owner = target as SliderState
				val newValue = arg as Float
				// The incoming value is clamped to the slider's range before comparison, so an
				// out-of-range drag past the end reports no change once the value already sits at
				// the bound.
				val newProcessedValue = newValue.coerceIn(
					minimumValue = owner.b.start,
					maximumValue = owner.b.endInclusive
				)
				val valueState = owner.c_4
				val changed = newProcessedValue != valueState.d()
				// The listener and the trailing callback fire only when the clamped value differs
				// from the stored one; the return value tells the caller whether anything moved.
				if (changed) {
					// hand the clamped value to the listener, or store it directly when there is none
					if (newProcessedValue != valueState.d()) {
						val onValueChange = owner.d
						if (onValueChange != null) {
							onValueChange.invoke(newProcessedValue)
						} else {
							owner.c(newProcessedValue)
						}
					}
					owner.a?.invoke()
				}
				return changed
			}
			5 -> {
				val context = target as Context
				val it = arg as Bundle
				val navController = androidx.compose.foundation.text.c1.f(context)
				navController.l(it)
				return navController
			}
			else -> null
		}
	}
}
