/*
 * Handles each host visibility value taken from the visibility state flow. While
 * viewModel.isFirstLoad is set, the value is skipped and the flag is cleared. After that, VISIBLE
 * sends the screen-shown event and HIDDEN does nothing. create stores the value on a new instance,
 * and invoke runs it at once without suspending.
 */
package social.feed.presentation

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import social.host.SocialHostVisibility

@DebugMetadata(sourceFile = "FeedViewModel.kt", lineNumbers = [], methodName = "invokeSuspend", className = "social.feed.presentation.FeedViewModel\$observeHostVisibility\$1\$1")
internal class ObserveHostVisibilityCollector(
    private val viewModel: FeedViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var visibility: Any? = null
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as ObserveHostVisibilityCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The cast runs before the label check, so a value that is null or is not a
        // SocialHostVisibility throws.
        val currentState = visibility as SocialHostVisibility
        val singletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Clearing the flag here means only one value is skipped. The flag lives on the
                // view model, so any other code that reads it shares it.
                if (viewModel.isFirstLoad) {
                    viewModel.isFirstLoad = false
                    return Unit
                }
                when (currentState) {
                    SocialHostVisibility.VISIBLE -> viewModel.sendScreenShownEvent()
                    SocialHostVisibility.HIDDEN -> Unit
                }
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ObserveHostVisibilityCollector(viewModel, completion as Continuation<Any?>)
        lambda.visibility = value
        return lambda as Continuation<Unit>
    }
}
