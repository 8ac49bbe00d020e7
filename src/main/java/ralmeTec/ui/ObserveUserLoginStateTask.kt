package ralmeTec.ui

import kotlinx.coroutines.flow.drop

/**
 * Suspends for as long as the login state flow keeps emitting.
 */
class ObserveUserLoginStateTask(private val viewModel: MyDashboardMainViewModel) {
    suspend fun run() {
        // Skips the current login state and refetches only when the user logs in later.
        viewModel.userHelper.loginStateFlow()
            .drop(1)
            .collect(LoginStateFilter(LoginStateCollector(viewModel)))
    }
}
