/*
 * Groups the enabled flags of four arena pages, each read from its own JSON key. A missing page
 * entry is replaced on every read by a fresh StarArenaPageConfigDto, whose enabled getter returns
 * false, so an omitted page counts as turned off.
 */
package gr.valdelor.sportsbook.models.starArena

import com.google.gson.annotations.SerializedName

data class StarArenaPagesDto(
    @SerializedName("preEventDetails") private val preEventDetails: StarArenaPageConfigDto? = null,
    @SerializedName("offerBanners") private val offerBanners: StarArenaPageConfigDto? = null,
    @SerializedName("betOfDay") private val betOfDay: StarArenaPageConfigDto? = null,
    @SerializedName("modal") private val modal: StarArenaPageConfigDto? = null
) {
    val preEventDetailsConfig: StarArenaPageConfigDto
        get() = preEventDetails ?: StarArenaPageConfigDto()

    val offerBannersConfig: StarArenaPageConfigDto
        get() = offerBanners ?: StarArenaPageConfigDto()

    val betOfDayConfig: StarArenaPageConfigDto
        get() = betOfDay ?: StarArenaPageConfigDto()

    val modalConfig: StarArenaPageConfigDto
        get() = modal ?: StarArenaPageConfigDto()
}
