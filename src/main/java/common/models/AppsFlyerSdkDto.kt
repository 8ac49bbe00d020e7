/*
 * Holds a settings block read by Gson from short JSON keys, with nullable backing fields exposed
 * through getters that replace null with false or an empty string.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class AppsFlyerSdkDto (
    @SerializedName("e") private var _isEnabled: Boolean? = false,
    @SerializedName("k") private var _key: String? = "",
    @SerializedName("o") private var _checkForNonOrganicInstallationsOnly: Boolean? = false,
    @SerializedName("b") private var _btagKey: String? = "",
    @SerializedName("edc") private var _enableDataCollection: Boolean? = false
) {
    val isEnabled: Boolean get() = _isEnabled ?: false
    val checkNonOrganicInstalls: Boolean get() = _checkForNonOrganicInstallationsOnly ?: false
    val key: String get() = _key ?: ""
    val btagKey: String get() = _btagKey ?: ""
    /**
     * Unlike the other getters, this passes null through, so callers can tell a missing value from
     * an explicit false.
     */
    val enableDataCollection: Boolean? get() = _enableDataCollection
}
