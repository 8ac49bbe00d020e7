/*
 * Gson turns the response's error codes "1" and "2" into these constants.
 */
package common.viewmodels.sessionlimits.data.dto

import com.google.gson.annotations.SerializedName

enum class SessionLimitsErrorCode {
    @SerializedName("1")
    ValidationError,

    @SerializedName("2")
    GenericError
}
