/*
 * Gson model of the card status response that AiCardMapper.mapCard switches on. The status code
 * decides which other fields matter. For no card, those are showOnboarding and totalOdds. While
 * pending, they are loadTimeInSeconds, totalOdds and images. Once generated, they are
 * canRegenerateImage, images and betInformation. Once finalized, they are selectedImageUrl,
 * betInformation, shareLink, hideAmounts and cardId. rarityId is read in every state.
 */
package renlaFen.data.models

import com.google.gson.annotations.SerializedName

data class RenlaFenStatusDto(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("showOnboarding") val showOnboarding: Boolean? = null,
    @SerializedName("totalOdds") val totalOdds: String? = null,
    @SerializedName("loadTimeInSeconds") val loadTimeInSeconds: Int? = null,
    @SerializedName("selectedImageUrl") val selectedImageUrl: String? = null,
    @SerializedName("canRegenerateImage") val canRegenerateImage: Boolean? = null,
    @SerializedName("shareLink") val shareLink: String? = null,
    @SerializedName("rarityId") val rarityId: Int? = null,
    @SerializedName("images") val images: List<AiCardImageDto>? = null,
    @SerializedName("betInformation") val betInformation: BetInformationDto? = null,
    @SerializedName("hideAmounts") val hideAmounts: Boolean? = null,
    @SerializedName("cardId") val cardId: Int? = null
) {
    /**
     * The nested images and betInformation are printed through their own toString overrides.
     */
    override fun toString(): String {
        return "RenlaFenStatusDto(status=$status, showOnboarding=$showOnboarding, " +
                "totalOdds=$totalOdds, loadTimeInSeconds=$loadTimeInSeconds, " +
                "selectedImageUrl=$selectedImageUrl, canRegenerateImage=$canRegenerateImage, " +
                "shareLink=$shareLink, rarityId=$rarityId, images=$images, " +
                "betInformation=$betInformation, hideAmounts=$hideAmounts, cardId=$cardId)"
    }
}
