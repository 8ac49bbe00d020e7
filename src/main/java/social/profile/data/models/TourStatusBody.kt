/*
 * Request body carrying a single required integer tourType.
 */
package social.profile.data.models

import com.google.gson.annotations.SerializedName

data class TourStatusBody(
    @SerializedName("tourType")
    val tourType: Int
)
