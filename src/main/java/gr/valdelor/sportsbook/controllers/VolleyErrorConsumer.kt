/*
 * Adapts a caller-supplied lambda into a Volley error callback by passing each received error
 * straight to it.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

internal class VolleyErrorConsumer(private val consumer: (response: VolleyError) -> Unit) :
    ResultCallbackTask<VolleyError>() {

    override fun onResult(error: VolleyError) {
        consumer.invoke(error)
    }
}
