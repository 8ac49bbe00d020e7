/*
 * Subscribes the view model to the host visibility state flow and hands each value to an
 * ObserveHostVisibilityCollector through collectLatest. Step 0 starts collection and suspends.
 * Step 1 is reached only when the collection ends or fails, and it rethrows any failure.
 */
package social.feed.presentation

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.collectLatest

@DebugMetadata(sourceFile = "FeedViewModel.kt", lineNumbers = [161], methodName = "invokeSuspend", className = "social.feed.presentation.FeedViewModel\$observeHostVisibility\$1")
internal class ObserveHostVisibilityLambda(
    private val viewModel: FeedViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Any?, p2 as Continuation<Any?>) as ObserveHostVisibilityLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val flow = viewModel.socialHostVisibilityHelper.stateFlow
                // The collector is built with a null completion. collectLatest invokes it for each
                // value, which goes through create to make a new instance holding that value.
                val collector = ObserveHostVisibilityCollector(viewModel, null)
                label = 1
                // collectLatest cancels any handler still running for the previous value when a
                // new value arrives.
                if (flow.collectLatest(collector, this as Continuation<Unit>) == singletons) return singletons
                return Unit
            }
            1 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ObserveHostVisibilityLambda(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
}
