/*
 * Gson-mapped maintenance notice with a title, a body and a status page URL. Its two flags are
 * exposed as non-null Booleans.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class MaintenanceDto(
    @SerializedName("t")
    val title: String? = null,
    @SerializedName("b")
    val body: String? = null,
    @SerializedName("spu")
    val statusPageUrl: String? = null,
    @SerializedName("ica")
    private val _isCasinoAvailable: Boolean? = null,
    @SerializedName("cr")
    private val _isAutoRedirectEnabled: Boolean? = null
) {
    /**
     * Reads false whenever the field is null, the same as the auto-redirect flag below.
     */
    val isCasinoAvailable: Boolean
        get() = _isCasinoAvailable ?: false
    val isAutoRedirectEnabled: Boolean
        get() = _isAutoRedirectEnabled ?: false
}
