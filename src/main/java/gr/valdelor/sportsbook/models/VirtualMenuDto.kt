/*
 * Extends a copied SportDto with a grouping key, a racing flag and a list of virtual events. It
 * also rebuilds its model map so that nested models get initialised too.
 */
package gr.valdelor.sportsbook.models

import common.helpers.AppUtils
import common.models.BaseModelDto
import gr.valdelor.sportsbook.models.events.VirtualEventDto

class VirtualMenuDto(sportDto: SportDto) : SportDto(sportDto) {

    private var gb: String? = null

    private var rc = false

    var ve: ArrayList<VirtualEventDto>? = null

    // Falls back to "s" when no grouping is given
    val groupBy: String?
        get() = if (gb != null && gb!!.isNotEmpty()) gb else "s"

    val virtualEvents: ArrayList<VirtualEventDto>?
        get() = ve

    val isRacing get() = rc

    /**
     * Replaces the map with AppUtils.toModelMap(this), then calls initModelMap on each
     * BaseModelDto value and on each BaseModelDto item inside ArrayList values, only one level
     * deep. Exceptions are logged, not thrown.
     */
    override fun initModelMap() {
        // Leaves a non-null map behind even if toModelMap throws.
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
