package renlaFen.presentation

import io.getstream.chat.android.client.extensions.internal.b
import io.getstream.chat.android.models.Channel

// Stream Chat SDK lambdas that R8 merged into StateMapper (moved unchanged; no file holds the client internals they call).
class StateMapperStreamLambdas(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        28 -> (p1 as Channel).b()
        else -> null
    }
}
