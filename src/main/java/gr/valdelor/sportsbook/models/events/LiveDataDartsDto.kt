/*
 * Binds the "evr" key of darts live data to a DartsEvrDto, so LiveDartsDto reads sets and legs
 * without a cast.
 */
package gr.valdelor.sportsbook.models.events

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

@Keep
class LiveDataDartsDto(
    @SerializedName("evr")
    override val evr: DartsEvrDto? = null
) : LiveEventDataDto() {
    /**
     * Only the exact class and evr count here; inherited fields such as scores are left out of
     * equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        other as LiveDataDartsDto
        return evr == other.evr
    }

    override fun hashCode(): Int = Objects.hashCode(evr)
}
