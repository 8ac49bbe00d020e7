package master.details.data.model.details

import com.google.gson.annotations.SerializedName
import master.details.data.model.ScorePayloadDto

/**
 * Gson-mapped answer choice; the JSON key "score" fills scorePayload, and since every field
 * defaults to null, any key missing from the JSON leaves that field null.
 */
data class MasterV2AnswerDto(
    @SerializedName("selectionId") val selectionId: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("popularPredictionPercentage")
    val popularPredictionPercentage: Int? = null,
    @SerializedName("score") val scorePayload: ScorePayloadDto? = null,
)
