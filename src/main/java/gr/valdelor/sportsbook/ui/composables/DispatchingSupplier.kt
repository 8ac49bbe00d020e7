/*
 * Returns a value chosen by kind, with source cast to match: 0 calls a function for a Color and
 * passes its a to e0, 1 gathers providers from a module's dependencies, and any other kind
 * combines three values from source. A kind that does not match the type of source throws
 * ClassCastException.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.ui.graphics.e0
import kotlin.collections.t0
import kotlin.collections.u
import kotlin.reflect.jvm.internal.impl.descriptors.impl.c0
import kotlin.reflect.jvm.internal.impl.descriptors.impl.m
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.i
import androidx.compose.ui.graphics.Color

class DispatchingSupplier(val source: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> return e0(((this.source as Function0<*>).invoke() as Color).a)
            1 -> {
                val module = this.source as c0
                // The module's dependencies (g) must be set before this supplier runs; if g is
                // null, an AssertionError naming the module is thrown.
                val dependencies = module.g ?: throw AssertionError("Dependencies of module " + module.getName().a + " were not set before querying module content")
                val functions = dependencies.a
                module.A0()
                functions.contains(module)
                val arrayList = ArrayList<kotlin.reflect.jvm.internal.impl.descriptors.c0>(u.s(functions, 10))
                for (obj in functions) {
                    // Every dependency needs a non-null h, or the whole call fails with
                    // NullPointerException; the list keeps the order of functions.
                    val provider = obj.h!!
                    arrayList.add(provider)
                }
                return m(arrayList, "CompositeProvider@ModuleDescriptor for " + module.getName())
            }
            else -> {
                val deserialized = this.source as i
                val keys = deserialized.g()
                // If g() returns null, the result is null and f() and c.b() are never read.
                if (keys == null) {
                    return null
                }
                return t0.f(t0.f(deserialized.f(), deserialized.c.b()), keys)
            }
        }
    }
}
