package androidx.compose.foundation.text















// R8-merged library lambdas that stood in p1 (moved unchanged; the served library jars hold them).
class p1LibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val a: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (a) {
            0 -> {
                val measurables = b as List<*>
                val measurePolicy = c as q1
                val placementScope = arg as androidx.compose.ui.layout.Placeable.PlacementScope
                // When v.d returns null nothing is placed. Each pair holds a placeable and an
                // optional offset provider; with no provider the placeable goes at offset 0L.
                val placed = v.d(measurables, measurePolicy.a)
                if (placed != null) {
                    val size = placed.size
                    for (index in 0 until size) {
                        val pair = placed[index] as Pair<*, *>
                        val placeable = pair.first as androidx.compose.ui.layout.Placeable
                        val offsetProvider = pair.second as Function0<*>?
                        androidx.compose.ui.layout.r1.a_2.x(
                            placementScope,
                            placeable,
                            if (offsetProvider != null) (offsetProvider.invoke() as androidx.compose.ui.unit.k).a else 0L
                        )
                    }
                }
                Unit
            }
            else -> null
        }
    }
}
