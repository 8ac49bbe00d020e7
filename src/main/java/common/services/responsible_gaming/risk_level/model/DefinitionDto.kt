/*
 * JSON form of a definition that also carries ActionID and ActionType, which Definition does not
 * hold.
 */
package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and missing keys keep
 * their defaults. A missing actionType becomes 0, and a missing actionId becomes null.
 */
data class DefinitionDto(
    @SerializedName("Questionnaire") val questionnaire: QuestionnaireDto? = null,
    @SerializedName("Content") val content: ContentDto? = null,
    @SerializedName("ActionID") val actionId: Int? = null,
    @SerializedName("ActionType") val actionType: Int? = 0,
)
