package master.details.data.model.details

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped question whose answers come in named groups; a missing key leaves its field null,
 * and that includes correctAnswerId and answersGroups.
 */
data class MasterV2QuestionDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("templateType") val templateType: Int? = null,
    @SerializedName("correctAnswerId") val correctAnswerId: Long? = null,
    @SerializedName("answersGroups") val answersGroups: List<MasterV2AnswersGroupDto>? = null,
)
