package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for questions in the questionnaire.
 */
data class QuestionDto(
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("QuestionText")
    val questionText: String? = "",
    @SerializedName("QuestionType")
    val questionType: String? = "",
    @SerializedName("DisplayOrder")
    val displayOrder: Int? = null,
    @SerializedName("IsRequired")
    val isRequired: Boolean? = false,
    @SerializedName("Options")
    val options: List<QuestionOptionDto>? = arrayListOf()
)
