/*
 * Wraps a poll reply; data and errors are both nullable, so either may be missing.
 */
package arena.network.model.poll

import com.google.gson.annotations.SerializedName

data class ArenaPollResponseDto(
    @SerializedName("data")
    val data: ArenaPollDto? = null,

    @SerializedName("errors")
    val errors: List<ArenaPollErrorDto>? = null
)
