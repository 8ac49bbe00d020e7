/*
 * Gson-mapped error details: a type, a detail message and a numeric code, each nullable.
 */
package statistics.domain.models.dto

import com.google.gson.annotations.SerializedName

data class StatisticsRequestErrorDataDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("detail")
    val detail: String?,
    @SerializedName("code")
    val code: Int?
)
