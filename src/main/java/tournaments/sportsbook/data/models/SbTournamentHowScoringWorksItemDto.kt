/*
 * Gson model for one how-scoring-works entry; a missing info becomes an empty AttributeDto and a
 * missing typeId becomes 0.
 */
package tournaments.sportsbook.data.models

import com.google.gson.annotations.SerializedName

data class SbTournamentHowScoringWorksItemDto(
    @SerializedName("typeId") private val _typeId: Int? = null,
    @SerializedName("info") private val _info: AttributeDto? = null
) {

    val info: AttributeDto
        get() = _info ?: AttributeDto()

    val typeId: Int
        get() = _typeId ?: 0
}
