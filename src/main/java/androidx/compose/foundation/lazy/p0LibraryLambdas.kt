package androidx.compose.foundation.lazy

import androidx.compose.ui.text.AnnotatedString

// R8-merged library lambdas that stood in p0 (moved unchanged; the served library jars hold them).
class p0LibraryLambdas(@JvmField val input: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (input) {
            0 -> {
                p2 as LazyListState
                // Saved state of a LazyListState as a two-element list of the values from h() and
                // i(), in that order; restoring must read them in the same order.
                return kotlin.collections.t.k(arrayOf(p2.h(), p2.i()))
            }
            1 -> {
                p2 as AnnotatedString
                // Saves an AnnotatedString as its text followed by the saved form of p2.a, built
                // with the save scope passed in p1.
                return kotlin.collections.t.g(
                    arrayOf<Any?>(
                        p2.text,
                        androidx.compose.ui.text.m0.a(
                            p2.a,
                            androidx.compose.ui.text.m0.a_5,
                            p1 as androidx.compose.runtime.saveable.q
                        )
                    )
                )
            }
            2 -> return (p2 as androidx.compose.ui.text.style.d).a
            3 -> return (p2 as androidx.compose.ui.text.style.f.c).a
            21 -> {
                // Builds a serializer for p1 with type arguments p2. Serializers for the arguments
                // come from the module in kotlinx.serialization.modules.e, and !! throws when they
                // cannot be resolved.
                val clazz = p1 as kotlin.reflect.KClass<*>
                val list = p2 as List<*>
                val serializers = kotlinx.serialization.n.g(
                    kotlinx.serialization.modules.e.a,
                    list,
                    true
                )!!
                return kotlinx.serialization.n.a(
                    clazz,
                    serializers,
                    kotlinx.serialization.k(list, 0)
                )
            }
            else -> null
        }
    }
}
