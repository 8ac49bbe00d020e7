package gr.valdelor.sportsbook.viewModels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.viewModels.LiveScheduleViewModel

/** Builds the live schedule's [LiveScheduleViewModel] on the network controller the activity passes. */
class LiveScheduleViewModelFactory(
    private val networkServiceController: NetworkServiceController
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LiveScheduleViewModel::class.java)) {
            return LiveScheduleViewModel(networkServiceController) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
