/*
 * Gson model of a match clock; seconds reads its nullable raw value through orZero.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.utils.primitives.orZero

data class ClockDto(
    @SerializedName("s")
    private val _seconds: Int? = null,
    @SerializedName("st")
    val clockStopped: Boolean? = null,
) {
    val seconds: Int get() = _seconds.orZero()
}
