/*
 * Packs three single-argument bodies behind one constructor mode. Mode 0 calls c1 on a DrawScope
 * with the Color held in a State payload. Mode 1 calls a and c on a FunctionEnhancementBuilder
 * using the String payload. Any other mode ignores its argument and returns the payload as a Map.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.t
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

// Unrelated single-argument lambdas sharing one class; mode picks the body.
class MultiModeLambda(private val payload: Any?, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = arg as DrawScope
                // The State is read only when the lambda runs, so drawing uses whatever color it
                // holds at that moment.
                scope.c1((payload as State<*>).value as Color)
                return Unit
            }
            1 -> {
                val typeName = payload as String
                val builder = arg as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
                builder.a(typeName, t.b)
                builder.a(typeName, t.b)
                builder.c(JvmPrimitiveType.BOOLEAN)
                return Unit
            }
            else -> return payload as Map<*, *>
        }
    }
}
