/*
 * Gson-mapped market type id with a fallback id. The getters return the private fields unchanged,
 * and either may be null.
 */
package common.models

import com.google.gson.annotations.SerializedName

class MarketConfigurationDto(
    @SerializedName(value = "marketTypeId")
    private val _marketTypeId: String?,
    @SerializedName(value = "fallbackMarketTypeId")
    private val _fallbackMarketTypeId: String?
) {
    val marketTypeId: String?
        get() = _marketTypeId

    val fallbackMarketTypeId: String?
        get() = _fallbackMarketTypeId
}
