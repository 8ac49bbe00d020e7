/*
 * Runs one of four deferred actions chosen by variant when invoked with no arguments. Variants 0
 * and 1 pass a value to target as a one-argument function and return Unit. Variant 2 builds a
 * JvmBuiltInsCustomizer from target's builtins module, argument as a LockBasedStorageManager, and
 * the result of g. Any other variant hands argument, as a ProtoBuf.Type, to a call reached through
 * target and returns what that call returns. The casts run inside invoke, so a wrong pairing
 * throws ClassCastException only when the action runs.
 */
package casino.composables.common.evdeNex

import evdeNex.ui.models.BonusRewardUiItem
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterV2Item
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class EvdeNexBuiltInsInitializer(val target: Any?, val argument: Any?, val variant: Int) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                (target as Function1<Any?, Any?>).invoke((argument as BonusRewardUiItem).reward)
                return Unit
            }
            1 -> {
                (target as Function1<Any?, Any?>).invoke(argument as MasterV2Item)
                return Unit
            }
            2 -> {
                val jvmBuiltIns = target as JvmBuiltIns
                val storageManager = argument as LockBasedStorageManager
                JvmBuiltInsCustomizer.h_3
                val module = jvmBuiltIns.builtInsModule
                val settings = kotlin.reflect.jvm.internal.impl.builtins.jvm.g(jvmBuiltIns, 0)
                return JvmBuiltInsCustomizer(module, storageManager, settings)
            }
            else -> {
                val typeDeserializer = target as TypeDeserializer
                val type = argument as ProtoBuf.Type
                val context = typeDeserializer.a
                return context.a.e.h(type, context.b)
            }
        }
    }
}
