/*
 * Holds Gson-read lobby cache settings: an enabled flag and an expiration interval.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

class LobbyCacheConfigDto(
  @SerializedName("enabled") private val _isEnabled : Boolean? = false,
  @SerializedName("expirationInterval") private val _expirationIntervalMinutes : Int? = -1
)
{
  val isEnabled get() = _isEnabled ?: false
  /**
   * Null becomes -1, the same value the constructor defaults to.
   */
  val expirationIntervalMinutes get() = _expirationIntervalMinutes ?: -1
}
