/*
 * Holds a list of regions supplied at creation and exposes it as a flow for observers. Dagger's
 * assisted injection builds the model through AssistedFactory, and Factory adapts that factory to
 * ViewModelProvider so the list can be handed in when the provider creates the model.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.viewModels.RegionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RegionsViewModel @AssistedInject constructor(
    @Assisted val regions: List<RegionViewModel>
) : ViewModel() {
    /**
     * Starts empty, so collectors see an empty list until the init coroutine emits the regions.
     */
    private val mutableState = MutableStateFlow<List<RegionViewModel>>(listOf())
    val state = mutableState

    init {
        // Runs in viewModelScope, so the emission is cancelled if the model is cleared first.
        viewModelScope.launch {
            mutableState.emit(regions)
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(regions: List<RegionViewModel>): RegionsViewModel
    }

    /**
     * Captures the region list up front because ViewModelProvider calls create with only the
     * class.
     */
    class Factory(
        private val assistedFactory: AssistedFactory,
        private val regions: List<RegionViewModel>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts RegionsViewModel or any supertype of it; every other class throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(RegionsViewModel::class.java)) {
                return assistedFactory.create(regions) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
