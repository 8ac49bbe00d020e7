/*
 * Gson target that maps the JSON keys id and title onto the nullable fields groupId and
 * groupTitle.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class MarketGroupDto(
  @SerializedName("id") val groupId: Int? = null,
  @SerializedName("title") val groupTitle: String? = null,
)
