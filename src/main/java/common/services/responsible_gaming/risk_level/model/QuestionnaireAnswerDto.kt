package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for questionnaire answers.
 */
data class QuestionnaireAnswerDto(
    @SerializedName("questionId")
    val questionId: Int = 0,
    @SerializedName("Selections")
    val selections: List<QuestionnaireSelectionDto> = emptyList()
)
