/*
 * Passes a NetworkModel error to FeedViewModel.onError, as a two-argument suspend block that never
 * suspends. create stores the incoming value on a new instance, and invoke starts that instance at
 * step 0.
 */
package social.feed.presentation

import com.selrinix.network.base.NetworkModel
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

@DebugMetadata(sourceFile = "FeedViewModel.kt", lineNumbers = [], methodName = "invokeSuspend", className = "social.feed.presentation.FeedViewModel\$initializeState\$4")
internal class InitializeStateNetworkLambda(
    private val viewModel: FeedViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create, and holds the value that was passed to invoke.
     */
    private var networkModel: Any? = null
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as InitializeStateNetworkLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The cast runs before the label is checked. A value that is null or is not a NetworkModel
        // therefore throws here, whatever the step.
        val error = networkModel as NetworkModel
        val singletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                viewModel.onError(error)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = InitializeStateNetworkLambda(viewModel, completion as Continuation<Any?>)
        lambda.networkModel = value
        return lambda as Continuation<Unit>
    }
}
