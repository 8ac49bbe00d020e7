/*
 * Describes one validation rule as it arrives in JSON; Gson fills each field from its
 * SerializedName key.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a rule may carry only the entries that apply to it.
 */
data class LoginMethodValidationDto(
    @SerializedName("Type")
    val type: String?,
    @SerializedName("Value")
    val value: String?,
    @SerializedName("Min")
    val min: Int?,
    @SerializedName("Max")
    val max: Int?,
    @SerializedName("ErrorMessage")
    val errorMessage: String?,
    @SerializedName("Prefix")
    val prefix: String?,
)
