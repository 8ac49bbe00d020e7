/*
 * Tracks the matrix tile selection event for the given tile id, running the work on the IO
 * dispatcher.
 */
package calendar.v3.presentation.screens

import kotlinx.coroutines.withContext

internal class CalendarViewModelSendMatrixTileSelectedEvent1(
    private val viewModel: CalendarViewModel,
    private final val tileId: String,
) {
    public final suspend fun run() {
        withContext(viewModel.dispatcherProvider.ioDispatcher) {
            CalendarViewModelSendMatrixTileSelectedEvent2(viewModel, tileId).run()
        }
    }
}
