package common.multiplefactorauth.twofactorauth

import io.getstream.chat.android.state.plugin.factory.StreamStatePluginFactory
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState
import kotlinx.coroutines.Job
import io.getstream.chat.android.state.plugin.factory.`StreamStatePluginFactory$createStatePlugin$$inlined$CoroutineExceptionHandler$1`

// R8-merged library lambdas that stood in DispatchLambda (moved unchanged): the Stream Chat SDK's own (its state plugin), not the app's.
class DispatchLambdaLibraryLambdas(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (kind) {
            24 -> return StreamStatePluginFactory.a(
                target as `StreamStatePluginFactory$createStatePlugin$$inlined$CoroutineExceptionHandler$1`,
                o as Job
            )
            25 -> return ChannelMutableState.u(target as ChannelMutableState, o as List<Nothing>)
        }
        return null
    }
}
