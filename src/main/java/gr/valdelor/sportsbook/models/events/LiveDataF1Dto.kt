/*
 * Binds the "evr" key of F1 live data to an F1EvrDto, with no constructor parameter.
 */
package gr.valdelor.sportsbook.models.events

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

@Keep
class LiveDataF1Dto : LiveEventDataDto() {
    /**
     * Gson writes the field by reflection, so the private setter does not stop it from being
     * filled.
     */
    @SerializedName("evr")
    override var evr: F1EvrDto? = null
        private set

    /**
     * Only the exact class and evr count here; inherited fields such as scores are left out of
     * equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        other as LiveDataF1Dto
        return evr == other.evr
    }

    override fun hashCode(): Int = Objects.hashCode(evr)
}
