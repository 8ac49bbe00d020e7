/*
 * Campaign label whose backgroundColor is a key the mapper turns into a style, with INFO as the
 * fallback.
 */
package master.home.data.model

import com.google.gson.annotations.SerializedName

data class MasterV2HomeLabelDto(
    @SerializedName("text") val text: String? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
)
