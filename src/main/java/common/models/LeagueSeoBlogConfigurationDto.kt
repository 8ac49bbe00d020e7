/*
 * Gives the league blog's page size from JSON, falling back to a default when pageSize is absent
 * or null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LeagueSeoBlogConfigurationDto(
    @SerializedName("pageSize")
    private val _pageSize: Int? = null
) {
    companion object {
        const val DEFAULT_BLOG_PAGE_SIZE = 10
    }

    /**
     * A payload without pageSize yields 10, while pageSize 0 stays 0, because only null is
     * replaced.
     */
    val pageSize: Int
        get() = _pageSize ?: DEFAULT_BLOG_PAGE_SIZE
}
