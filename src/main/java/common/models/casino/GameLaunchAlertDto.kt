/*
 * Describes a game-launch alert read by Gson; a null type becomes -1 and a null showOnce becomes
 * true.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

class GameLaunchAlertDto(
  @SerializedName("type") private val _type : Int? = -1,
  @SerializedName("showOnce") private val _showOnce : Boolean? = true,
 ){
  val type get() = _type ?: -1
  val showOnce get() = _showOnce ?: true
 }
