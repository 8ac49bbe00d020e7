/*
 * Suspends while collecting the user helper's logged-in flow into StartCollectionJobs3Collector,
 * and returns only when the flow ends or the coroutine is cancelled.
 */
package common.fragments

internal class StartCollectionJobs3(private val fragment: GenericGameFragment) {
    suspend fun run() {
        fragment.userHelper.loggedInFlow
            .collect(StartCollectionJobs3Collector<Any?>(fragment))
    }
}
