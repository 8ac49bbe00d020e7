package renlaFen.presentation

import io.getstream.chat.android.client.ChatClient

// Stream Chat SDK lambdas that R8 merged into CapturedActionInvoker (moved unchanged; no file holds the client internals they call).
class CapturedActionInvokerStreamLambdas(@JvmField val capturedFirst: Any?, @JvmField val capturedSecond: Any?, @JvmField val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
            18 -> {
                // This case and the next return whatever the called function returns.
                ChatClient.s(
                    capturedFirst as String,
                    capturedSecond as String
                )
            }
        else -> null
    }
}
