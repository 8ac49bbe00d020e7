/*
 * Wraps one error code and description from JSON, and substitutes -1 and an empty string when
 * either field is missing or null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PanicButtonActivationActualErrorListDto(
    @SerializedName("cd")
    private val _errorCode: Int? = null,
    @SerializedName("d")
    private val _errorDescription: String? = null
) {
    val errorCode: Int
        get() = _errorCode ?: -1
    val errorDescription: String
        get() = _errorDescription ?: ""
}
