/*
 * Holds two Gson-read flags under the short keys "ie" and "uprd"; each getter maps null to false,
 * so both read as off unless set to true.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

class ForYouConfigDto(
  @SerializedName("ie") private val _isEnabled : Boolean? = false,
  @SerializedName("uprd") private val _updatePersonalizedRecommendationData : Boolean? = false
)
{
  val isEnabled get() = _isEnabled ?: false
  val updatePersonalizedRecommendationData get() = _updatePersonalizedRecommendationData ?: false
}
