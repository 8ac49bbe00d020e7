/*
 * Holds the league hot tab's enabled flag, read as false when null, and an optional offer banners
 * component.
 */
package common.models

import com.google.gson.annotations.SerializedName

class LeagueHotTabConfigDto(
    @SerializedName("enabled")
    private val _enabled: Boolean? = null,
    @SerializedName("offerBannersComponent")
    private var _offerBannersComponent: OfferBannersComponentConfigDto? = null
) {
    val enabled: Boolean get() = _enabled ?: false

    /**
     * This property stays writable, so code can replace or clear the parsed component after
     * deserialisation.
     */
    var offerBannersComponent: OfferBannersComponentConfigDto?
        get() = _offerBannersComponent
        set(value) {
            _offerBannersComponent = value
        }
}
