/*
 * One profile overview tab with a name and an Int type; both stay null if absent.
 */
package social.config.data.models.profile

import com.google.gson.annotations.SerializedName

data class ProfileOverviewTabDto(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: Int? = null
)
