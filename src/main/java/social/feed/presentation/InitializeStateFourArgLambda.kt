/*
 * A four-argument suspend block that takes three values and a continuation, ignores the values and
 * completes immediately with Unit.
 */
package social.feed.presentation

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

@DebugMetadata(sourceFile = "FeedViewModel.kt", lineNumbers = [], methodName = "invokeSuspend", className = "social.feed.presentation.FeedViewModel\$initializeState\$3")
internal class InitializeStateFourArgLambda(completion: Continuation<Any?>?) : SuspendLambda(4, completion), Function4<Any?, Any?, Any?, Any?, Any?> {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The three casts check the argument types (Int?, Int?, String?) at run time, but the
        // values are never used. A fresh instance is started directly instead of going through
        // create.
        val filtersData = p1 as Int?
        val profileData = p2 as Int?
        val feedData = p3 as String?
        val completion = p4 as Continuation<Any?>?
        return InitializeStateFourArgLambda(completion).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        // There is only step 0 because the block never suspends. Any other label means it was
        // resumed without being invoked.
        when (label) {
            0 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
