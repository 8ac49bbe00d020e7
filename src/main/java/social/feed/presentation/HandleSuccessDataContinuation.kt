/*
 * Keeps the suspended state of FeedViewModel.handleSuccessData: the resumed result, the step label
 * and the saved locals. Resuming re-enters that method with placeholder arguments.
 */
package social.feed.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    sourceFile = "FeedViewModel.kt",
    lineNumbers = [548],
    methodName = "handleSuccessData",
    className = "social.feed.presentation.FeedViewModel"
)
internal class HandleSuccessDataContinuation(
    private val viewModel: FeedViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    var first: Any? = null

    var second: Any? = null
    var flag: Boolean = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // On every resume the label's sign bit is set before this object is handed back to
        // handleSuccessData as its continuation.
        this.label = this.label or Int.MIN_VALUE
        return viewModel.handleSuccessData(false, null, null, this)
    }
}
