/*
 * Holds a player's standing parsed from short JSON keys; each public getter swaps a null backing
 * field for -1, 0 or an empty string, so callers never handle null.
 */
package com.selrinix.casino.lobby.uct.network.model

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

data class CasinoLobbyUctPlayerStatusDto(
   @SerializedName("r")   private val _ranking: Int? = -1,
   @SerializedName("s")   private val _score: Float? = 0f,
   @SerializedName("pt")  private val _prizeType: Int? = -1,
   @SerializedName("ptn") private val _prizeTypeName: String? = "",
   @SerializedName("pv")  private val _prizeValue: String? = "",
){
//TODO can we nullsafe these accessors? or delegate to them? we're instantiating defaults as is..?
   val ranking: Int get() = _ranking ?: -1
   /**
    * The float score is rounded to the nearest whole number, so 2.5 gives 3.
    */
   val score: Int get() = _score?.roundToInt() ?: 0
   val prizeType: Int get() = _prizeType ?: -1
   val prizeTypeName: String get() = _prizeTypeName ?: ""
   val prizeValue: String get() = _prizeValue ?: ""
}
