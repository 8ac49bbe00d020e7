/*
 * Gson model of one question: its text, type code, timer length in seconds, running question
 * number and a nested list of AnswerOptionDto.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key maxScoreAward is read into correctAnswerPoints.
 */
data class QuestionInfoDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("currentQuestionNumber")
    val currentQuestionNumber: Int? = null,
    @SerializedName("durationSeconds")
    val durationSeconds: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("answerOptions")
    val answerOptions: List<AnswerOptionDto>? = null,
    @SerializedName("maxScoreAward")
    val correctAnswerPoints: Int? = null,
)
