package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

/**
 * Both flags default to false when absent, so a missing block means paging is off.
 */
class PaginationDto(
    @SerializedName("enabled") private val enabledFlag: Boolean? = null,
    @SerializedName("isLastPage") private val isLastPageFlag: Boolean? = null
) {

    /** The state of this item being enabled. */
    val enabled: Boolean
        get() = enabledFlag ?: false

    /** Is it the last page. */
    fun getIsLastPage(): Boolean = isLastPageFlag ?: false
}
