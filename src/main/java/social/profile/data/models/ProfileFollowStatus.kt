/*
 * Gson-parsed follow relationship for a profile: two integer status codes and two request ids,
 * each left null when its JSON key is absent.
 */
package social.profile.data.models

import com.google.gson.annotations.SerializedName

data class ProfileFollowStatus(
    @SerializedName("followingStatus")
    val followingStatus: Int? = null,
    @SerializedName("followerStatus")
    val followerStatus: Int? = null,
    @SerializedName("followingRequestId")
    val followingRequestId: Long? = null,
    @SerializedName("followerRequestId")
    val followerRequestId: Long? = null
)
