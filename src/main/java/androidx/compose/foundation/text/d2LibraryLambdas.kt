package androidx.compose.foundation.text

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/**
 * Behavior is picked by `a`. The four-argument constructor always picks branch 2 and keeps only
 * the descriptor.
 */
// R8-merged library lambdas that stood in d2 (moved unchanged; the served library jars hold them).
class d2LibraryLambdas : Function1<Any?, Any?> {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    constructor(o: Any?, i: Int) {
        a = i
        b = o
    }

    constructor(
        descriptor: kotlin.reflect.jvm.internal.impl.descriptors.d,
        resolver: kotlin.reflect.jvm.internal.impl.load.java.lazy.types.f,
        type: kotlin.reflect.jvm.internal.impl.types.m0,
        attributes: kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a_2
    ) {
        a = 2
        b = descriptor
    }

    override fun invoke(o: Any?): Any? {
        when (a) {
            0 -> {
                val matrix = o as Matrix
                val layoutCoordinates = b as LayoutCoordinates
                // With detached coordinates the matrix is left unchanged.
                if (layoutCoordinates.isAttached) {
                    layoutCoordinates.findRootCoordinates().transformFrom(layoutCoordinates, matrix)
                }
                return Unit
            }
            2 -> {
                val descriptor = b as kotlin.reflect.jvm.internal.impl.descriptors.d
                val kotlinTypeRefiner = o as kotlin.reflect.jvm.internal.impl.types.checker.e
                val name = DescriptorUtilsKt.f(descriptor)
                // The refiner is called only when a name is found. The branch always returns null.
                if (name != null) {
                    kotlinTypeRefiner.b(name)
                }
                return null
            }
            3 -> {
                val name = b as String
                val function = o as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a0.a_2.a_3
                function.b(name, kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.t.c)
                return Unit
            }
            4 -> {
                val loader = b as kotlin.reflect.jvm.internal.impl.load.kotlin.d
                val kotlinClass = o as kotlin.reflect.jvm.internal.impl.load.kotlin.u
                val map = HashMap<Any?, Any?>()
                val map2 = HashMap<Any?, Any?>()
                val map3 = HashMap<Any?, Any?>()
                // The visitor fills map and map2. map3 is passed on empty.
                val visitor = kotlin.reflect.jvm.internal.impl.load.kotlin.c(loader, map, kotlinClass, map2)
                kotlinClass.c(visitor)
                return kotlin.reflect.jvm.internal.impl.load.kotlin.g(map, map2, map3)
            }
            else -> {
                // An index out of range throws IndexOutOfBoundsException. The element is discarded
                // and null is returned.
                val index = (o as Number).toInt()
                (b as List<*>)[index]
                return null
            }
        }
    }
}
