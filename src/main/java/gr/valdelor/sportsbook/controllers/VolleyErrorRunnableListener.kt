/*
 * Runs a callback that takes no arguments when a Volley error arrives, so the callback learns only
 * that a failure happened.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import kotlin.Unit

internal class VolleyErrorRunnableListener(private val callback: () -> Unit) : ResultCallbackTask<VolleyError>() {
    override fun onResult(data: VolleyError) {
        callback()
    }
}
