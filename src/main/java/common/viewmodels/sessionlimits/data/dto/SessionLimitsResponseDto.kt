/*
 * Holds the submit response that Gson parses; only errorCode is readable, and
 * SessionLimitsResponseMapper decides the outcome from it alone.
 */
package common.viewmodels.sessionlimits.data.dto

import com.google.gson.annotations.SerializedName

data class SessionLimitsResponseDto(
    @SerializedName("isSuccess") private val _isSuccess: Boolean? = null,
    @SerializedName("errorCode") private val _errorCode: SessionLimitsErrorCode? = null
) {
    val errorCode: SessionLimitsErrorCode?
        get() = _errorCode
}
