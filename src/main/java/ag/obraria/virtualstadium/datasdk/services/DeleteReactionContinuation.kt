@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ag.obraria.virtualstadium.datasdk.services

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DeleteReactionContinuation(
    private val handler: ReactionsHandlerImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var messageIdValue: Any? = null
    var labelState: Int = 0
    var resultValue: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        resultValue = result
        // Flags the continuation as resumed so the suspend function picks up at its saved label.
        labelState = labelState or Int.MIN_VALUE
        // The null arguments are ignored on resume; the saved message id and label drive where
        // execution continues.
        return handler.deleteReaction(null, null, this)
    }
}
