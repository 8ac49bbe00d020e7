/*
 * Carries Gson-read game-info and onboarding settings; each nullable backing field is private and
 * read through a getter that substitutes the same default the constructor declares.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

class CasinoGameInfoConfigDto(
  @SerializedName("isEnabled") private val _isEnabled : Boolean? = false,
  @SerializedName("isOnBoardingEnabled") private val _isOnBoardingEnabled : Boolean? = false,
  @SerializedName("onBoardingImageUrl") private val _onBoardingImageUrl : String? = "",
  @SerializedName("onBoardingVideoUrl") private val _onBoardingVideoUrl : String? = "",
  @SerializedName("onBoardingDisplayTimes") private val _onBoardingDisplayTimes : Int? = 1
)
{
  val isEnabled get() = _isEnabled ?: false
  val isOnBoardingEnabled get() = _isOnBoardingEnabled ?: false
  val onBoardingImageUrl get() = _onBoardingImageUrl ?: ""
  val onBoardingVideoUrl get() = _onBoardingVideoUrl ?: ""
  /**
   * Falls back to 1 rather than 0, matching the constructor default.
   */
  val onBoardingDisplayTimes get() = _onBoardingDisplayTimes ?: 1
}
