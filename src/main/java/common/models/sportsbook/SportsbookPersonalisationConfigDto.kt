/*
 * Wraps the live events personalisation config read from JSON key "hle"; it is null when absent.
 */
package common.models.sportsbook

import com.google.gson.annotations.SerializedName

data class SportsbookPersonalisationConfigDto(@SerializedName("hle")
                                         val highlightsLiveEventConfig: PersonalisationLiveEventsConfigDto? = null)
