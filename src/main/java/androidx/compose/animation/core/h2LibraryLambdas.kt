package androidx.compose.animation.core

import androidx.navigation.compose.ComposeNavigator

// R8-merged library lambdas that stood in h2 (moved unchanged; the served library jars hold them).
class h2LibraryLambdas(@JvmField val a: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (a) {
            0 -> (obj as j).a
            4 -> {
                val destination = ((obj as androidx.compose.animation.h).f() as androidx.navigation.z).b as ComposeNavigator.Destination
                // The loop body is empty, so this branch only walks the parents and always returns
                // null.
                for (parent in androidx.navigation.j0.a_2.b(destination)) {
                }
                null
            }
            else -> null
        }
    }
}
