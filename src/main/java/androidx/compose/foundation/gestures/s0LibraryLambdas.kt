@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.gestures

import androidx.compose.runtime.Composer











import kotlin.jvm.internal.Ref
import androidx.compose.runtime.updateChangedFlags
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState

// R8-merged library lambdas that stood in s0 (moved unchanged; the served library jars hold them).
class s0LibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (a) {
            0 -> {
                val cache = b as Ref.FloatRef
                val f = c_4 as u0
                val v1 = p1 as Float
                p2 as Float
                // Adds the transformed change since the last stored value to that value, so the
                // ref always holds the running result; e.g. element 2, new value 5 and e returning
                // half its input gives 2 + 1.5 = 3.5. The second float argument is checked for
                // type only.
                cache.element = f.e(v1 - cache.element) + cache.element
                Unit
            }
            1 -> {
                val provider = b as androidx.compose.foundation.text.contextmenu.provider.b_2
                val function = c_4 as Function0<*>
                val composer = p1 as Composer
                p2 as Int
                // The call gets the caller's flags replaced by updateChangedFlags(7), so the inner content
                // recomposes with its own forced flags rather than the incoming p2.
                provider.b(function, composer, updateChangedFlags(7))
                Unit
            }
            15 -> {
                // This branch is not a composable: it forwards the channel state, callback,
                // collection and user, and returns whatever that call returns rather than Unit.
                ChannelMutableState.n(b as ChannelMutableState, c_4 as Function1<*, *>, p1 as Collection<*>, p2 as User)
            }
            else -> null
        }
    }
}
