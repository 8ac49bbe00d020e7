/*
 * Holds one Gson-read flag; the getter turns a null value into false.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

class CasinoFiltersConfigDto(
  @SerializedName("isEnabled") private val _isEnabled : Boolean? = false
)
{
  val isEnabled get() = _isEnabled ?: false
}
