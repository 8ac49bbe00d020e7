/*
 * Binds the "evr" key of futsal live data to a FutsalEvrDto, overriding the evr declared on
 * LiveEventDataDto.
 */
package gr.valdelor.sportsbook.models.events

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

@Keep
class LiveDataFutsalDto(
    @SerializedName("evr")
    override val evr: FutsalEvrDto? = null
) : LiveEventDataDto() {
    /**
     * Only the exact class and evr count here; inherited fields such as scores are left out of
     * equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        other as LiveDataFutsalDto
        return evr == other.evr
    }

    override fun hashCode(): Int = Objects.hashCode(evr)
}
