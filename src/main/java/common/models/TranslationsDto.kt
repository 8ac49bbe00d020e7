/*
 * Carries localized labels and titles parsed by Gson, with one nullable backing field for each
 * JSON key. Each public getter returns an empty string when its key is absent or null, so readers
 * never receive null text.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * Localization and formatting strings.
 */
data class TranslationsDto(
  @SerializedName("cooldownText")
  private val _cooldownText: String? = null,
  @SerializedName("gamblingWarning")
  private val _gamblingWarning: String? = null,
  @SerializedName("lifetimePnlLabel")
  private val _lifetimePnlLabel: String? = null,
  @SerializedName("lifetimePnlTitle")
  private val _lifetimePnlTitle: String? = null,
  @SerializedName("monthlyPnlTitle")
  private val _monthlyPnlTitle: String? = null,
  @SerializedName("sessionPnlTitle")
  private val _sessionPnlTitle: String? = null,
  @SerializedName("sessionPnlLabel")
  private val _sessionPnlLabel: String? = null,
  @SerializedName("elapsedTimerLabel")
  private val _elapsedTimerLabel: String? = null
) {
  /**
   * A missing translation reads as an empty string. Code that must hide absent text therefore has
   * to check for emptiness rather than null.
   */
  val cooldownText: String
    get() = _cooldownText ?: ""
  val gamblingWarning: String
    get() = _gamblingWarning ?: ""
  val lifetimePnlLabel: String
    get() = _lifetimePnlLabel ?: ""
  val lifetimePnlTitle: String
    get() = _lifetimePnlTitle ?: ""
  val monthlyPnlTitle: String
    get() = _monthlyPnlTitle ?: ""
  val sessionPnlLabel: String
    get() = _sessionPnlLabel ?: ""
  val sessionPnlTitle: String
    get() = _sessionPnlTitle ?: ""
  val elapsedTimerLabel: String
    get() = _elapsedTimerLabel ?: ""
}
