/*
 * Binds the "evr" key of live data to the plain BaseEvrDto, for sports that have no evr type of
 * their own.
 */
package gr.valdelor.sportsbook.models.events

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

@Keep
class LiveDataGenericDto(
    @SerializedName("evr")
    override val evr: BaseEvrDto? = null
) : LiveEventDataDto() {
    /**
     * Only the exact class and evr count here; inherited fields such as scores are left out of
     * equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        other as LiveDataGenericDto
        return evr == other.evr
    }

    override fun hashCode(): Int = Objects.hashCode(evr)
}
