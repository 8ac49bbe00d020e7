package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

/**
 * Top-level DTO for submitting questionnaire answers.
 */
data class QuestionnaireSubmissionDto(
    @SerializedName("questionnaireVersion")
    val questionnaireVersion: Int = 0,
    @SerializedName("questionnaireId")
    val questionnaireId: Long = 0L,
    @SerializedName("answers")
    val answers: List<QuestionnaireAnswerDto> = emptyList()
) {
    // Hashed and printed with the questionnaire id first, unlike the constructor order.
    override fun hashCode(): Int {
        // Covers the same three fields as the generated equals, so equal submissions still hash
        // equally. List hashing follows element order, so reordering answers changes the hash.
        var result = questionnaireId.hashCode()
        result = result * 31 + questionnaireVersion.hashCode()
        return result * 31 + answers.hashCode()
    }

    /**
     * Prints fields in the same order they are hashed.
     */
    override fun toString(): String =
        "QuestionnaireSubmissionDto(questionnaireId=$questionnaireId, questionnaireVersion=$questionnaireVersion, answers=$answers)"
}
