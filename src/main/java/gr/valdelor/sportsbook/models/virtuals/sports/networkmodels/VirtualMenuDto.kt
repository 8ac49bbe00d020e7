/*
 * Extends a sport entry, built by copying a SportDto, with virtual-menu data exposed through
 * accessors that supply defaults.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import gr.valdelor.sportsbook.models.SportDto

import java.util.ArrayList

class VirtualMenuDto(sportDto: SportDto) : SportDto(sportDto) {

    // contents
    var cnt: ArrayList<VirtualContentDto>? = null

    private var gb: String? = null
    /**
     * Falls back to "s" when gb is null or empty, so the !! is reached only when gb is non-empty.
     */
    val groupBy: String
        get() = if (gb.isNullOrEmpty()) "s" else gb!!

    private var rc: Boolean = false

    private var st: String? = null
    val sportType: String
        get() = st ?: ""

    val isRacing: Boolean
        get() = rc

    fun getVirtualUpcomingEvents(): ArrayList<VirtualContentDto>? {
        return cnt
    }

}
