/*
 * Packs several unrelated one-argument callbacks into one Function1 class: caseIndex picks the
 * branch, and captured holds the single value that branch needs. Both captured and the argument
 * are cast to each branch's expected types without any check, so a caseIndex that doesn't match
 * what was captured throws ClassCastException when invoked. Branches 0 and 1 return Unit, and
 * branches 2 to 4 return the result of their call. Any other index ignores the argument and
 * returns captured as a nullable Map.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.t
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import androidx.compose.ui.graphics.Color

class MultiCaseFunction1(
    val captured: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val drawScope = p1 as DrawScope
                // captured must be a Compose State whose value is a Color. The State is read on
                // each invoke, so every call sees its current value, not one fixed when this
                // object was built.
                val lineColor = ((captured as androidx.compose.runtime.State<*>).value as Color).a

                DrawScope.c1(
                    drawScope,
                    lineColor,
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
            1 -> {
                val name = captured as String
                val taskBuilder = p1 as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a0.a_2.a_3
                taskBuilder.a(name, t.b)
                taskBuilder.c(JvmPrimitiveType.BOOLEAN)
                Unit
            }
            2 -> {
                val renderer = captured as kotlin.reflect.jvm.internal.impl.renderer.q
                val type = p1 as kotlin.reflect.jvm.internal.impl.types.f0
                renderer.o(type)
            }
            3 -> {
                val classResolver = captured as kotlin.reflect.jvm.internal.impl.serialization.deserialization.i
                val key = p1 as kotlin.reflect.jvm.internal.impl.serialization.deserialization.i.a_2
                resolveClassDescriptor(classResolver, key)
            }
            4 -> {
                val clock = captured as kotlin.reflect.jvm.internal.impl.util.b0
                clock.b.getAndIncrement()
            }
            else -> captured as Map<*, *>?
        }
    }

    /**
     * Resolves key.a in stages, returning the first result found. Each factory in components.k is
     * asked first, and the first non-null answer is returned. Failing that, an id contained in i.c
     * yields null, and the class data must come from key.b or else from components.d.a(classId). A
     * container is then picked, either a package fragment or the outer class, and a new
     * DeserializedClassDescriptor is built in it. Each step that finds nothing returns null rather
     * than going on.
     */
    private fun resolveClassDescriptor(
        classResolver: kotlin.reflect.jvm.internal.impl.serialization.deserialization.i,
        key: kotlin.reflect.jvm.internal.impl.serialization.deserialization.i.a_2
    ): kotlin.reflect.jvm.internal.impl.descriptors.d? {
        val classId = key.a
        val components = classResolver.a
        for (factory in components.k) {
            factory.b(classId)?.let { return it }
        }
        if (kotlin.reflect.jvm.internal.impl.serialization.deserialization.i.c.contains(classId)) {
            return null
        }

        val kotlinBuiltInsClass = key.b ?: components.d.a(classId) ?: return null

        val nameResolver = kotlinBuiltInsClass.a
        val protoClass = kotlinBuiltInsClass.b
        val metadataVersion = kotlinBuiltInsClass.c
        val sourceElement = kotlinBuiltInsClass.d
        // A null outer id takes the package-fragment branch; any other id is handled as nested and
        // must be listed by its outer class.
        val outerClassId = classId.e()
        val madeThisWithKotlinInternals = if (outerClassId == null) {
            var containerPackage: kotlin.reflect.jvm.internal.impl.descriptors.b0? = null
            for (candidate in kotlin.reflect.jvm.internal.impl.descriptors.f0.c(components.f, classId.a)) {
                val fragment = candidate as kotlin.reflect.jvm.internal.impl.descriptors.b0
                // other fragments are taken as they are; deserialized ones must declare the class name
                if (fragment !is kotlin.reflect.jvm.internal.impl.serialization.deserialization.p ||
                    (fragment.l() as kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.i).f()
                        .contains(classId.f())
                ) {
                    containerPackage = fragment
                    break
                }
            }
            // When no fragment passes the check, the class has no container, so the lookup ends
            // with null.
            if (containerPackage == null) {
                return null
            }

            components.a(
                containerPackage,
                nameResolver,
                kotlin.reflect.jvm.internal.impl.metadata.deserialization.g(protoClass.C0()),
                kotlin.reflect.jvm.internal.impl.metadata.deserialization.h.a_2.a(protoClass.D0()),
                metadataVersion,
                null
            )
        } else {
            val outerClassDescriptor = classResolver.a(outerClassId, null)
            val madeUpThisWithKotlinInternals = outerClassDescriptor as? DeserializedClassDescriptor
                ?: return null
            val name = classId.f()
            // A name that the outer class does not list ends the lookup with null, even though the
            // outer class itself was found.
            if (!madeUpThisWithKotlinInternals.D0().f().contains(name)) {
                return null
            }
            madeUpThisWithKotlinInternals.l
        }

        return DeserializedClassDescriptor(
            madeThisWithKotlinInternals,
            protoClass,
            nameResolver,
            metadataVersion,
            sourceElement
        )
    }
}
