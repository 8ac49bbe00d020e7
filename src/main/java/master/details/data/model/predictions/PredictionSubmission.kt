/*
 * Gson request item for one answered question: the question id plus either a chosen answer id or a
 * score payload, which is sent under the JSON key "score".
 */
package master.details.data.model.predictions

import com.google.gson.annotations.SerializedName
import master.details.data.model.ScorePayloadDto

data class PredictionSubmission(
    @SerializedName("questionId")
    val questionId: Long,
    @SerializedName("answerId")
    val answerId: Long?,
    @SerializedName("score")
    val scorePayload: ScorePayloadDto?,
) {
    /**
     * The logged name is MasterV2PredictionSubmission, not the class name, so search logs for that
     * label.
     */
    override fun toString(): String =
        "MasterV2PredictionSubmission(questionId=$questionId, answerId=$answerId, scorePayload=$scorePayload)"
}
