/*
 * Gson model of race progress in which missing lap counts read as 0 through the public getters,
 * while the nullable raw fields stay private.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName

data class MotoGpEvrDto(
    @SerializedName("currentlap")
    private val _currentlap: Int? = null,
    @SerializedName("totallaps")
    private val _totalLaps: Int? = null,
    @SerializedName("leaders")
    val leaders: ArrayList<String?>? = null
) : BaseEvrDto() {
    val currentlap: Int
        get() = _currentlap ?: 0

    val totalLaps: Int
        get() = _totalLaps ?: 0

}
