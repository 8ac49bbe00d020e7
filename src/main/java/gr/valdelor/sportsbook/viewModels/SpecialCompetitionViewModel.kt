/*
 * Keeps the special-competition sections for a sub domain: fetchTabs calls the network controller,
 * and its success or failure callback writes the result into one LiveData that getTabs exposes.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.SportsTreeDto

class SpecialCompetitionViewModel constructor(
    private var networkServiceController: NetworkServiceController
) : ViewModel() {

    /**
     * Created on first use; it holds no value until a fetch completes.
     */
    private val _specialCompetitionSections by lazy { MutableLiveData<List<SportsTreeDto>>() }


    private fun onTabsFetchedFail(networkError: VolleyError) {
        // A failed request publishes an empty list rather than null, so observers still get a
        // list.
        _specialCompetitionSections.value = emptyList()
    }

    private fun onTabsFetchedSuccess(sportsTree: List<SportsTreeDto>) {
        _specialCompetitionSections.value = sportsTree
    }

    /**
     * Fetches the sections based on the subDomain.
     * @param subDomain: the special sport's sub domain
     */
    fun fetchTabs(subDomain: String, showProgressBar: Boolean = true) {

        // Both callbacks set the LiveData value directly, so the controller must call them on the
        // main thread.
        networkServiceController.fetchSpecialCompetitionSections(
            subDomain, showProgressBar, ::onTabsFetchedSuccess, ::onTabsFetchedFail
        )
    }

    /**
     * Returns the tabs of a special sport via LiveData
     */
    fun getTabs(): LiveData<List<SportsTreeDto>> = _specialCompetitionSections
}
