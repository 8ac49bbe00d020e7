/*
 * Receives results of a repeating home page fetch and hands them to the presenter. Data goes to
 * applyHomePageData, an HTTP 401 calls onUserLoggedOut, and any other failure is only logged.
 */
package casino.presenters

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CasinoTournamentHomePageDto
import com.selrinix.logging.Logger3
import common.helpers.RepeatingFetcher
import common.models.BaseResponse

/**
 * Handles home page data fetch callbacks.
 */
class HomePageCallback(
    private val presenter: UnifiedCasinoTournamentHomepagePresenter
) : RepeatingFetcher.FetchListener<BaseResponse<CasinoTournamentHomePageDto>> {

    /**
     * A null response or null data is ignored, so the presenter keeps whatever it already shows.
     */
    override fun onSuccess(value: BaseResponse<CasinoTournamentHomePageDto>?) {
        value?.data?.let { presenter.applyHomePageData(it) }
    }

    override fun onError(error: VolleyError?) {
        error?.let {
            val networkResponse = it.networkResponse
            if (networkResponse != null) {
                when (networkResponse.statusCode) {
                    401 -> presenter.onUserLoggedOut()
                    else -> Logger3.log(4, "Error", "Failed to fetch UCT timeline: $networkResponse")
                }
            } else {
                // Without a network response there is no status code, so the error object itself
                // is logged.
                Logger3.log(4, "Error", "Failed to fetch UCT timeline: $it")
            }
        }
    }
}
