/*
 * One statistic entry with a numeric id, kind and icon string, using -1 and UKNOWN as constructor
 * defaults.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeStatisticsTypeDto(
    @SerializedName("id") val id: Int? = -1,
    @SerializedName("type") val type: DanaeStatisticType? = DanaeStatisticType.UKNOWN,
    @SerializedName("icon") val icon: String? = null
)
