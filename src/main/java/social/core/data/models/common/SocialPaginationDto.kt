/*
 * Holds paging state returned with list responses, as mutable fields that Gson fills by name.
 */
package social.core.data.models.common

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must check hasNextPage for null before
 * using it as a Boolean.
 */
data class SocialPaginationDto(
    @SerializedName("currentPage")
    var currentPage: Int? = null,
    @SerializedName("hasNextPage")
    var hasNextPage: Boolean? = null,
    @SerializedName("pageSize")
    var pageSize: Int? = null,
    @SerializedName("totalRows")
    var totalRows: Int? = null,
    @SerializedName("version")
    var version: String? = null
)
