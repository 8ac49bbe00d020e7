/*
 * Sealed set of states the past-predictions screen renders, from a loading state flagged for the
 * first load, through full and per-tab list updates, to an error message.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions

import com.selrinix.utils.recyclerview.RecyclerItemDiff

sealed class PastPredictionsState {
    data class Loading(val isFirstLoading: Boolean) : PastPredictionsState()
    data class Success(val data: ArrayList<Any>) : PastPredictionsState()
    /**
     * Carries the combined list together with the separate my and all RecyclerItemDiff lists taken
     * from the same reload.
     */
    data class Refresh(
        val data: ArrayList<Any>,
        val myPastPredictions: List<RecyclerItemDiff>,
        val allPastPredictions: List<RecyclerItemDiff>
    ) : PastPredictionsState()

    data class UpdateAllPastPredictions(
        val data: ArrayList<Any>
    ) : PastPredictionsState()

    data class UpdateMyPastPredictions(
        val data: ArrayList<Any>
    ) : PastPredictionsState()

    data class Error(val errorMessage: String) : PastPredictionsState()
}
