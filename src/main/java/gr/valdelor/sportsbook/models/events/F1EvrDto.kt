/*
 * Gson fills the private nullable lap counts, and the getters return them as Ints, with 0 when
 * missing.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName

/**
 * EVR for Formula-1 sport.
 */
data class F1EvrDto(
    @SerializedName(value = "currentlap")
    private val _currentlap: Int? = null,
    @SerializedName(value = "totallaps")
    private val _totalLaps: Int? = null,
    @SerializedName(value = "leaders")
    val leaders: ArrayList<String>? = null
) : BaseEvrDto() {

    /**
     * A missing currentlap key yields 0.
     */
    val currentlap: Int
        get() = _currentlap ?: 0

    /**
     * A missing totallaps key yields 0.
     */
    val totalLaps: Int
        get() = _totalLaps ?: 0
}
