/*
 * Wraps three different one-argument actions behind one Function1, picking the action by the
 * variant fixed at construction, with captured holding that action's value. Variant 0 fills a
 * DrawScope with a color held in a State, variant 1 hands the captured string to a function
 * builder, and any other variant resolves a numeric index through a TypeDeserializer. Both
 * captured and input are cast unchecked, so a mismatched pair throws ClassCastException on the
 * first call.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.t
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.f0

class DispatchFunction(private val captured: Any, private val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = input as DrawScope
                @Suppress("UNCHECKED_CAST")
                val colorState = captured as State<Color>
                // With no size or offset given, drawRect covers the whole DrawScope area.
                scope.drawRect(color = colorState.value)
                return Unit
            }
            1 -> {
                val builder = input as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
                builder.b(captured as String, t.b)
                return Unit
            }
            else -> {
                val deserializer = captured as TypeDeserializer
                // Any Number is accepted here, and toInt truncates, so a Double of 2.9 becomes
                // index 2.
                val index = (input as Number).toInt()
                val context = deserializer.a
                val resolver = context.b
                val components = context.a
                val resolved = f0.a(resolver, index)
                return if (resolved.c_4) components.b(resolved) else FindClassInModuleKt.b(components.b, resolved)
            }
        }
    }
}
