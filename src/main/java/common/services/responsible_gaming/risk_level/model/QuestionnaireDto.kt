package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for the questionnaire.
 */
data class QuestionnaireDto(
    @SerializedName("Id")
    val id: Long? = null,
    @SerializedName("Version")
    val version: Int? = null,
    @SerializedName("CompanyId")
    val companyId: Int? = null,
    @SerializedName("Title")
    val title: String? = "",
    @SerializedName("Description")
    val description: String? = "",
    @SerializedName("Icon")
    val icon: String? = "",
    @SerializedName("Validation")
    val validation: QuestionnaireValidationDto? = null,
    @SerializedName("Questions")
    val questions: List<QuestionDto>? = arrayListOf()
)
