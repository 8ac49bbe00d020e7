package gr.valdelor.sportsbook.viewModels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.viewModels.TeamPlayerViewModel

/** Builds the page's [TeamPlayerViewModel] on the network controller the fragment passes. */
class TeamPlayerViewModelFactory(
    private val networkServiceController: NetworkServiceController
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TeamPlayerViewModel::class.java)) {
            return TeamPlayerViewModel(networkServiceController) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
