package androidx.compose.material3.internal

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.MeasureScope as n0
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

// R8-merged library lambda that stood in f0 (moved unchanged; the served library jars hold it).
class f0LibraryLambdas(
	val receiver: Any?,
	val index: Int,
	val firstCapture: Any?,
	val secondCapture: Any?,
) : Function1<Any?, Any?> {
	override fun invoke(input: Any?): Any? {
		return when (index) {
			0 -> placeWithOffset(input)
			else -> null
		}
	}

	private fun placeWithOffset(input: Any?): Any {
		val measureScope = receiver as n0
		val node = firstCapture as g0
		val placeable = secondCapture as Placeable
		val scope = input as Placeable.PlacementScope
		val offset: Float
		if (measureScope.f1()) {
			// During lookahead, the offset is computed from the pending target value instead of
			// the current one, so the lookahead pass places the child at its destination.
			offset = node.o.b().c(node.o.i.value)
		} else {
			offset = node.o.e()
		}
		val direction: Float
		// In RTL layouts the horizontal offset is mirrored. An offset of 40 gives x = -40, and y
		// is never mirrored.
		if (androidx.compose.ui.node.f.f(node).A == LayoutDirection.Rtl) {
			direction = -1.0f
		} else {
			direction = 1.0f
		}
		val x: Float
		if (node.q == Orientation.Horizontal) {
			x = direction * offset
		} else {
			x = 0.0f
		}
		val y: Float
		if (node.q == Orientation.Vertical) {
			y = offset
		} else {
			y = 0.0f
		}
		// The flag is raised only for the duration of the placement call and reset right after it,
		// so it applies to this placement alone.
		scope.a = true
		scope.r(placeable, x.roundToInt(), y.roundToInt(), 0.0f)
		scope.a = false
		return Unit
	}
}
