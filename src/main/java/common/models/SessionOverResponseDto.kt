/*
 * Holds the summary sent when a session ends. There are no defaults, so each value must be passed,
 * even if null.
 */
package common.models

import com.google.gson.annotations.SerializedName

class SessionOverResponseDto constructor(
    @SerializedName("sessionDurationInSeconds")
    val sessionDurationInSeconds: Int?,
    @SerializedName("totalStakes")
    val totalStakes: Double?,
    @SerializedName("totalWins")
    val totalWins: Double?,
    @SerializedName("netBalance")
    val netBalance: Double?
)
