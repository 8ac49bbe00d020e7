/*
 * Holds a SportsbookApi and, through ListenerSet, the MultibetListener observers that receive
 * refresh, loaded, ranges, update and error callbacks. MultibetErrorCallback delivers errors to
 * these observers together with its request code.
 */
package common.operation.betmentor

import com.android.volley.VolleyError
import com.selrinix.sportsbook.network.model.MultibetRangesDto
import common.operation.common.ListenerSet
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.MultibetDto

class MultibetOperation(private val networkServiceController: SportsbookApi) : ListenerSet<MultibetOperation.MultibetListener>() {

    interface MultibetListener {
        fun onRefresh()
        fun onMultibetLoaded(dto: MultibetDto, requestCode: Int)
        fun onRangesLoaded(ranges: MultibetRangesDto)
        fun onError(error: VolleyError, requestCode: Int)
        fun onMultibetUpdated(parse: MultibetDto)
    }
}
