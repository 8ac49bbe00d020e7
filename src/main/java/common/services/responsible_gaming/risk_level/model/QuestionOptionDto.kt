package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for question options.
 */
data class QuestionOptionDto(
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("OptionText")
    val optionText: String? = "",
    @SerializedName("DisplayOrder")
    val displayOrder: Int? = null,
    @SerializedName("TriggersTextInput")
    val triggersTextInput: Boolean? = false
)
