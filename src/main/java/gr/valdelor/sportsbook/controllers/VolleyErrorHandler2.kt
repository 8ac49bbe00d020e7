/*
 * Error callback whose behaviour depends on the constructor used: the no-argument form ignores the
 * error, while the ArgDispatchFunction form throws NullPointerException on a null error and
 * otherwise does nothing.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallback
import BranoLio.ui.ArgDispatchFunction

class VolleyErrorHandler2 : ResultCallback<VolleyError?> {

    private val kind: Int

    constructor() : super() {
        kind = 0
    }

    /**
     * The source argument is not stored; it only selects kind 1.
     */
    constructor(source: ArgDispatchFunction) : super() {
        kind = 1
    }

    override fun onResult(volleyError: VolleyError?) {
        when (kind) {
            0 -> Unit
            else -> volleyError!!
        }
    }
}
