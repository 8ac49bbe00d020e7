/*
 * Gson envelope whose "e" key holds the request error details.
 */
package statistics.domain.models.dto

import com.google.gson.annotations.SerializedName

data class StatisticsRequestErrorDto(
    @SerializedName("e")
    val error: StatisticsRequestErrorDataDto?
)
