/*
 * Suspends until the Star Arena details flow completes, passing each emission to a collector
 * holding this view model.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.stararena.domain.input.GetStarArenaDetailsUseCaseInput

internal suspend fun PreEventViewModel.collectStarArenaEntryPoint(path: String, eventId: String) {
    getStarArenaDetailsUseCase(GetStarArenaDetailsUseCaseInput(path, eventId))
        .collect(StarArenaEntryPointCollector(this))
}
