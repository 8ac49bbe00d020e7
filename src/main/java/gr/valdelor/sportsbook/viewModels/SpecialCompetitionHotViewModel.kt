/*
 * Fetches the hot list for a sub-domain and exposes it as a single LiveData. Unlike the other view
 * models here, it exposes no error, only a dto. setUrls must be called before fetchHot.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionHotDto

class SpecialCompetitionHotViewModel(
    private val networkServiceController: NetworkServiceController
) : ViewModel() {
    /**
     * Read by fetchHot, which throws UninitializedPropertyAccessException if setUrls has not run.
     */
    private lateinit var subDomain: String

    private val _teams: MutableLiveData<SpecialCompetitionHotDto>
            by lazy { MutableLiveData<SpecialCompetitionHotDto>() }

    fun setUrls(domain: String, relativeUrl: String) {
        subDomain = domain
    }

    fun fetchHot(useQaServer: Boolean = true) {
        networkServiceController.getSpecialCompetitionHot(
            subDomain,
            useQaServer,
            ::onHotFetchedSuccess,
            ::onHotFetchedFail
        )
    }

    private fun onHotFetchedSuccess(dto: SpecialCompetitionHotDto) {
        _teams.value = dto
    }

    // On failure an empty dto is published instead of an error
    private fun onHotFetchedFail(volleyError: VolleyError) {
        _teams.value = SpecialCompetitionHotDto(null, null)
    }

    /**
     * Both callbacks publish a non-null dto here, so observers see null only before the first
     * response arrives.
     */
    fun getHot(): LiveData<SpecialCompetitionHotDto> = _teams
}
