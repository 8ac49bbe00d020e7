/*
 * Holds one Gson-read enabled flag under the key "ie", read as false when null.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

class OperatorRecommendationConfigDto(
  @SerializedName("ie") private val _isEnabled : Boolean? = false
)
{
  val isEnabled get() = _isEnabled ?: false
}
