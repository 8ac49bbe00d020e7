/*
 * Request body that Gson serializes as a "reportReasons" JSON array of integers.
 */
package social.profile.domain.models

import com.google.gson.annotations.SerializedName

data class ReportUserRequest(
    @SerializedName("reportReasons")
    val reportReasons: List<Int>,
)
