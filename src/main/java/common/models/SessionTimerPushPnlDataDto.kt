/*
 * Holds the nullable profit, loss and wagered totals nested inside a pushed session timer event.
 */
package common.models

import com.google.gson.annotations.SerializedName

class SessionTimerPushPnlDataDto(
    @SerializedName(value = "Profit") val profit: Double?,
    @SerializedName(value = "Loss") val loss: Double?,
    @SerializedName(value = "Wagered") val wagered: Double?
)
