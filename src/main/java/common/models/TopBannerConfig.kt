/*
 * Holds top banner settings parsed by Gson; getters turn absent or null values into false or 0,
 * and the background color string becomes a dark flag through the nested enum.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class TopBannerConfig(
  @SerializedName("version")
  private val _version: Int? = 0,
  @SerializedName("backgroundColor")
  private val _backgroundColor: String? = null,
  @SerializedName("reverseContent")
  private val _reverseContent: Boolean? = false
) {
  val reverseContent: Boolean
    get() = _reverseContent ?: false

  val version: Int
    get() = _version ?: 0

  /**
   * The match ignores case, so "Dark" or "DARK" count as dark, while null or any other value does
   * not.
   */
  val isBackgroundDark: Boolean
    get() = BackgroundColor.fromMode(_backgroundColor) == BackgroundColor.DARK

  enum class BackgroundColor(val mode: String) {
    LIGHT("light"), DARK("dark");

    companion object {
      // Unknown or missing modes fall back to LIGHT
      fun fromMode(mode: String?): BackgroundColor = entries.firstOrNull { it.mode.equals(mode, ignoreCase = true) } ?: LIGHT
    }
  }
}
