/*
 * Wraps the list of submissions found under the JSON key predictions.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

import com.google.gson.annotations.SerializedName

data class MasterPredictions(
    @SerializedName("predictions")
    val predictions: List<MasterSubmission>
)
