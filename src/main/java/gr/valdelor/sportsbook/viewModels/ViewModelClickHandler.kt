/*
 * Routes a click by index. Index 0 sends a MoreGameUi to HomeFragmentViewModel's
 * trackMoreGameClick, and any other index sends a MarketNote to PreEventViewModel's
 * onMarketNoteClick. Each call launches a coroutine in that view model's scope on its main
 * dispatcher.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinix.sportsbook.moregames.presentation.model.MoreGameUi
import kotlinx.coroutines.launch

class ViewModelClickHandler(
    private val viewModel: ViewModel,
    private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val homeViewModel = viewModel as HomeFragmentViewModel
                val moreGameUiModel = p1 as MoreGameUi
                homeViewModel.viewModelScope.launch(homeViewModel.dispatcherProvider.mainDispatcher) {
                    homeViewModel.trackMoreGameClick(moreGameUiModel)
                }
            }
            else -> {
                val preEventViewModel = viewModel as PreEventViewModel
                val note = p1 as MarketNote
                preEventViewModel.viewModelScope.launch(preEventViewModel.dispatcherProvider.mainDispatcher) {
                    preEventViewModel.onMarketNoteClick(note)
                }
            }
        }
    }
}
