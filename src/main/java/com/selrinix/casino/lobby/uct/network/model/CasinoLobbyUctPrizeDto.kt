/*
 * Holds one prize parsed from short JSON keys; getters return -1 or an empty string when a backing
 * field is null.
 */
package com.selrinix.casino.lobby.uct.network.model

import com.google.gson.annotations.SerializedName

data class CasinoLobbyUctPrizeDto(
   @SerializedName("pt")  private val _type: Int? = -1,
   @SerializedName("ptn") private val _typeName: String? = "",
   @SerializedName("pv")  private val _value: String? = "",
){
   val type: Int get() = _type ?: -1
   val typeName: String get() = _typeName ?: ""
   val value: String get() = _value ?: ""
}
