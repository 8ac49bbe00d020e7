/*
 * Collects the dashboard flow and pushes each emitted state into the view model.
 */
package ralmeTec.ui

class FetchMyDashboardTask(private val viewModel: MyDashboardMainViewModel) {
    suspend fun run() {
        viewModel.dashboardUseCase.fetchDashboard().collect(FetchedDashboardCollector(viewModel))
    }
}
