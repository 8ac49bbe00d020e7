/*
 * Maps a story group payload to its domain group. Each story goes through StoryMapper in payload
 * order, and the thumbnail goes through ThumbnailMapper only when present, otherwise staying null.
 */
package stories.data.mappers

import com.selrinix.network.base.Converter
import stories.data.response.StoryGroupDto
import stories.domain.model.StoryGroup

class StoryListMapper(
    private val storyMapper: StoryMapper,
    private val thumbnailMapper: ThumbnailMapper
) : Converter<StoryGroupDto, StoryGroup> {
    override fun map(data: StoryGroupDto): StoryGroup {
        return StoryGroup(
            id = data.id,
            stories = data.stories.map { story -> storyMapper.map(story) },
            storyType = data.storyType,
            thumbnail = data.thumbnail?.let { thumbnailMapper.map(it) },
            instantLaunch = data.instantLaunch
        )
    }
}
