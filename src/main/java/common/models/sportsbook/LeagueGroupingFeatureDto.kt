/*
 * Parses the WithLayoutRedesign flag, and the getter treats a null or missing value as false.
 */
package common.models.sportsbook

import com.google.gson.annotations.SerializedName

data class LeagueGroupingFeatureDto(@SerializedName("WithLayoutRedesign") private val withLayoutRedesign: Boolean? = false) {
	fun getWithLayoutRedesign(): Boolean = withLayoutRedesign ?: false
}
