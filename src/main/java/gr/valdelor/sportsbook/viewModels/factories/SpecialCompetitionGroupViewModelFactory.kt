package gr.valdelor.sportsbook.viewModels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.viewModels.SpecialCompetitionGroupViewModel

/** Builds the page's [SpecialCompetitionGroupViewModel] on the network controller the fragment passes. */
class SpecialCompetitionGroupViewModelFactory(
    private val networkServiceController: NetworkServiceController
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SpecialCompetitionGroupViewModel::class.java)) {
            return SpecialCompetitionGroupViewModel(networkServiceController) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
