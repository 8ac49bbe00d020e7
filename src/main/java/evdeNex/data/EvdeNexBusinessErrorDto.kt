/*
 * Gson model of one business error, with a nullable code, an untyped data list and a blocking
 * flag.
 */
package evdeNex.data

import com.google.gson.annotations.SerializedName

data class EvdeNexBusinessErrorDto(@SerializedName("code") val code: Int? = null, @SerializedName("data") val data: List<Any>? = null, @SerializedName("isBlocking") val isBlocking: Boolean? = null)
