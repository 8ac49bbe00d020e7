/*
 * Carries Gson-parsed recently-searched settings: an "ie" flag and an "me" entry limit.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

class RecentlySearchedConfigDto(
    @SerializedName("ie")
    private val _isEnabled: Boolean? = false,

    @SerializedName("me")
    private val _maxEntries: Int? = 0
) {
    /**
     * A null value falls back to 0.
     */
    val maxEntries: Int
        get() = _maxEntries ?: 0

    val isEnabled: Boolean
        get() = _isEnabled ?: false
}
