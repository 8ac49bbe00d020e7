/*
 * Request body for posting raw data: callers supply providerId and rawData, and Gson also writes
 * the mimeType body property.
 */
package streamPlayer.domain.models.dto

import com.google.gson.annotations.SerializedName

data class PostRawDataParamsDto(
    @SerializedName("providerId")
    val providerId: Int?,
    @SerializedName("rawData")
    val rawData: String?
) {
    /**
     * Set to "string" for every instance created through the constructor.
     */
    @SerializedName("mimeType")
    val mimeType: String? = "string"

    // mimeType is declared outside the primary constructor, so it is included here by hand
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostRawDataParamsDto) return false
        return providerId == other.providerId &&
            mimeType == other.mimeType &&
            rawData == other.rawData
    }

    override fun hashCode(): Int {
        // Null fields hash as 0; the 31 multiplier folds the fields in the same order that equals
        // compares them.
        var result = providerId?.hashCode() ?: 0
        result = result * 31 + (mimeType?.hashCode() ?: 0)
        result = result * 31 + (rawData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "StreamPlayerPostRawDataParamsDto(providerId=$providerId, mimeType=$mimeType, rawData=$rawData)"
}
