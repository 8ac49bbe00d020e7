package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components

import kotlin.reflect.jvm.internal.impl.descriptors.impl.r
import kotlin.reflect.jvm.internal.impl.descriptors.r0
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

// kind == 0: picks the entry of [context] at the given index and passes it to [holder].
// kind != 0: creates the enum entry class descriptor for the given name, or null when there is no such entry.
class EnumEntryMapper(
    @JvmField val holder: Any?,
    @JvmField val context: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return if (kind == 0) {
            // The index comes from the caller as a boxed number; an index outside the list throws,
            // since no bounds check is made here.
            val index = (p1 as Number).toInt()
            (holder as androidx.camera.lifecycle.i).invoke((context as ArrayList<*>)[index])
        } else {
            val entries = holder as DeserializedClassDescriptor.c
            val outer = context as DeserializedClassDescriptor
            val ctx = outer.l
            val name = p1 as kotlin.reflect.jvm.internal.impl.name.f
            // A name with no proto entry in the map yields null rather than a descriptor, so
            // callers must handle a missing entry.
            val entry = entries.a[name] as ProtoBuf.EnumEntry?
            if (entry != null) {
                // The descriptor is built from the proto entry found above, with the outer class
                // as its container.
                r.D0(
                    ctx.a.a,
                    outer,
                    name,
                    entries.c,
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.a_2(
                        ctx.a.a,
                        kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.f(outer, entry, 0)
                    ),
                    r0.a
                )
            } else {
                null
            }
        }
    }
}
