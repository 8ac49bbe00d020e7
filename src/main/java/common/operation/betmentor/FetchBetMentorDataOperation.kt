/*
 * Requests bet-mentor data through NetworkServiceController and passes each response to every
 * listener held by BaseOperation. There are three independent requests: odds ranges, suggestions
 * for a min/max odds range and a stake, and a replacement suggestion for one position. Each
 * request builds success and error lambdas that loop over the listeners only when the network
 * layer invokes them. Requests are fire-and-forget, and nothing here tracks a request that is
 * still in flight.
 */
package common.operation.betmentor

import com.android.volley.VolleyError
import common.operation.common.BaseOperation
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.MultibetDto
import gr.valdelor.sportsbook.models.MultibetRangesDto

class FetchBetMentorDataOperation(private val networkServiceController: NetworkServiceController) :
    BaseOperation<FetchBetMentorDataOperation.BetMentorListener>() {

    /**
     * Callbacks for all three requests; the change callbacks echo back the position the caller
     * supplied.
     */
    interface BetMentorListener {
        fun onRangesLoaded(multibetRangesDto: MultibetRangesDto)
        fun onSuggestionsLoaded(multibet: MultibetDto)
        fun onSuggestionsError()
        fun onSuggestionsChanged(multibetDto: MultibetDto, position: Int)
        fun onSuggestionsChangeError(error: VolleyError, position: Int)
    }

    fun fetchBetMentorRangesAndNotify() {
        networkServiceController.fetchBetMentorRanges({
            for (listener in listeners) {
                listener.onRangesLoaded(it)
            }
        }, {})
    }

    /**
     * Success and failure each notify every listener; unlike the change request, the error
     * callback carries no error details.
     */
    fun fetchBetMentorSuggestionsAndNotify(minOdds: Float, maxOdds: Float, initialStake: Float) {
        val success =  { dto: MultibetDto ->
            for (listener in listeners) {
                listener.onSuggestionsLoaded(dto)
            }
        }
        val error = {
            for (listener in listeners) {
                listener.onSuggestionsError()
            }
        }

        networkServiceController.fetchBetMentorSuggestions(minOdds, maxOdds, initialStake, success, error)
    }

    /**
     * The position is not passed to the network call. It is only captured in the closures, so
     * listeners can tell which suggestion the result or error belongs to.
     */
    fun fetchBetMentorSuggestionsChangeAndNotify(encodedPayloadPrediction: String, encodedPayloadReplacement: String, position: Int) {
        val success =  { dto: MultibetDto ->
            for (listener in listeners) {
                listener.onSuggestionsChanged(dto, position)
            }
        }
        val error = { error: VolleyError ->
            for (listener in listeners) {
                listener.onSuggestionsChangeError(error, position)
            }
        }

        networkServiceController.fetchBetMentorSuggestionsChange(encodedPayloadPrediction, encodedPayloadReplacement, success, error)
    }
}
