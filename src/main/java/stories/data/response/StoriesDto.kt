/*
 * Wraps the story group list found under the "groups" key; the getter turns a missing list into an
 * empty one, while equality and hashing use the raw field, so null and an empty list are unequal.
 */
package stories.data.response

import com.google.gson.annotations.SerializedName

class StoriesDto {
    @SerializedName("groups")
    private var _storyGroups: List<StoryGroupDto>? = null

    @get:JvmName("getStoryGroups")
    val storyGroups: List<StoryGroupDto> get() = _storyGroups ?: emptyList()

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is StoriesDto -> false
            else -> _storyGroups == other._storyGroups
        }

    override fun hashCode(): Int = _storyGroups?.hashCode() ?: 0

    override fun toString(): String =
        buildString {
            append("StoriesDto(")
            append("_storyGroups=").append(_storyGroups)
            append(")")
        }
}
