/*
 * Gson request body that carries only the bet id the card is requested for.
 */
package renlaFen.data.models

import com.google.gson.annotations.SerializedName

data class AiCardRequest(
    @SerializedName("betId") val betId: String
) {
    override fun toString(): String {
        return "AICardRequest(betId=$betId)"
    }
}
