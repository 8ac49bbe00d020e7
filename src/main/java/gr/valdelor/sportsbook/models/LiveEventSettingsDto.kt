/*
 * Settings read from JSON: filter lists keyed by string and tutorials keyed by integer, both
 * nullable.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

class LiveEventSettingsDto(
  @SerializedName("tabs")
  val tabs: Map<String, List<MarketFilterDto>>? = null,
  @SerializedName("marketTutorials")
  val marketTutorials: Map<Int, FilterTutorialDto>? = null
)
