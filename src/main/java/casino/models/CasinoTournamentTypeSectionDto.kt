/*
 * Wraps a Gson-parsed description string, reading a null value as an empty string.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentTypeSectionDto(
    @SerializedName("d")
    private val _description: String? = ""
) {
    val description: String get() = _description ?: ""
}
