/*
 * Collects DataState emissions and maps each one to a MarketsState on the fragment's markets
 * adapter; Error and Success also stop the pull-to-refresh spinner, while Loading leaves it as it
 * is.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import gr.valdelor.sportsbook.detailedinfo.adapter.MarketsState
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DataState
import kotlinx.coroutines.flow.FlowCollector

class DetailedInfoStateCollector(val fragment: DetailedInfoFragment) : FlowCollector<DataState> {
    override suspend fun emit(value: DataState) {
        val state = value
        if (state is DataState.Error) {
            fragment.marketsAdapter().setState(MarketsState.ErrorState)
            // The safe calls skip the spinner update when the fragment has no binding.
            fragment.binding?.refreshLayout?.isRefreshing = false
        } else if (state is DataState.Loading) {
            fragment.marketsAdapter().setState(MarketsState.LoadingState)
        } else if (state is DataState.Success) {
            fragment.marketsAdapter().setState(
                MarketsState.Success(
                    (state.data ?: DetailedInfoMarkets()),
                    fragment.selectedTeamId(),
                    fragment.dateFormatHelper
                )
            )
            fragment.binding?.refreshLayout?.isRefreshing = false
        }
    }
}
