/*
 * Gson request body pairing a required id string with a required hideAmounts flag.
 */
package social.core.data.models.casino.upload

import com.google.gson.annotations.SerializedName

data class CasinoWinUpload(
    @SerializedName("id")
    val id: String,
    @SerializedName("hideAmounts")
    val hideAmounts: Boolean,
)
