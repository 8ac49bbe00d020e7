/*
 * Gathers a sub key, a stream visibility flag, upcoming events, menu items, a current event and a
 * footer. Private nullable fields sit behind accessors, most of which fall back to an empty
 * string, an empty list or a new object. initModelMap then walks the built map and initialises the
 * nested models found in it.
 */
package gr.valdelor.sportsbook.models

import common.helpers.AppUtils
import common.models.BaseModelDto
import gr.valdelor.sportsbook.models.events.VirtualEventDto
import gr.valdelor.sportsbook.models.instantgames.VirtualsFooterDto

class VirtualsDto : BaseModelDto() {

    private var ssi: String? = ""

    var subKey: String
        get() = ssi ?: ""
        set(value) {
            ssi = value
        }

    private var sslo: Boolean? = null

    /**
     * Unlike the other accessors, this one stays nullable, so an unset value can be told apart
     * from false.
     */
    var showStreamIfLoggedOut: Boolean?
        get() = sslo
        set(value) {
            sslo = value
        }

    private var evs: List<VirtualEventDto>? = ArrayList()

    private var men: List<VirtualMenuDto>? = ArrayList()

    /**
     * When men is null, each read returns a new empty list that is not stored.
     */
    var menuItems: List<VirtualMenuDto>
        get() = men ?: ArrayList()
        set(value) {
            men = value
        }

    private var e: VirtualEventDto = VirtualEventDto()

    var event: VirtualEventDto
        get() = e
        set(value) {
            e = value
        }

    private var ft: VirtualsFooterDto? = VirtualsFooterDto()

    /**
     * While ft is null, each read builds a fresh VirtualsFooterDto, so changes made to it are
     * lost.
     */
    val footer: VirtualsFooterDto
        get() = ft ?: VirtualsFooterDto()

    val upcomingEvents: ArrayList<VirtualEventDto>
        get() = if (evs != null) {
            // Unchecked cast: setUpcomingEvents stores every list as an ArrayList.
            evs as ArrayList<VirtualEventDto>
        } else {
            ArrayList()
        }

    fun setUpcomingEvents(list: List<VirtualEventDto>) {
        // Copying any other List type keeps the cast in upcomingEvents valid. An ArrayList is kept
        // as the same instance, so later changes the caller makes to it show through.
        evs = if (list is ArrayList<VirtualEventDto>) list else ArrayList(list)
    }

    /**
     * Works the same way as VirtualMenuDto.initModelMap: only one level into list values, and
     * failures are logged.
     */
    override fun initModelMap() {
        if (mModelMap == null) {
            mModelMap = HashMap()
        }

        try {
            mModelMap = AppUtils.toModelMap(this)

            for ((_, v) in mModelMap!!) {
                if (v != null && v is BaseModelDto) {
                    v.initModelMap()
                } else if (v is ArrayList<*>) {
                    for (o in v) {
                        if (o is BaseModelDto) {
                            o.initModelMap()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            AppUtils.logError(e)
        }

    }
}
