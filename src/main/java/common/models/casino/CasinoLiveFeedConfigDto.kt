/*
 * Wraps one Gson-read enabled flag, exposed as false whenever the field is null.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

class CasinoLiveFeedConfigDto(
  @SerializedName("isEnabled") private val _isEnabled : Boolean? = false
)
{
  val isEnabled get() = _isEnabled ?: false
}
