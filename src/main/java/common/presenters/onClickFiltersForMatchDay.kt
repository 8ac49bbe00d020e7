/*
 * Tells the UI to refresh results when match-day filters are clicked.
 */
package common.presenters

import common.presenters.VirtualSportsViewModelV2.VirtualSportsUiEvent

suspend fun VirtualSportsViewModelV2.onClickFiltersForMatchDay() {
    _events.send(VirtualSportsUiEvent.ResultsRefresh)
}
