/*
 * Holds the Gson-parsed offers design flag, which is null when the JSON field is missing or null.
 */
package gr.valdelor.sportsbook.offersDesign

import com.google.gson.annotations.SerializedName

data class OffersDesignConfigDto(
    @SerializedName("newIconsEnabled") val newIconsEnabled: Boolean?
)
