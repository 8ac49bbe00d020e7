@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.animation.core


// R8-merged library lambdas that stood in e2 (moved unchanged; the served library jars hold them).
class e2LibraryLambdas(@JvmField val a: Int) : Function1<Any?, Any?> {

	override fun invoke(value: Any?): Any? = when (a) {
		0 -> {
			val vector = value as k
			// Packs both floats into one long: first in the high 32 bits, second in the low 32 bits
			val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
			androidx.compose.ui.geometry.h(packed)
		}
		2 -> {
			val selection = value as androidx.compose.foundation.text.selection.w0
			val offset = selection.a()
			if (offset != null) {
				// The selection's low 32 bits are subtracted from offset, so the result spans from
				// 0 to that difference.
				androidx.compose.ui.text.input.h(0, offset.toInt() - (selection.f and 0xffffffffL).toInt())
			} else {
				null
			}
		}
		// Branches 7 to 9 wrap an Int code in a value class and do no checking of their own.
		7 -> androidx.compose.ui.text.style.h(value as Int)
		8 -> androidx.compose.ui.text.font.v(value as Int)
		9 -> androidx.compose.ui.text.style.f.b_2(value as Int)
		else -> null
	}
}
