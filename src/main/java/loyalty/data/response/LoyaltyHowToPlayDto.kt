/*
 * Groups the how-to-play instructions with the terms-and-conditions HTML. The getters return an
 * empty list or an empty string when the JSON leaves those fields out.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName

data class LoyaltyHowToPlayDto(
    @SerializedName("instructions")
    private val _instructions: List<LoyaltyHowToPlayInstructionDto>?,
    @SerializedName("termsAndConditionsHtml")
    private val _termsContentHtml: String?
) {
    constructor() : this(emptyList(), "")

    val instructions: List<LoyaltyHowToPlayInstructionDto>
        get() = _instructions.orEmpty()

    val termsAndConditionsHtml: String
        get() = _termsContentHtml ?: ""
}
