/*
 * Lineup status decoded by Gson, where "1" gives Announced and "2" gives Expected.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class LineupsAnnouncementType {
    @SerializedName("1") Announced,
    @SerializedName("2") Expected,
}
