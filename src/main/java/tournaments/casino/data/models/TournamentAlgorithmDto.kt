package tournaments.casino.data.models

import com.google.gson.annotations.SerializedName

/**
 * The scoring algorithm of a casino tournament card; its type id selects the tournament type.
 */
data class TournamentAlgorithmDto(
    @SerializedName("typeId") private val _typeId: Int? = null
) {
    val typeId: Int
        get() = _typeId ?: 0
}
