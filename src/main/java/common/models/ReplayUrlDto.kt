/*
 * Gson maps the JSON key "Url" into a nullable url.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ReplayUrlDto (@SerializedName("Url") val url: String?)
