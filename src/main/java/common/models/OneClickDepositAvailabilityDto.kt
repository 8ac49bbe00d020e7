/*
 * Wraps a one-click deposit availability response. A user is eligible only when the method URL is
 * non-empty and the request id is above zero, so a missing value in either field gives false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class OneClickDepositAvailabilityDto(
  @SerializedName("MethodUrl")
  private val _methodUrl: String?,
  @SerializedName("FrameHeight")
  private val _frameHeight: Int?,
  @SerializedName("DepositRequestId")
  private val _depositRequestId: Long?,
){
  val methodUrl: String
    get() = _methodUrl ?: ""

  val depositRequestId: Long
    get() = _depositRequestId ?: 0L

  fun isUserEligible(): Boolean
    = methodUrl.isNotEmpty() && depositRequestId > 0L

}
