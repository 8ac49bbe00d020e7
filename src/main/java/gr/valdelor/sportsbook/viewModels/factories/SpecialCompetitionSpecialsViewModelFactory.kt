package gr.valdelor.sportsbook.viewModels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.viewModels.SpecialCompetitionSpecialsViewModel

/** Builds the page's [SpecialCompetitionSpecialsViewModel] on the network controller the fragment passes. */
class SpecialCompetitionSpecialsViewModelFactory(
    private val networkServiceController: NetworkServiceController
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SpecialCompetitionSpecialsViewModel::class.java)) {
            return SpecialCompetitionSpecialsViewModel(networkServiceController) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
