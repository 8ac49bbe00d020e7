/*
 * Reads a tournament's id, name, type and date range into private nullable fields. The public
 * getters replace null with 0 or an empty string, so callers of tournamentId, name and
 * tournamentType never see null.
 */
package gr.valdelor.sportsbook.seri.data

import com.google.gson.annotations.SerializedName

data class PandoraTournamentsDto(
    @SerializedName("id")
    private val _id: Int? = 0,
    @SerializedName("name")
    private val _name: String? = "",
    @SerializedName("tournamentType")
    private val _tournamentType: Int? = 0,
    @SerializedName("dateFrom")
    private val _dateFrom: Long? = 0,
    @SerializedName("dateTo")
    private val _dateTo: Long? = 0
) {
    val tournamentId: Int
        get() = _id ?: 0
    val name: String
        get() = _name.orEmpty()
    val tournamentType: Int
        get() = _tournamentType ?: 0
}
