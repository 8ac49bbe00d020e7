/*
 * Gson wrapper that holds only a nullable list of navigation items under key n.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class OpCouponDto(
    @SerializedName("n") val navItems : ArrayList<NavItemDto>? = null
)
