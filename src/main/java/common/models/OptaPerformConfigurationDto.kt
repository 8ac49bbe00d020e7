/*
 * Maps Opta Perform settings. It turns the highlights polling interval from seconds into
 * milliseconds and copies the stream quality list.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class OptaPerformConfigurationDto(
  @SerializedName("hlsPiSec")
  private val _highlightsPollingIntervalSeconds: Long?,

  @SerializedName("sortedStreamQualities")
  private val _sortedStreamQualities: List<String>?,
) {
  /**
   * Stays null when the interval is absent, so callers can tell it apart from a real value; 5
   * seconds gives 5000.
   */
  val highlightsPollingIntervalMillis: Long?
    get() = _highlightsPollingIntervalSeconds?.let { it * 1000 }

  /**
   * toList builds a new list, so callers get an empty list or a copy, never null.
   */
  val sortedStreamQualities: List<String>
    get() = _sortedStreamQualities.orEmpty().toList()

}
