/*
 * Gives request code an error callback that accepts a VolleyError and returns at once; neither the
 * error nor $id changes any state.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

class VoidErrorCallback2(
    val `$id`: Int,
    function0: Function0<Unit>,
) : ResultCallbackTask<VolleyError>() {
    override fun onResult(error: VolleyError) {
        // Both modes ignore the error.
        when (`$id`) {
            0 -> {
            }

            else -> {
            }
        }
    }
}
