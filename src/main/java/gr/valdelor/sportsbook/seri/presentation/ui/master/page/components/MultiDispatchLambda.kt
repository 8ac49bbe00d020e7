/*
 * Packs five behaviours into one Function1, chosen by a fixed switchIndex. They are: drawing with
 * a Color from a captured State, resolving a built-in class by Name, building a j from a captured
 * f, gathering and grouping descriptors for a Name, and returning a captured Map. Only the draw
 * branch and the two Name branches read p1; the others ignore it.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import BranoLio.ui.models.CollectionHelpers
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name

class MultiDispatchLambda(val captured: Any, val switchIndex: Int) : Function1<Any?, Any?> {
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

        // Looks the name up in the member scope of package n.l in the module from k(). A null
        // scope calls l.a(11) and then throws NullPointerException. A missing classifier, or one
        // that is not a d, throws AssertionError naming the class.
        1/*function(Name)*/ -> {
            val name: Name = p1 as Name
            val anyBuiltins = captured as kotlin.reflect.jvm.internal.impl.builtins.l
            val module = anyBuiltins.k()
            val packageFqName = kotlin.reflect.jvm.internal.impl.builtins.n.l
            val memberScope = module.E(packageFqName).l()
            if (memberScope == null) {
                kotlin.reflect.jvm.internal.impl.builtins.l.a(11)
                throw NullPointerException()
            }
            val contributedClassifier =
                (memberScope).getContributedClassifier(
                    name,
                    NoLookupLocation.FROM_BUILTINS
                ) ?: throw AssertionError(
                    "Built-in class " + packageFqName.c(name) + " is not found"
                )
            if (contributedClassifier !is kotlin.reflect.jvm.internal.impl.descriptors.d) {
                throw AssertionError(
                    "Must be a class descriptor " + name + ", but was " + contributedClassifier
                )
            }
            contributedClassifier
        }

        // Ignores p1; for field i, the fourth argument passes only whether it is set, as a
        // Boolean.
        2 -> {
            val lazyJavaScope = captured as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.f
            kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.j(
                lazyJavaScope.j,
                lazyJavaScope,
                lazyJavaScope.h,
                lazyJavaScope.i != null,
                lazyJavaScope.q
            )
        }

        3/*function(Name)*/ -> {
            val javaScope = captured as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.q
            val name: Name = p1 as Name
            // The LinkedHashSet drops duplicate results from f while keeping their order.
            val descriptors: MutableSet<Any?> = LinkedHashSet<Any?>(
                javaScope.f.invoke(name)
            )

            val refinedDescriptorsByOverridden: MutableMap<String, MutableList<Any?>> =
                LinkedHashMap<String, MutableList<Any?>>()

            for (descriptor in descriptors) {
                // Descriptors are grouped by the string that z.a gives for each one; a descriptor
                // that is not a q0 fails the cast.
                val key: String = kotlin.reflect.jvm.internal.impl.load.kotlin.z.a(
                    descriptor as kotlin.reflect.jvm.internal.impl.descriptors.q0,
                    2
                )
                var group: Any? = refinedDescriptorsByOverridden[key]
                if (group == null) {
                    group = CollectionHelpers.putNewList(refinedDescriptorsByOverridden, key)
                }
                @Suppress("UNCHECKED_CAST")
                (group as MutableList<Any?>).add(descriptor)
            }

            // Only groups of two or more are refined. For example, A, B and C with keys k1, k1 and
            // k2 give the groups [A, B] and [C]. Only [A, B] goes to o.a, and whatever it returns
            // is appended after C, because the whole group is removed first.
            for (refinedDescriptors in refinedDescriptorsByOverridden.values) {
                if (refinedDescriptors.size != 1) {
                    val refined = kotlin.reflect.jvm.internal.impl.resolve.o.a(
                        refinedDescriptors,
                        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.p.a
                    )
                    descriptors.removeAll(refinedDescriptors)
                    descriptors.addAll(refined)
                }
            }
            javaScope.f(descriptors, name)
            val context = javaScope.b
            context.a.r.c(context, descriptors).toList()
        }

        else/*constant map*/ -> {
            // Ignores p1; the cast checks only that captured is a Map, not its key or value types.
            captured as Map<*, *>
        }
    }
}
