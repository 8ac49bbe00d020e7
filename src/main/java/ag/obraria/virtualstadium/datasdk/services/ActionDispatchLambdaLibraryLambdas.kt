package ag.obraria.virtualstadium.datasdk.services

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`TransitionKt$e`
import io.getstream.android.push.permissions.NotificationPermissionStatus
import io.getstream.chat.android.client.notifications.ChatNotificationsImpl
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState
import io.getstream.chat.android.state.plugin.state.global.internal.MutableGlobalState

// R8-merged library lambdas that stood in ActionDispatchLambda (moved unchanged; the served library jars hold them).
class ActionDispatchLambdaLibraryLambdas(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
            // p1 is ignored; only the transition is captured.
            1 -> `TransitionKt$e`(target as Transition<*>)
            2 -> {
                // The change is consumed only after the callback has seen it, so the callback
                // still reads it unconsumed.
                val change = p1 as androidx.compose.ui.input.pointer.r
                // second argument is the x part of the packed position change
                (target as (Any?, Any?) -> Any?).invoke(
                    change,
                    Float.fromBits((androidx.compose.ui.input.pointer.k.f(change, false) shr 32).toInt()),
                )
                change.a()
                Unit
            }
            11 -> {
                (target as androidx.activity.compose.g).invoke()
                Unit
            }
            12 -> {
                // The window can be null, in which case only dismiss runs.
                val dialog = target as androidx.appcompat.app.g
                // 2 = FLAG_DIM_BEHIND
                dialog.window?.clearFlags(2)
                dialog.dismiss()
                Unit
            }
            27 -> ChatNotificationsImpl.a(target as ChatNotificationsImpl, p1 as NotificationPermissionStatus)
            // Any kind above 28 falls into the last branch.
            28 -> ChannelMutableState.l(target as ChannelMutableState, p1 as List<*>)
            else -> MutableGlobalState.c(target as MutableGlobalState, p1 as List<*>)
        }
}
