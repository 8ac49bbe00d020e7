/*
 * Describes a special competition header made of a title, a subtitle, two images and information
 * entries. Each getter replaces a missing JSON value with an empty string, an empty list or a
 * blank image.
 */
package gr.valdelor.sportsbook.models.specialCompetition

import com.google.gson.annotations.SerializedName

data class SpecialCompetitionHeaderDto(
    @SerializedName("title")
    private val _title: String?,
    @SerializedName("subTitle")
    private val _subtitle: String?,
    @SerializedName("primaryImage")
    private val _primaryImage: SpecialCompetitionImageDto?,
    @SerializedName("secondaryImage")
    private val _secondaryImage: SpecialCompetitionImageDto?,
    @SerializedName("information")
    private val _information: List<SpecialCompetitionInformationDto>?
) {
    val title: String
        get() = _title ?: ""
    val subtitle: String
        get() = _subtitle ?: ""
    /**
     * An absent image yields a new image with all fields null, whose own getters then return empty
     * strings.
     */
    val primaryImage: SpecialCompetitionImageDto
        get() = _primaryImage ?: SpecialCompetitionImageDto(
            null,
            null,
            null
        )
    /**
     * Same fallback as primaryImage, and each read allocates a new blank image.
     */
    val secondaryImage: SpecialCompetitionImageDto
        get() = _secondaryImage ?: SpecialCompetitionImageDto(
            null,
            null,
            null
        )
    val information: List<SpecialCompetitionInformationDto>
        get() = _information ?: emptyList()
}
