/*
 * Models a load as one of three exclusive states: loading with a message, loaded sports segments,
 * or a Volley failure.
 */
package gr.valdelor.sportsbook.state

import com.android.volley.VolleyError
import gr.valdelor.sportsbook.enums.SportsSegmentModel

sealed class LoadState2 {
    data class Loading(val msg: String = "") : LoadState2()

    data class SegmentsExist(
        val segments: List<SportsSegmentModel>
    ) : LoadState2()

    data class Error(
        val exception: VolleyError,
    ) : LoadState2()
}
