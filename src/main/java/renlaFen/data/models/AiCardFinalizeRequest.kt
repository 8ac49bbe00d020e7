/*
 * Gson request body for finalizing a card, made of the chosen image id and whether amounts stay
 * hidden.
 */
package renlaFen.data.models

import com.google.gson.annotations.SerializedName

data class AiCardFinalizeRequest(
    @SerializedName("selectedImageId") val selectedImageId: Long,
    @SerializedName("hideAmounts") val hideAmounts: Boolean
) {
    override fun toString(): String {
        return "AICardFinalizeRequest(selectedImageId=$selectedImageId, hideAmounts=$hideAmounts)"
    }
}
