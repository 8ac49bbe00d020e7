package copilot.views.chat

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.User

// Stream Chat SDK lambdas that R8 merged into ViewActionFunction (moved unchanged; no file holds the client internals they call).
class ViewActionFunctionStreamLambdas(val payload: Any?, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
         21 -> ChatClient.g(payload as User)
        else -> null
    }
}
