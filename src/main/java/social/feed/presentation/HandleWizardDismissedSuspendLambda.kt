/*
 * Marks the HEADER tour as completed through the profile repository, as a two-argument suspend
 * block that resumes once that call finishes. invoke builds a fresh instance through create and
 * starts it at step 0. Step 1 only rethrows a failure from the repository call.
 */
package social.feed.presentation

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import social.profile.domain.models.TourType

@DebugMetadata(sourceFile = "FeedViewModel.kt", lineNumbers = [761], methodName = "invokeSuspend", className = "social.feed.presentation.FeedViewModel\$handleWizardDismissed\$1\$2")
internal class HandleWizardDismissedSuspendLambda(private val viewModel: FeedViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * The first argument is ignored, because create copies only the view model into the new
     * instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as Any?, p2 as Continuation<Any?>) as HandleWizardDismissedSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                result.throwOnFailure()
                val type = TourType.HEADER
                label = 1
                // If the repository call suspends, the block returns the suspension marker and
                // later resumes in step 1 with the call's outcome. Otherwise it finishes here with
                // Unit.
                if (viewModel.markTourCompletedUseCase.profileRepository.markTourCompleted(type, this as Continuation<Unit>) == singletons) return singletons
                Unit
            }

            1 -> {
                result.throwOnFailure()
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = HandleWizardDismissedSuspendLambda(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
}
