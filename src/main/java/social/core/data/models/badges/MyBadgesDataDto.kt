/*
 * Middle layer of the my-badges response, nesting the badges object under the data key.
 */
package social.core.data.models.badges

import com.google.gson.annotations.SerializedName

data class MyBadgesDataDto(
    @SerializedName("badges") val badges: MyBadgesDto? = null,
)
