/*
 * Wraps the JSON entry af. When that entry is absent, each read of appsFlyerSdkDto builds a new
 * fallback object.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class SdkDto(
    @SerializedName("af")
    private var _appsFlyerSdkDto: AppsFlyerSdkDto? = null,
) {
    val appsFlyerSdkDto get() = _appsFlyerSdkDto ?: AppsFlyerSdkDto(false, "", false)
}
