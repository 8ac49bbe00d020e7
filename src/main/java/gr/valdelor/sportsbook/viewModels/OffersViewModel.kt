/*
 * Loads special-competition offers for a configured sub-domain and relative URL and exposes them
 * to observers as LiveData. setUrls must run before fetchOffers. The controller reports back
 * through one of two callbacks: one publishes the dto, the other publishes null offers followed by
 * the error.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionOffersHolderDto

class OffersViewModel(
    private val networkServiceController: NetworkServiceController
) : ViewModel() {
    /**
     * Unset until setUrls runs, so calling fetchOffers first throws
     * UninitializedPropertyAccessException when these are read.
     */
    private lateinit var subDomain: String
    private lateinit var matchesRelativeUrl: String

    private val _offers: MutableLiveData<SpecialCompetitionOffersHolderDto>
            by lazy { MutableLiveData<SpecialCompetitionOffersHolderDto>() }
    private val _error by lazy { MutableLiveData<VolleyError>() }

    fun setUrls(domain: String, relativeUrl: String) {
        subDomain = domain
        matchesRelativeUrl = relativeUrl
    }

    /**
     * A call with no argument passes true for useQaServer to the controller.
     */
    fun fetchOffers(useQaServer: Boolean = true) {
        networkServiceController.getSpecialCompetitionOffers(
            subDomain,
            matchesRelativeUrl,
            useQaServer,
            ::onTeamsFetchedSuccess,
            ::onTeamsFetchedFail
        )
    }

    private fun onTeamsFetchedSuccess(dto: SpecialCompetitionOffersHolderDto) {
        _offers.value = dto
    }

    private fun onTeamsFetchedFail(volleyError: VolleyError) {
        // Offers are cleared before the error is set, so offers observers see null before error
        // observers are notified.
        _offers.value = null
        _error.value = volleyError
    }

    fun getOffers(): LiveData<SpecialCompetitionOffersHolderDto> = _offers

    fun getError(): LiveData<VolleyError> = _error
}
