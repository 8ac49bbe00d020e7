/*
 * Holds a single loading flag, published as a SingleLiveEvent.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import common.helpers.SingleLiveEvent

class LoadingViewModel : ViewModel() {

    val isLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
}
