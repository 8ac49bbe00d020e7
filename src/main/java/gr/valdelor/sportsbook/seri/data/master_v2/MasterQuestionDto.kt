/*
 * Describes one question inside a question group, with its answer choices in selections and the
 * answer templates read from answerDescrTemplates.
 */
package gr.valdelor.sportsbook.seri.data.master_v2

import com.google.gson.annotations.SerializedName

/**
 * selectedAnswerId falls back to Long.MIN_VALUE when its key is absent, unlike correctAnswerId,
 * which falls back to 0, so the two defaults never compare equal.
 */
data class MasterQuestionDto(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("predictionStatus")
    val predictionStatus: Int? = 0,
    @SerializedName("totalColumns")
    val totalColumns: Int? = 0,
    @SerializedName("selectedAnswerId")
    val selectedAnswerId: Long? = Long.MIN_VALUE,
    @SerializedName("correctAnswerId")
    val correctAnswerId: Long? = 0L,
    @SerializedName("answerDescrTemplates")
    val masterSelectionsTemplates: List<MasterSelectionTemplatesDto>? = emptyList(),
    @SerializedName("answers")
    val selections: List<MasterSelectionDto>? = emptyList()
)
