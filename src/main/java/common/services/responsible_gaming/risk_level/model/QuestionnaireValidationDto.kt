/*
 * Gson DTO for a questionnaire's validation block. Both fields are nullable, and the mapper's
 * validation() supplies their defaults.
 */
package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

data class QuestionnaireValidationDto(
        @SerializedName("Threshold")
        val threshold: Int? = null,
        @SerializedName("CoolDown")
        val coolDown: CoolDownDto? = null
)
