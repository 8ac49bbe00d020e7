/*
 * Holds the settings and content of the virtual sports section, filled from JSON by field name and
 * changed later through paired setters and getters. The getters follow two patterns. The event
 * list, footer, menu items, sub key and upcoming events replace null with an empty value. The
 * flags, header, filter market types, offers and layout return the stored value, null included, so
 * callers must handle null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.selrinix.sportsbook.network.model.VirtualsFooterDto

// Field names double as the JSON keys.
class VirtualsDto {
    /**
     * Starts as null rather than false, like vuil and sslo, so an absent value stays distinct from
     * false.
     */
    private var ectw: Boolean? = null
    private var evsr: Boolean? = false
    private var e: List<VirtualEventDto>? = ArrayList()
    private var h: VirtualHeaderDto? = VirtualHeaderDto()
    private var ft: VirtualsFooterDto? = VirtualsFooterDto()
    private var mf: List<String>? = ArrayList()
    private var ofr: VirtualOffersDto? = VirtualOffersDto()
    private var ism: Boolean? = false
    private var men: List<VirtualMenuDto>? = ArrayList()
    private var ssi: String? = ""
    private var cnt: List<VirtualContentDto>? = ArrayList()
    private var vuil: Int? = null
    private var sslo: Boolean? = null

    fun getEnableClickToWatch() = ectw

    fun setEnableClickToWatch(enableClickToWatch: Boolean?) {
        ectw = enableClickToWatch
    }

    fun setEnableVirtualSportsResult(enableVirtualSportsResults: Boolean?) {
        evsr = enableVirtualSportsResults
    }

    fun getEnableVirtualSportsResults() = evsr

    fun setEvent(event: List<VirtualEventDto>?) {
        e = event
    }

    fun getEvent(): List<VirtualEventDto> {
        // A null list yields a new ArrayList on every call, so items added to the result are not
        // kept in this object.
        return e ?: ArrayList()
    }

    fun getHeader() = h

    fun setHeader(header: VirtualHeaderDto) {
        h = header
    }

    fun getFooter(): VirtualsFooterDto {
        return ft ?: VirtualsFooterDto()
    }

    fun getMarketTypesForFilter() = mf

    fun setMarketTypesForFilter(marketTypes: List<String>) {
        mf = marketTypes
    }

    fun getOffers() = ofr

    fun setOffers(offersDto: VirtualOffersDto?) {
        ofr = offersDto
    }

    fun getIsStreamMuted() = ism

    fun setIsStreanMuted(isMuted: Boolean?) {
        ism = isMuted
    }

    fun getMenuItems(): List<VirtualMenuDto> {
        return men ?: ArrayList()
    }

    fun setMenuItems(list: List<VirtualMenuDto>) {
        men = list
    }

    fun setSubKey(value: String) {
        ssi = value
    }

    fun getSubKey(): String {
        return ssi ?: ""
    }

    fun setUpcomingEvents(list: List<VirtualContentDto>) {
        // An ArrayList argument is stored by reference, so the caller's later changes show here;
        // any other List is copied into a new ArrayList.
        cnt = if (list is ArrayList<VirtualContentDto>) list else ArrayList(list)
    }

    // setUpcomingEvents stores every list as an ArrayList, so the cast holds.
    fun getUpcomingEvents(): ArrayList<VirtualContentDto> {
        val upcoming = cnt
        // Returns the stored list itself, so changing the result changes this object's upcoming
        // events.
        return if (upcoming != null) upcoming as ArrayList<VirtualContentDto> else ArrayList()
    }

    fun setVirtualUiLayout(layout: Int?) {
        vuil = layout
    }

    fun getVirtualUiLayout() = vuil

    fun setShowStreamIfLoggedOut(showStreamIfLoggedOut: Boolean?) {
        sslo = showStreamIfLoggedOut
    }

    fun getShowStreamIfLoggedOut() = sslo
}
