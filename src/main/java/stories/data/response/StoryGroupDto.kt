/*
 * Holds one group of stories parsed by Gson into private nullable fields. Its getters supply
 * fallbacks: 0 for id and type, false for instantLaunch and an empty list for stories, while
 * thumbnail may be null. equals and hashCode use the raw fields, so the stories lists are compared
 * element by element through StoryDto.equals.
 */
package stories.data.response

import com.google.gson.annotations.SerializedName

@Suppress("PrivatePropertyName")
class StoryGroupDto {
    @SerializedName(value = "id")
    private var _id: Int? = null

    @SerializedName(value = "stories")
    private var _stories: List<StoryDto>? = null

    @SerializedName(value = "type")
    private var _storyType: Int? = null

    @SerializedName(value = "thumbnail")
    private var _thumbnail: ThumbnailDto? = null

    @SerializedName(value = "instantLaunch")
    private var _instantLaunch: Boolean? = null

    /**
     * 0 is also the fallback, so a payload id of 0 and a missing id look the same to callers.
     */
    val id: Int
        get() = _id ?: 0

    val instantLaunch: Boolean
        get() = _instantLaunch ?: false

    val stories: List<StoryDto>
        get() = _stories ?: emptyList()

    val storyType: Int
        get() = _storyType ?: 0

    val thumbnail: ThumbnailDto?
        get() = _thumbnail

    /**
     * Prints the raw fields. The stories list prints each story through StoryDto.toString, so the
     * output grows with the size of the group.
     */
    override fun toString() = StringBuilder()
        .append("StoryGroupDto(_id=")
        .append(_id)
        .append(", _stories=")
        .append(_stories)
        .append(", _storyType=")
        .append(_storyType)
        .append(", _thumbnail=")
        .append(_thumbnail)
        .append(", _instantLaunch=")
        .append(_instantLaunch)
        .append(")")
        .toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryGroupDto) return false

        if (_id != other._id) return false
        if (_stories != other._stories) return false
        if (_storyType != other._storyType) return false
        if (_thumbnail != other._thumbnail) return false
        if (_instantLaunch != other._instantLaunch) return false
        return true
    }

    override fun hashCode(): Int {
        var result = _id?.hashCode() ?: 0
        result = 31 * result + (_stories?.hashCode() ?: 0)
        result = 31 * result + (_storyType?.hashCode() ?: 0)
        result = 31 * result + (_thumbnail?.hashCode() ?: 0)
        result = 31 * result + (_instantLaunch?.hashCode() ?: 0)
        return result
    }
}
