/*
 * Packs two behaviours into one Function1, chosen by switchIndex. Index 0 draws through
 * DrawScope.c1, using a value read from the Color inside the captured State, and returns Unit. Any
 * other index looks up method descriptors for a Name on the captured q, handing the lookup to its
 * c when c is set.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

class DispatchLambda2(val captured: Any, val switchIndex: Int) : Function1<Any?, Any?> {
    /**
     * switchIndex never changes, so each instance always takes the same branch; a captured or p1
     * of the wrong type fails its cast with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (switchIndex) {
        0/*function(DrawScope)*/ -> {
            val drawScope: DrawScope = p1 as DrawScope
            DrawScope.c1(
                drawScope,
                ((captured as State<*>).value as Color).a,
                0L,
                0L,
                0.0f,
                null,
                null,
                0,
                126
            )
            Unit
        }

        else/*function(Name)*/ -> {
            val javaScope = captured as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.q
            val name: Name = p1 as Name
            val mainScope = javaScope.c
            if (mainScope != null) {
                mainScope.f.invoke(name)

            } else {
                val functions: MutableList<JavaMethodDescriptor> = ArrayList<JavaMethodDescriptor>()
                val allFunctions = javaScope.e.invoke().e(name)

                // Each entry that e gives for the name is turned into a descriptor by m, and it is
                // kept, in source order, only if k accepts it.
                for (method in allFunctions) {
                    val resolvedMethod: JavaMethodDescriptor = javaScope.m(method)
                    if (javaScope.k(resolvedMethod)) {
                        javaScope.b.a.g.javaClass
                        functions.add(resolvedMethod)
                    }
                }
                javaScope.c(functions, name)
                functions
            }
        }
    }
}
