/*
 * Holds build and update settings that Gson reads from short JSON keys, and exposes non-null views
 * of them through getters with fixed fallbacks. The ias and ags flags are stored but have no
 * public getter.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class BuildInfoDto(
    @SerializedName("cbn")
    private val cbn: Int? = null,
    @SerializedName("mm")
    private val mm: Int? = null,
    @SerializedName("nos")
    private val nos: Int? = null,
    @SerializedName("at")
    private val at: String? = null,
    @SerializedName("cv")
    private val cv: String? = null,
    @SerializedName("url")
    private val url: String? = null,
    @SerializedName("ias")
    private val ias: Boolean? = null,
    @SerializedName("msdk")
    private val msdk: Int? = null,
    @SerializedName("ags")
    private val ags: Boolean? = null
) {

    val currentBuildNumber
        get() = cbn ?: 0

    val currentVersion
        get() = cv ?: ""

    val minimumMandatory
        get() =  mm ?: 0

    /**
     * A missing or null msdk falls back to 24, while the other numeric getters fall back to 0.
     */
    val minimumSupportedSDK
        get() =  msdk ?: 24

    val numberOfSkips
        get() =  nos ?: 0

    val updateArticle
        get() =  at ?: ""

    /**
     * A missing url or at reads as an empty string, so callers must check for emptiness rather
     * than null.
     */
    val updateUrl
        get() =  url ?: ""

}
