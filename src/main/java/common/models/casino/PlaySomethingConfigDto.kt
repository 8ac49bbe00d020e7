/*
 * Holds a Gson-read enabled flag and history limits under short keys.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

class PlaySomethingConfigDto(
  @SerializedName("ie") private val _isEnabled : Boolean? = false,
  @SerializedName("het") private val _historyExpirationTime : Long? = 0L,
  @SerializedName("hme") private val _historyMaxEntries : Int? = 0
)
{
  val isEnabled get() = _isEnabled ?: false
  /**
   * Null values fall back to zero here and for historyMaxEntries below.
   */
  val historyExpirationTime get() = _historyExpirationTime ?: 0L
  val historyMaxEntries get() = _historyMaxEntries ?: 0
}
