package gr.valdelor.sportsbook.viewModels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.viewModels.MatchesViewModel

/** Builds the page's [MatchesViewModel] on the network controller the fragment passes. */
class MatchesViewModelFactory(
    private val networkServiceController: NetworkServiceController
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MatchesViewModel::class.java)) {
            return MatchesViewModel(networkServiceController) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
