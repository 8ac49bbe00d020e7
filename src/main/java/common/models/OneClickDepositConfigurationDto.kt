/*
 * Exposes the one-click deposit switches for sportsbook and casino, plus the polling limits. Each
 * absent JSON value reads as false or 0.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class OneClickDepositConfigurationDto(
  @SerializedName("sportsbookEnabled")
  private val _sportsbookEnabled: Boolean?,

  @SerializedName("casinoEnabled")
  private val _casinoEnabled: Boolean?,

  @SerializedName("pollingIntervalInSeconds")
  private val _pollingIntervalInSeconds: Int?,

  @SerializedName("maxPollCount")
  private val _maxPollCount: Int?,
) {
  val sportsbookEnabled: Boolean
    get() = _sportsbookEnabled ?: false

  val casinoEnabled: Boolean
    get() = _casinoEnabled ?: false

  /**
   * A missing interval or count reads as 0, so callers cannot tell an absent value from an
   * explicit zero.
   */
  val pollingIntervalInSeconds: Int
    get() = _pollingIntervalInSeconds ?: 0

  val maxPollCount: Int
    get() = _maxPollCount ?: 0
}
