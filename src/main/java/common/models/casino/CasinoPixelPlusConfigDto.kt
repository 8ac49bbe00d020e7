/*
 * Reads the JSON key "enabled" and exposes it as isEnabled, with null meaning false.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

 class CasinoPixelPlusConfigDto(
  @SerializedName("enabled") private val _enabled : Boolean? = false
) {
  val isEnabled get() = _enabled ?: false
}
