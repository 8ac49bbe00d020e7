/*
 * Holds a group key, a description and a reward list that Gson reads from the "prizes" key; any of
 * the three may be null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class ConditionalRewardDto(
    @SerializedName("groupKey")
    val groupKey: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("prizes")
    val rewards: List<SbMissionRewardDto>? = null
)
