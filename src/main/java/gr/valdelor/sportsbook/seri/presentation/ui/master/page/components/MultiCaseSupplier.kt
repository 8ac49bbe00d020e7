/*
 * Bundles several no-argument bodies in one class, with the payload cast to a different type for
 * each mode, so a payload of the wrong type fails with a ClassCastException when invoked. Mode 0
 * returns d.value of a Transition, and mode 1 fires a PlayerMarketFilter's onClick. Mode 2 builds
 * a class-name map, and any other mode works on a DeserializedClassDescriptor.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.animation.core.Transition
import gr.valdelor.sportsbook.viewModels.PlayerMarketFilter
import java.util.HashMap
import kotlin.collections.E0
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

// Unrelated no-argument lambdas sharing one class; mode picks the body.
class MultiCaseSupplier(private val payload: Any?, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> return (payload as Transition<*>).d.value
            1 -> {
                val filter = payload as PlayerMarketFilter
                // The filter passes itself to its own onClick, so the handler receives the
                // instance that was clicked.
                filter.onClick.invoke(filter)
                return Unit
            }
            2 -> {
                val fragment = payload as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.k
                // Each converted key name maps to a name: file facades map to themselves, and
                // multifile class parts map to their converted facadeName. Every other header kind
                // is left out of the result.
                val map = HashMap<Any?, Any?>()
                val binaryClasses = kotlin.reflect.jvm.internal.impl.storage.l.a(
                    fragment.j,
                    kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.k.n[0]
                ) as Map<*, *>
                for (entry in binaryClasses.entries) {
                    val key = entry.key as String
                    val value = entry.value as kotlin.reflect.jvm.internal.impl.load.kotlin.u
                    val className = kotlin.reflect.jvm.internal.impl.resolve.jvm.c.c(key)
                    val header = value.b()
                    when (header.a) {
                        KotlinClassHeader.Kind.MULTIFILE_CLASS_PART -> {
                            var facadeName: String? = header.f
                            if (header.a != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
                                facadeName = null
                            }
                            // A part whose facadeName is null gets no entry at all, rather than a
                            // null value.
                            if (facadeName != null) {
                                map[className] = kotlin.reflect.jvm.internal.impl.resolve.jvm.c.c(facadeName)
                            }
                        }
                        KotlinClassHeader.Kind.FILE_FACADE -> map[className] = className
                        else -> {}
                    }
                }
                return map
            }
            else -> {
                val descriptor = payload as DeserializedClassDescriptor
                return descriptor.l.a.e.b(descriptor.w).E0()
            }
        }
    }
}
