/*
 * Wraps a deferred computation in a no-argument function object: the constructor stores two
 * untyped values and a variant, and invoke casts those values to the types that variant expects
 * and runs one of five computations. Variant 0 hands the reward of a bonus item to a one-argument
 * callback, while the others build or query reflection descriptors and return what they produce.
 * The casts happen in invoke, not in the constructor, so a wrong pairing of variant and values
 * fails with a ClassCastException when the function is called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package casino.composables.common.evdeNex

import evdeNex.ui.models.BonusRewardUiItem
import kotlin.collections.CollectionsKt
import kotlin.collections.EmptySet
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class DeferredTask(first: Any?, second: Any?, variant: Int) : Function0<Any?> {
    val variant: Int = variant
    val first: Any? = first
    val second: Any? = second

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Variants 0 through 3 have their own branches; any other value, negative ones included,
        // falls to the else branch.
        when (variant) {
            0 -> {
                (first as (Any?) -> Any?).invoke((second as BonusRewardUiItem).reward)
                // Returns Unit, not the callback's result, so callers of this variant get no value
                // back.
                return Unit
            }
            1 -> {
                val factory = first as kotlin.reflect.jvm.internal.impl.builtins.jvm.f
                val storageManager = second as LockBasedStorageManager
                val computeContainingDeclaration = factory.b
                val module = factory.a
                val containingDeclaration = computeContainingDeclaration.invoke(module)
                val name = kotlin.reflect.jvm.internal.impl.builtins.jvm.f.g
                // The descriptor is built with ABSTRACT modality, INTERFACE kind, a list made from
                // module.i().e() and the storage manager cast from second; D0 is then called on it
                // before it is returned.
                val modality = Modality.ABSTRACT
                val kind = ClassKind.INTERFACE
                val supertypes = kotlin.collections.s.c(module.i().e())
                val classDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.impl.l(
                    containingDeclaration, name, modality, kind, supertypes, storageManager
                )
                kotlin.reflect.jvm.internal.impl.builtins.jvm.a_2.b
                classDescriptor.D0(
                    kotlin.reflect.jvm.internal.impl.builtins.jvm.a_2(storageManager, classDescriptor),
                    EmptySet,
                    null
                )
                return classDescriptor
            }
            2 -> {
                val context = first as kotlin.reflect.jvm.internal.impl.load.java.lazy.g
                val classDescriptor = second as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.j
                return CollectionsKt.H0(context.a.x.e(classDescriptor.n_2, context))
            }
            3 -> {
                val memberScope =
                    first as kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.i.b_2
                val classDescriptor =
                    second as kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.i
                return kotlin.collections.t0.f(memberScope.b.keys, classDescriptor.i())
            }
            else -> {
                return (first as kotlin.reflect.jvm.internal.impl.types.checker.e)
                    .f((second as kotlin.reflect.jvm.internal.impl.types.j0).c.invoke())
            }
        }
    }
}
