/*
 * Carries one selected option id, serialized by Gson under the lowercase key.
 */
package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

data class QuestionnaireSelectionDto(
    @SerializedName("id")
    val id: Int = 0
)
