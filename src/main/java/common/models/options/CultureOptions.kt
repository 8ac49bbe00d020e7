/*
 * Gson model that sends an optional culture string under the key clt.
 */
package common.models.options

import com.google.gson.annotations.SerializedName

data class CultureOptions(@SerializedName("clt") val culture: String? = null)
