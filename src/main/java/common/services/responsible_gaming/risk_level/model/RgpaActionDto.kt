/*
 * Gson-mapped action with a numeric type, a mark-as-processed flag and an optional questionnaire
 * submission; missing keys give 0, false and null.
 */
package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

data class RgpaActionDto(
    @SerializedName("ActionType") val actionType: Int = 0,
    @SerializedName("MarkAsProcessed") val markAsProcessed: Boolean = false,
    @SerializedName("QuestionnaireSubmission") val questionnaireSubmission: QuestionnaireSubmissionDto? = null,
)
