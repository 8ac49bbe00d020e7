/*
 * Gson model of one question's progress. predictionStatus carries the integer codes that
 * MasterV2OverviewMapper.PredictionStatus decodes. selectionAnswerId is matched against answer
 * selectionIds, and score is used for exact-score questions.
 */
package master.details.data.model.progress

import com.google.gson.annotations.SerializedName
import master.details.data.model.ScorePayloadDto

data class ProgressQuestionDto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("predictionStatus")
    val predictionStatus: Int? = null,
    @SerializedName("selectionAnswerId")
    val selectionAnswerId: Long? = null,
    @SerializedName("score")
    val score: ScorePayloadDto? = null,
) {
    override fun toString(): String =
        "MasterV2ProgressQuestionDto(id=$id, predictionStatus=$predictionStatus, selectionAnswerId=$selectionAnswerId" +
            ", scorePayload=$score)"
}
