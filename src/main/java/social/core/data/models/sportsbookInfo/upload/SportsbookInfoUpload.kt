/*
 * Gson request body pairing an id with whether amounts should be hidden.
 */
package social.core.data.models.sportsbookInfo.upload

import com.google.gson.annotations.SerializedName

data class SportsbookInfoUpload(
    @SerializedName("id") val id: String,
    @SerializedName("hideAmounts") val hideAmounts: Boolean,
)
