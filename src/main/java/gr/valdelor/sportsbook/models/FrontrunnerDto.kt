/*
 * Gson-mapped wrapper around an optional list of nav items read from the JSON key n.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class FrontrunnerDto(
    @SerializedName("n") val navItems: ArrayList<NavItemDto>? = null
) {
    override fun toString(): String {
        return "FrontrunnerDto(navItems=$navItems)"
    }
}
