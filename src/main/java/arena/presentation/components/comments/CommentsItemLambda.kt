/*
 * Turns a stored target function into a one-argument call, with mode choosing how the argument is
 * used. Modes 0, 2 and 3 treat the argument as an index and pass items at that index to the
 * target. Mode 1 passes both the index and the item. The four-argument constructor fixes mode 4,
 * which runs the else branch instead of an item lookup.
 */
package arena.presentation.components.comments

import androidx.compose.animation.core.f2
import androidx.compose.material3.b7
import kotlin.reflect.jvm.internal.impl.types.b1
import kotlin.reflect.jvm.internal.impl.types.checker.e
import kotlin.reflect.jvm.internal.impl.types.d1

class CommentsItemLambda private constructor(
    val mode: Int,
    val target: Any,
    val items: List<*>,
) : Function1<Any, Any?> {

    /**
     * The target is stored untyped and cast only inside invoke, so a mode that does not match the
     * target fails at call time, not at construction.
     */
    constructor(mode: Int, items: List<*>, target: Function<*>) : this(mode, target as Any, items)

    // The last two arguments are not used.
    constructor(target: d1, items: List<*>, extra: b1, flag: Boolean) : this(4, target as Any, items)

    override fun invoke(p1: Any): Any? {
        when (mode) {
            0 -> {
                // An index outside items throws IndexOutOfBoundsException.
                val index = (p1 as Number).toInt()
                return (target as f2).invoke(items[index])
            }

            1 -> {
                val index2 = (p1 as Number).toInt()
                return (target as b7).invoke(
                    index2,
                    items[index2]
                )
            }

            2 -> {
                val index3 = (p1 as Number).toInt()
                return (target as f2).invoke(items[index3])
            }

            3 -> {
                val index4 = (p1 as Number).toInt()
                return (target as f2).invoke(items[index4])
            }

            else -> {
                // Any mode other than 0 to 3 reaches this branch, which expects a d1 target and an
                // e argument.
                val typeRefinementSupport = (target as d1)
                val refiner = (p1 as e)
                val descriptor = typeRefinementSupport.b()
                // d is called only when b() returns non-null, and this branch returns null in
                // either case.
                if (descriptor != null) {
                    refiner.d(descriptor)
                }
                return null
            }
        }
    }
}
