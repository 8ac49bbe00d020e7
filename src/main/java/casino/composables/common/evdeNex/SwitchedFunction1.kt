/*
 * Packs six one-argument bodies behind one Function1, chosen by selector, with captured as the
 * single value each body closes over. Every body casts captured and p1 to the types it expects, so
 * a mismatched pair throws ClassCastException before any work is done. Selector 0 indexes a list
 * and selector 1 draws from a state-held color; selectors 2 to 4 and the default belong to Kotlin
 * reflection's handling of Java members and type enhancement. The result type depends on the body:
 * null, Unit, a Boolean, or a nullable list.
 */
package casino.composables.common.evdeNex

import BranoLio.ui.models.ReflectionOutlines
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import java.util.ArrayList
import kotlin.collections.CollectionsKt
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import androidx.compose.ui.graphics.Color

/**
 * Holds several one-argument lambda bodies; [selector] picks the body and
 * [captured] is the value that body closes over.
 */
class SwitchedFunction1(
    @JvmField val captured: Any?,
    @JvmField val selector: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (selector) {

            0 -> {
                val index = (p1 as Number).toInt()
                val items = captured as ArrayList<*>
                items[index]
                return null
            }

            // Fills the whole draw area with the color held by the captured state
            1 -> {
                val scope = p1 as DrawScope
                // The state's value must be a Color; it is read each time this body runs, so each
                // call uses the value current at that moment.
                val colorState = captured as State<*>
                DrawScope.c1(
                    scope,
                    (colorState.value as Color).a,
                    0L, 0L, 0.0f, null, null, 0, 126
                )
                return Unit
            }

            // Keeps a method when the member filter accepts it, unless it is an
            // Object method (toString, hashCode, equals) declared in an interface
            2 -> {
                val memberIndex = captured as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a_2
                // A method is dropped only when q().a reports isInterface and its name matches.
                // toString or hashCode also need an empty e() list, so a toString whose e() list
                // is empty is dropped while one with entries is kept. equals needs the first
                // element of e() to have a classifier named java.lang.Object. A null anywhere in
                // the equals chain, or any other name, keeps the method.
                val method = p1 as kotlin.reflect.jvm.internal.impl.load.java.structure.l

                // The filter result is checked first; the name checks run only for methods it
                // accepts, and a rejected method is never kept.
                return (memberIndex.b.invoke(method) as Boolean) &&
                    !(
                        method.q().a.isInterface &&
                            method.getName().b().let { name ->
                                when (name) {
                                    "toString", "hashCode" ->
                                        method.e().isEmpty()

                                    "equals" ->
                                        ((CollectionsKt.t0(method.e()) as kotlin.reflect.jvm.internal.impl.load.java.structure.t?)
                                            ?.getType() as? kotlin.reflect.jvm.internal.impl.load.java.structure.f)
                                            ?.getClassifier()
                                            ?.let { classifier ->
                                                (classifier as? kotlin.reflect.jvm.internal.impl.load.java.structure.d)
                                                    ?.c()?.b() == "java.lang.Object"
                                            } ?: false

                                    else -> false
                                }
                            }
                        )
            }

            // Pairs the type's constructor parameters with its arguments
            3 -> {
                // captured must be both a b_2 and a b0, since the flag e and the resolver e() are
                // read through the second view.
                val enhancement = captured as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b_2
                val typeAndDefault = p1 as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b_2.a_2
                val signatureParts = enhancement as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b0
                var list: ArrayList<Any?>? = null
                // When flag e is set, a non-null marker that is not an f0 throws
                // IllegalArgumentException naming its class, and an h marker ends the body with
                // null.
                if (signatureParts.e) {
                    val marker = typeAndDefault.a
                    if (marker != null) {
                        if (marker !is kotlin.reflect.jvm.internal.impl.types.f0) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(marker).append(", ")
                            val message = ReflectionOutlines.appendClassName(
                                kotlin.jvm.internal.q.a, marker.javaClass, builder
                            ).toString()
                            throw IllegalArgumentException(message)
                        }
                        if (marker is kotlin.reflect.jvm.internal.impl.load.java.lazy.types.h) {
                            return list
                        }
                    }
                }
                // The simple type is found by trying h(type) first, then M applied to g(type); if
                // neither yields one, h(type)!! throws NullPointerException.
                val type = typeAndDefault.a
                val defaultQualifiers = typeAndDefault.b
                if (type != null) {
                    var simpleType: kotlin.reflect.jvm.internal.impl.types.m0? =
                        kotlin.reflect.jvm.internal.impl.types.checker.b_2.a_2.h(type)
                    if (simpleType == null) {
                        val flexibleType = kotlin.reflect.jvm.internal.impl.types.checker.b_2.a_2.g(type)
                        if (flexibleType != null) {
                            simpleType = kotlin.reflect.jvm.internal.impl.types.checker.b_2.a_2.M(flexibleType)
                            if (simpleType == null) {
                                simpleType = kotlin.reflect.jvm.internal.impl.types.checker.b_2.a_2.h(type)!!
                            }
                        } else {
                            simpleType = kotlin.reflect.jvm.internal.impl.types.checker.b_2.a_2.h(type)!!
                        }
                    }
                    // A null constructor or a null parameter list leaves the result null; a
                    // constructor that is not a d1 throws IllegalArgumentException.
                    val constructor = kotlin.reflect.jvm.internal.impl.types.checker.b_2.a_2.V(simpleType)
                    if (constructor != null) {
                        if (constructor !is kotlin.reflect.jvm.internal.impl.types.d1) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(constructor).append(", ")
                            val message = ReflectionOutlines.appendClassName(
                                kotlin.jvm.internal.q.a, constructor.javaClass, builder
                            ).toString()
                            throw IllegalArgumentException(message)
                        }
                        val parameters: List<kotlin.reflect.jvm.internal.impl.descriptors.w0>? =
                            constructor.getParameters()
                        if (parameters != null) {
                            val parameterIterable: Iterable<kotlin.reflect.jvm.internal.impl.descriptors.w0> = parameters
                            val typeMarker = typeAndDefault.a
                            if (typeMarker !is kotlin.reflect.jvm.internal.impl.types.f0) {
                                val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(typeMarker).append(", ")
                                val message = ReflectionOutlines.appendClassName(
                                    kotlin.jvm.internal.q.a, typeMarker!!.javaClass, builder
                                ).toString()
                                throw IllegalArgumentException(message)
                            }
                            // Arguments come from C0 on the type, which must be an f0 as the check
                            // just above enforces.
                            val arguments: Iterable<kotlin.reflect.jvm.internal.impl.types.h1> = typeMarker.C0()
                            val parameterIterator = parameterIterable.iterator()
                            val argumentIterator = arguments.iterator()
                            // The list is pre-sized to the smaller of the two values u.s gives,
                            // and the loop stops at whichever iterator ends first, so three
                            // parameters with two arguments yield two elements and the third
                            // parameter is dropped.
                            val min = Math.min(
                                kotlin.collections.u.s(parameterIterable, 10),
                                kotlin.collections.u.s(arguments, 10)
                            )
                            list = ArrayList(min)
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                val parameter: Any? = parameterIterator.next()
                                val argument: kotlin.reflect.jvm.internal.impl.types.model.g = argumentIterator.next()
                                val typeParameter = parameter as kotlin.reflect.jvm.internal.impl.types.model.i
                                val element: kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b_2.a_2
                                // When J(argument) holds, the element has no type and takes the
                                // default qualifiers unchanged; otherwise it takes o(argument) and
                                // qualifiers that the resolver derives from the defaults and that
                                // type's annotations. Either way the element records its type
                                // parameter.
                                if (kotlin.reflect.jvm.internal.impl.types.checker.b_2.a_2.J(argument)) {
                                    element = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b_2.a_2(
                                        null, defaultQualifiers, typeParameter
                                    )
                                } else {
                                    val argumentType = kotlin.reflect.jvm.internal.impl.types.checker.b_2.a_2.o(argument)
                                    val qualifierResolver = signatureParts.e()
                                    val qualifiers = qualifierResolver.b(defaultQualifiers, argumentType.getAnnotations())
                                    element = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b_2.a_2(
                                        argumentType, qualifiers, typeParameter
                                    )
                                }
                                list.add(element)
                            }
                        }
                    }
                }
                // Null means the body stopped early; a non-null list may still be empty when
                // either side has no entries.
                return list
            }

            4 -> {
                val name = captured as String
                val builder = p1 as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a0.a_2.a_3
                // Both calls act on the builder passed as p1, first with the captured name and the
                // same t.b value twice, then with JvmPrimitiveType.BOOLEAN; the body keeps no
                // state of its own.
                builder.a(
                    name,
                    kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.t.b,
                    kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.t.b
                )
                builder.c(JvmPrimitiveType.BOOLEAN)
                return Unit
            }

            else -> {
                // Every selector outside 0 to 4, negative ones included, lands here; p1 must be an
                // f0 and is handed to target.l.
                val target = captured as kotlin.reflect.jvm.internal.impl.types.h
                val type = p1 as kotlin.reflect.jvm.internal.impl.types.f0
                target.l(type)
                return Unit
            }
        }
    }
}
