/*
 * Gson model of feature-flag settings whose getters replace null fields with the declared
 * defaults.
 */
package common.helpers.flagManager.data.models

import com.google.gson.annotations.SerializedName

data class FeatureFlagsConfigDto(
    @SerializedName("enabled") val _enabled: Boolean? = false,
    @SerializedName("timeoutInMs") val _timeoutInMs: Int? = 30_000,
    @SerializedName("refreshIntervalInMins") val _refreshIntervalInMins: Int? = 60,
    @SerializedName("siteCode") val _siteCode: String? = "",
    @SerializedName("env") val _environment: String? = "",
    @SerializedName("customDataIndexes") val _customIndexesDto: CustomIndexesDto? = null,
) {
    /**
     * Gson can leave a field null despite its Kotlin default, for example when the JSON holds
     * null. Each getter therefore repeats the default, so a null timeoutInMs reads as 30000.
     */
    val isEnabled: Boolean get() = _enabled ?: false
    val timeoutInMs: Int get() = _timeoutInMs ?: 30_000
    val refreshIntervalInMins: Int get() = _refreshIntervalInMins ?: 60
    val siteCode: String get() = _siteCode ?: ""
    val environment: String get() = _environment ?: ""
    /**
     * A missing customDataIndexes yields a new CustomIndexesDto whose userId is -1.
     */
    val customIndexesDto: CustomIndexesDto get() = _customIndexesDto ?: CustomIndexesDto()
}
