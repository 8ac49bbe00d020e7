/*
 * Gson-serialized request body carrying the selected report reason identifiers as integers.
 */
package social.core.data.models.report

import com.google.gson.annotations.SerializedName

data class ReportReasonsUpload(
    @SerializedName("reportReasons") val reportReasons: List<Int>,
)
