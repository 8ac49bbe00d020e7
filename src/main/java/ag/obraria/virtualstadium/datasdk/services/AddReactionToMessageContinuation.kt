/*
 * Holds the saved state of ReactionsHandlerImpl.addReactionToMessage while it is suspended: four
 * saved values, a label and the last result. On resume, invokeSuspend stores the result, flags the
 * label and calls the handler again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ag.obraria.virtualstadium.datasdk.services

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AddReactionToMessageContinuation(
    private val handler: ReactionsHandlerImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var messageValue: Any? = null
    var userIdValue: Any? = null
    var reactionValue: Any? = null
    var requestValue: Any? = null
    var labelState: Int = 0
    var resultValue: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        resultValue = result
        // Flags the continuation as resumed so the suspend function picks up at its saved label.
        labelState = labelState or Int.MIN_VALUE
        // Null is passed for both leading arguments, and this object is passed as the
        // continuation, so the handler call runs with the state saved above.
        return handler.addReactionToMessage(null, null, this)
    }
}
