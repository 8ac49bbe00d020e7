/*
 * Holds three trust flags that Gson reads from short JSON keys, each exposed through a read-only
 * getter.
 */
package common.models.geo

import com.google.gson.annotations.SerializedName

data class GeoLocsConfig(
    @SerializedName("tdoe") private val _trustDeveloperOptionsEnabled: Boolean? = null,
    @SerializedName("tmle") private val _trustMockLocationsEnabled: Boolean? = null,
    @SerializedName("tmlai") private val _trustMockLocationAppsInstalled: Boolean? = null,
) {
    /**
     * Unlike the sibling DTOs, these getters pass null through, so an absent key stays null rather
     * than becoming false.
     */
    val trustDeveloperOptionsEnabled: Boolean? get() = _trustDeveloperOptionsEnabled
    val trustMockLocationAppsInstalled: Boolean? get() = _trustMockLocationAppsInstalled
    val trustMockLocationsEnabled: Boolean? get() = _trustMockLocationsEnabled
}
