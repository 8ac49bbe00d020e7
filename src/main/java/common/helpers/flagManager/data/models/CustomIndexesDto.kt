/*
 * Gson model for custom data indexes, where a missing or null userId reads as -1.
 */
package common.helpers.flagManager.data.models

import com.google.gson.annotations.SerializedName

data class CustomIndexesDto(@SerializedName("userId") val _userId: Int? = -1) {
    val userId: Int get() = _userId ?: -1
}
