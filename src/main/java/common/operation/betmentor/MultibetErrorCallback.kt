/*
 * A Volley error callback that forwards each error, tagged with its stored request code, to every
 * listener of the operation.
 */
package common.operation.betmentor

import com.android.volley.VolleyError

class MultibetErrorCallback(
    private val operation: MultibetOperation,
    private val requestCode: Int
) : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        operation.listeners.forEach { it.onError(error, requestCode) }
    }
}
