/*
 * Wraps a caller's callback for a failed betslip step. The secondary constructor used sets the
 * mode: parameter order tells a Boolean callback apart from an Exception callback, and each mode
 * passes the matching type.
 */
package gr.valdelor.sportsbook.helpers

import com.android.volley.VolleyError

class BetSlipResponseCallback private constructor(
	// 0: volley error reported as a failed operation, else: exception forwarded to the callback
	private val mode: Int,
	private val betSlip: BetSlip,
	private val callback: (Any?) -> Unit
) : (Any?) -> Unit {

	@Suppress("UNCHECKED_CAST")
	constructor(betSlip: BetSlip, callback: (Boolean) -> Unit) : this(0, betSlip, callback as (Any?) -> Unit)

	@Suppress("UNCHECKED_CAST")
	constructor(callback: (Exception) -> Unit, betSlip: BetSlip) : this(1, betSlip, callback as (Any?) -> Unit)

	override fun invoke(response: Any?) {
		when (mode) {
			0 -> {
				// This bare cast only checks the type, and it throws if the response is not a
				// VolleyError.
				response as VolleyError
				betSlip.finishBetslipOperation()
				callback.invoke(false)
			}

			else -> {
				val exception = response as Exception
				callback.invoke(exception)
				betSlip.taskQueue.runNext()
				betSlip.fragment
					?.setProgressVisible(false)
			}
		}
	}
}
