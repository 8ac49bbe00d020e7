package master.details.data.model.details

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped named group of answers; answers is null, not empty, when the key is absent.
 */
data class MasterV2AnswersGroupDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("answers") val answers: List<MasterV2AnswerDto>? = null,
)
