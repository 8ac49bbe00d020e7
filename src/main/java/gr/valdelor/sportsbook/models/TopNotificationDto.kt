/*
 * Gson model for a top notification, mapping the short JSON keys to a title and an article URL.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class TopNotificationDto(@SerializedName("t") val title: String? = null, @SerializedName("u") val articleUrl: String? = null) {
    override fun toString(): String {
        return "TopNotificationDto(title=$title, articleUrl=$articleUrl)"
    }
}
