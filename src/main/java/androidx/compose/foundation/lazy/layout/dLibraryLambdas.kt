package androidx.compose.foundation.lazy.layout

import com.google.accompanist.permissions.MutableMultiplePermissionsStateKt
import com.google.accompanist.permissions.MutablePermissionState

// R8-merged library lambdas that stood in d (moved unchanged; the served library jars hold them).
class dLibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any = when (a) {
        0 -> {
            // Tears down the layout callback and releases the waiter in e.l(); clearing both
            // fields means a later call of l() registers a fresh callback and a fresh deferred
            // instead of completing an old one twice.
            val clickableNode = b as e.a_2
            val lazyModifier = c_4 as e

            clickableNode.o?.b()
            clickableNode.o = null
            // Completing before nulling is required: a caller suspended in l() holds this
            // deferred, and nulling first would leave it waiting forever.
            lazyModifier.b?.complete(Unit)
            lazyModifier.b = null
            Unit
        }

        1 -> {
            val composition = b as androidx.compose.runtime.u
            // The set may be null, in which case only the composition receives the value.
            val modifiedValues = c_4 as androidx.collection.i0<Any?>?
            composition.w(p1)
            // Runs after the composition has seen the value, so the set only records values the
            // composition was already told about.
            modifiedValues?.d(p1)
            Unit
        }

        2 -> {
            // Composes two callbacks into one; both always see the same argument, first before
            // second.
            val first = b as (Any?) -> Any?
            val second = c_4 as (Any?) -> Any?

            first.invoke(
                p1
            )

            second.invoke(
                p1
            )

            Unit
        }

        9 -> {
            MutableMultiplePermissionsStateKt.c(
                b as MutablePermissionState,
                c_4 as androidx.activity.compose.s,
                p1 as androidx.compose.runtime.b0
            )
        }

        else -> null
    }
}
