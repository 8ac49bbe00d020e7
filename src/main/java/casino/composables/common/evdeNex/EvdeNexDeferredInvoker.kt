/*
 * Runs one of six deferred actions chosen by variant when invoked with no arguments. Variants 0,
 * 1, 4 and the last pass argument, cast to its model type, to target as a one-argument function
 * and return Unit; variant 0 passes the reward read from the item at call time. Variants 2 and 3
 * instead return a value computed from target and argument. The casts happen only inside invoke,
 * so a wrong pairing of target, argument and variant surfaces there as ClassCastException.
 */
package casino.composables.common.evdeNex

import evdeNex.ui.models.BonusRewardUiItem
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.NotificationFilterUiModel
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import streamPlayer.domain.models.StreamPlayerReplay

class EvdeNexDeferredInvoker(val target: Any?, val argument: Any?, val variant: Int) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                (target as Function1<Any?, Any?>).invoke((argument as BonusRewardUiItem).reward)
                return Unit
            }
            1 -> {
                (target as Function1<Any?, Any?>).invoke(argument as TopEventUiModel.Simple)
                return Unit
            }
            2 -> {
                val customizer = target as JvmBuiltInsCustomizer
                val storageManager = argument as LockBasedStorageManager
                // The module from customizer.g().a is read here and again inside the argument
                // list, so g is called twice on each invocation.
                val module = customizer.g().a
                return FindClassInModuleKt.c(module, kotlin.reflect.jvm.internal.impl.builtins.jvm.f.h,
                        kotlin.reflect.jvm.internal.impl.descriptors.a0(storageManager, customizer.g().a)).m()
            }
            3 -> {
                val context = target as kotlin.reflect.jvm.internal.impl.load.java.lazy.g
                val additionalAnnotations = argument as kotlin.reflect.jvm.internal.impl.descriptors.annotations.f
                // Reading value on context.d runs its lazy initializer on the first call and
                // returns the cached result afterwards; d must be a Lazy, or the cast throws.
                return context.a.q.b((context.d as Lazy<*>).value as kotlin.reflect.jvm.internal.impl.load.java.x,
                        additionalAnnotations)
            }
            4 -> {
                (target as Function1<Any?, Any?>).invoke(argument as NotificationFilterUiModel)
                return Unit
            }
            else -> {
                (target as Function1<Any?, Any?>).invoke(argument as StreamPlayerReplay)
                return Unit
            }
        }
    }
}
