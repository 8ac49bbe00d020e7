/*
 * Holds a Gson-read enabled flag and a list of lobby strings, both null-guarded.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

class CasinoSpotlightConfigDto(
  @SerializedName("isEnabled") private val _isEnabled : Boolean? = false,
  @SerializedName("lobbies") private val _lobbies : List<String>? = emptyList()
) {
  val isEnabled get() = _isEnabled ?: false
  /**
   * A null list becomes an empty list, so callers can iterate without null checks.
   */
  val lobbies get() = _lobbies ?: emptyList()
}
