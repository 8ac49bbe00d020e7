/*
 * Volley retry policy that rethrows the first error, so a request fails without retrying, and that
 * uses the fixed timeout for its single attempt.
 */
package common.helpers

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class NoRetryPolicy(
    enabled: Boolean,
    private val timeout: Int
) : RetryPolicy {

    // Requests are never retried
    override fun getCurrentRetryCount(): Int = 0

    @Throws(VolleyError::class)
    override fun retry(error: VolleyError) {
        throw error
    }

    override fun getCurrentTimeout(): Int = timeout
}
