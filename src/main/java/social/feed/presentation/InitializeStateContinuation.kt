/*
 * Keeps the suspended state of FeedViewModel.initializeState across its suspension points: the
 * resumed result, the step label and two saved locals.
 */
package social.feed.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    sourceFile = "FeedViewModel.kt",
    lineNumbers = [557, 558, 586, 589],
    methodName = "initializeState",
    className = "social.feed.presentation.FeedViewModel"
)
internal class InitializeStateContinuation(
    private val viewModel: FeedViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    var first: Any? = null

    var second: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // On each resume the label gets its sign bit set. Then initializeState is re-entered with
        // null arguments and this object as its continuation.
        this.label = this.label or Int.MIN_VALUE
        return viewModel.initializeState(null, null, this)
    }
}
