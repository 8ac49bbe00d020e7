/*
 * Gson response model with a nullable success flag and a nullable business-error list, both
 * defaulting to null.
 */
package evdeNex.data

import com.google.gson.annotations.SerializedName

data class CanCancelDto(@SerializedName("businessErrors") val businessErrors: List<EvdeNexBusinessErrorDto>? = null, @SerializedName("success") val success: Boolean? = null)
