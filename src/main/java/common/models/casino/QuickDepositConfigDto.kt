/*
 * Carries two quick-deposit flags that Gson parses from the short JSON keys "ie" and "umaurl".
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

class QuickDepositConfigDto(
    @SerializedName("ie")
    private val _isEnabled: Boolean? = false,

    @SerializedName("umaurl")
    private val _useMyAccountUrl: Boolean? = false
) {
    /**
     * A null value reads as false.
     */
    val useMyAccountUrl: Boolean
        get() = _useMyAccountUrl ?: false

    val isEnabled: Boolean
        get() = _isEnabled ?: false
}
