/*
 * Carries a login method's extra input settings as raw JSON strings, including the input mode
 * before it becomes an InputMode.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LoginMethodExtraDataDto(
    @SerializedName("InputMode")
    val inputMode: String?,
    @SerializedName("ValidationFunction")
    val validationFunction: String?,
    @SerializedName("InputMask")
    val inputMask: String?
)
