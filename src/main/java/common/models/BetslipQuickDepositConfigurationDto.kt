/*
 * Wraps a Gson-parsed flag that may be absent, exposing it as false when missing.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class BetslipQuickDepositConfigurationDto(
    @SerializedName("sportsbookEnabled")
    private val _sportsbookEnabled: Boolean?
) {

    val sportsbookEnabled
        get() = _sportsbookEnabled ?: false
}
