/*
 * Runs one of five one-argument functions chosen by variant. They cover an index lookup in an
 * ArrayList, a draw call coloured from a State, an annotation lookup by name, a filter over
 * reflected methods and a member-scope lookup by name. Only variant 3 returns a Boolean, so only
 * it can serve as a predicate.
 */
package casino.composables.common.evdeNex

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import androidx.compose.ui.graphics.Color

class EvdeNexReflectiveFilter(val target: Any?, val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val index = (p1 as Number).toInt()
                (target as ArrayList<*>).get(index)
                // The looked-up element is dropped and null returned; an index outside 0 until
                // size still throws IndexOutOfBoundsException.
                return null
            }
            1 -> {
                val scope = p1 as DrawScope
                // The colour is read from the State on each draw, so every call uses its current
                // value.
                DrawScope.c1(scope, ((target as State<*>).value as Color).a, 0L, 0L, 0.0f,
                        null, null, 0, 126)
                return Unit
            }
            2 -> {
                val fqName = target as kotlin.reflect.jvm.internal.impl.name.c
                val annotations = p1 as kotlin.reflect.jvm.internal.impl.descriptors.annotations.f
                return annotations.d(fqName)
            }
            3 -> {
                val reflectClass = target as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.o
                val member = p1 as Method
                // Keeps non-synthetic methods, leaving out an enum's generated values() and valueOf(String)
                return !(member.isSynthetic || (reflectClass.a.isEnum && ((member.name == "values" && member.parameterTypes.size == 0) || (member.name == "valueOf" && Arrays.equals(member.parameterTypes, arrayOf<Class<*>>(String::class.java))))))
            }
            else -> {
                val memberScope = target as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.j
                val name = p1 as kotlin.reflect.jvm.internal.impl.name.f
                return memberScope.G(name)
            }
        }
    }
}
