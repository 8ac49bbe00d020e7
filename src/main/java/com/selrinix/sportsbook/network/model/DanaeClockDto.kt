/*
 * Gson model of a match clock: whether it is stopped, and the elapsed seconds.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class DanaeClockDto(
    @SerializedName("clockStopped")
    val clockStopped: Boolean,
    @SerializedName("secondsSinceStart")
    val secondsSinceStart: Int
)
