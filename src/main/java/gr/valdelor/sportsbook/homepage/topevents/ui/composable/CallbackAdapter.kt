/*
 * Implements a one-argument function whose behaviour is fixed by kind at construction. Kinds 0 and
 * 1 read the argument as an index into extra and pass the index and that element to captured. Kind
 * 2 feeds the two strings to the argument as a builder, and any other kind passes extra and the
 * argument to captured. Every kind other than 0 and 1 returns Unit.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable

import androidx.compose.foundation.text.contextmenu.internal.c0
import androidx.compose.runtime.saveable.n
import kotlin.Unit
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.t
import kotlin.reflect.jvm.internal.impl.resolve.k

/**
 * Single-argument callback whose behaviour is selected by [kind];
 * [captured] and [extra] hold the values each variant works with.
 */
class CallbackAdapter(
    @JvmField val captured: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(descriptor: Any?): Any? {
        when (kind) {
            0 -> {
                // toInt truncates, so a Long 3 or a Double 3.7 both give index 3, and an index
                // outside extra throws.
                val idx = (descriptor as Number).toInt()
                return (captured as n).invoke(idx, (extra as ArrayList<*>)[idx])
            }
            1 -> {
                val idx = (descriptor as Number).toInt()
                return (captured as c0).invoke(idx, (extra as List<*>)[idx])
            }
            2 -> {
                val key = captured as String
                val serialName = extra as String
                val visitor = descriptor as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
                visitor.a(key, t.b)
                visitor.a(serialName, t.b, t.b, t.c, t.a)
                visitor.b(key, t.a)
                return Unit
            }
            else -> {
                // Reached for every kind except 0, 1 and 2, negative values included.
                descriptor as CallableMemberDescriptor
                (captured as k).b(extra as CallableMemberDescriptor, descriptor)
                return Unit
            }
        }
    }
}
