/*
 * Holds Gson-read sport page settings; a missing league limit defaults to 50.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class SportPageConfigDto(
    @SerializedName("multiLeagueLimit")
    private val multiLeagueLimit: Int? = null
) {
    fun getMultiLeagueLimit(): Int = multiLeagueLimit ?: 50
}
