/*
 * Gson model of a sampling reply with an inclusion flag, rejection reason and timestamp; null
 * strings read back empty and the flag falls back via orDefault.
 */
package common.models

import com.google.gson.annotations.SerializedName

class FullStorySamplingResponseDto(
    @SerializedName("IsOk")
    private val _isIncludedInSampling: Boolean? = false,
    @SerializedName("RejectionReason")
    private val _rejectionReason: String? = "",
    @SerializedName("Timestamp")
    private val _timeStamp: String? = "",
) {
    val isIncludedInSampling: Boolean
        get() = _isIncludedInSampling.orDefault()

    val rejectionReason: String
        get() = _rejectionReason.orEmpty()

    val timeStamp: String
        get() = _timeStamp.orEmpty()
}
