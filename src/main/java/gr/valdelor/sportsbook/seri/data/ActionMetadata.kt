/*
 * Holds a response's action metadata; missing keys fall back to type 2 and an empty message.
 */
package gr.valdelor.sportsbook.seri.data

import com.google.gson.annotations.SerializedName

data class ActionMetadata(
    @SerializedName("type")
    val type: Int? = 2,
    @SerializedName("message")
    val message: String? = ""
)
