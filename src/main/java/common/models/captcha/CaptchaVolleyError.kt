/*
 * A distinct VolleyError subtype that passes its network response straight to VolleyError.
 */
package common.models.captcha

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError

class CaptchaVolleyError(response: NetworkResponse) : VolleyError(response)
