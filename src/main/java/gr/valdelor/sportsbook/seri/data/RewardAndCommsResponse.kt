/*
 * Generic response envelope pairing a payload of type T with action metadata; both are null when
 * absent.
 */
package gr.valdelor.sportsbook.seri.data

import com.google.gson.annotations.SerializedName

data class RewardAndCommsResponse<T>(
    @SerializedName("payload") var payload: T? = null,
    @SerializedName("actionMetadata") var actionMetadata: ActionMetadata? = null
)
