package gr.valdelor.sportsbook.myBets.ui

import kotlin.reflect.jvm.internal.impl.descriptors.a0
import kotlin.reflect.jvm.internal.impl.descriptors.impl.q
import kotlin.reflect.jvm.internal.impl.descriptors.y
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * One function object serving several lambdas; [mode] selects which one runs.
 */
class MergedFunction(
    @JvmField val target: Any?,
    @JvmField val mode: Int,
) : (Any?) -> Any? {
    /**
     * The casts throw ClassCastException when target or value does not match the type expected for
     * the mode.
     */
    override fun invoke(value: Any?): Any? =
        when (mode) {
            // Mode 0 needs a List target and a Number index; an index out of range throws.
            0 -> {
                // Reads the item at the index; the resulting content type is always null
                (target as List<*>)[(value as Number).toInt()]
                null
            }
            // Mode 1 builds a q from the owner's b and the given name.
            1 -> {
                val owner = target as a0
                val fqName = value as FqName
                q(owner.b, fqName)
            }
            else -> {
                value as y
                target as KotlinType
            }
        }
}
