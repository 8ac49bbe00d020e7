/*
 * Gson request body that wraps a list of PredictionSubmission items under the "predictions" key.
 */
package master.details.data.model.predictions

import com.google.gson.annotations.SerializedName

data class PredictionsRequest(
    @SerializedName("predictions")
    val predictions: List<PredictionSubmission>,
) {
    override fun toString(): String = "MasterV2PredictionsRequest(predictions=$predictions)"
}
