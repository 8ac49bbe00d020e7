/*
 * Header settings parsed by Gson; each getter maps a missing or null value to false or, for the
 * banner, a default TopBannerConfig.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class UnifiedHeaderConfig(
    @SerializedName("enabled") private val _enabled: Boolean? = false,
    @SerializedName("showSearch") private val _showSearch: Boolean? = false,
    @SerializedName("showOldLogo") private val _showOldLogo: Boolean? = false,
    @SerializedName("isBetanoV2") private val _isBetanoV2: Boolean? = false,
    @SerializedName("topBanner") private val _topBanner: TopBannerConfig? = null // Model used to configure the top bar banner
) {
    val enabled get() = _enabled ?: false
    val showOldLogo get() = _showOldLogo ?: false
    val showSearch get() = _showSearch ?: false
    /**
     * Never null: a new TopBannerConfig is built on each read when none was parsed.
     */
    val topBanner get() = _topBanner ?: TopBannerConfig()
    val isBetanoV2 get() = _isBetanoV2 ?: false
}
