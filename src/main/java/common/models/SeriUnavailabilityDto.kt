/*
 * Holds the unavailability notice nested in the configuration, with a flag, a title, a subtitle
 * and an image URL. Each getter turns null into false or an empty string.
 */
package common.models

import com.google.gson.annotations.SerializedName

class SeriUnavailabilityDto constructor(
    @SerializedName("isUnavailable")
    private val _isUnavailable: Boolean? = false,
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("imageUrl")
    private val _imageUrl: String? = "",
    @SerializedName("subtitle")
    private val _subtitle: String? = ""
) {
    fun getImageUrl() = _imageUrl ?: ""
    fun getSubtitle() = _subtitle ?: ""
    fun getTitle() = _title ?: ""
    fun isUnavailable() = _isUnavailable ?: false
}
