/*
 * Describes one login method as it arrives in JSON, with Gson reading each field from the
 * capitalised key named in its SerializedName annotation.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a payload that omits any key still parses instead of failing.
 */
data class LoginMethodDto(
    @SerializedName("Type")
    val type: Int?,
    @SerializedName("Label")
    val label: String?,
    @SerializedName("Placeholder")
    val placeholder: String?,
    @SerializedName("Enabled")
    val enabled: Boolean?,
    @SerializedName("Default")
    val default: Boolean?,
    @SerializedName("Order")
    val order: Int?,
    @SerializedName("Validations")
    val validations: List<LoginMethodValidationDto?>?,
    @SerializedName("ExtraData")
    val extraData: LoginMethodExtraDataDto?,
    @SerializedName("HelpingText")
    val helpingText: String? = null,
)
