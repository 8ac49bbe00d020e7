/*
 * Collects the social handler's effect events and sends each one to a LocalEffectsCollector, which
 * acts only on RefreshFeed. Step 0 starts collection and stays suspended while it runs. Step 1
 * finishes once the flow completes, or rethrows the flow's failure.
 */
package social.feed.presentation

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

@DebugMetadata(sourceFile = "FeedViewModel.kt", lineNumbers = [219], methodName = "invokeSuspend", className = "social.feed.presentation.FeedViewModel\$observeLocalEffects\$1")
internal class ObserveLocalEffectsLambda(
    private val viewModel: FeedViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Any?, p2 as Continuation<Any?>) as ObserveLocalEffectsLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                result.throwOnFailure()
                val flow = viewModel.socialHandler.events()
                // One collector serves every emission, and it holds no state of its own besides
                // the view model.
                val collector = LocalEffectsCollector<social.helpers.socialHandler.SocialEffect>(viewModel)
                label = 1
                // Plain collect handles effects in order, with each waiting until the previous
                // emit returns. emit itself only launches the refresh and does not wait for it.
                if (flow.collect(collector, this as Continuation<Unit>) == singletons) return singletons
                Unit
            }

            1 -> {
                result.throwOnFailure()
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ObserveLocalEffectsLambda(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
}
