/*
 * On any Volley error, ignores the error and refreshes the current matchday event.
 */
package common.presenters

import com.android.volley.VolleyError

class RefreshEventErrorListener(private val receiver: VirtualSportsViewModelV2) : (VolleyError) -> Unit {
	override fun invoke(p1: VolleyError) {
		with(receiver) {
			receiver.refreshEvent(receiver.matchdayId, false)
		}
	}
}
