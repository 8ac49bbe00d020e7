/*
 * Top-level my-badges response; the progress is read from data.badges.verifiedPlayer, each step
 * nullable.
 */
package social.core.data.models.badges

import com.google.gson.annotations.SerializedName

data class MyBadgesResponseDto(
    @SerializedName("data") val data: MyBadgesDataDto? = null,
)
