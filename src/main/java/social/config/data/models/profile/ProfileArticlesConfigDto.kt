/*
 * Article id for influence performance, a non-null Int with no default, unlike the sibling DTOs.
 */
package social.config.data.models.profile

import com.google.gson.annotations.SerializedName

data class ProfileArticlesConfigDto(
    @SerializedName("influencePerformanceArticleId")
    val influencePerformanceArticleId: Int
)
