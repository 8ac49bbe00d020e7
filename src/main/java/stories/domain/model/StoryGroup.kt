/*
 * Groups stories by id and type. Any StoryGroup matches any other as an item, while content
 * equality also compares the nested stories list.
 */
package stories.domain.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class StoryGroup(
    val id: Int = 0,
    val stories: List<Story> = emptyList(),
    val storyType: Int = 0,
    val thumbnail: Thumbnail? = null,
    val instantLaunch: Boolean = false
) : RecyclerItemDiff {
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is StoryGroup
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj.equals(this)
    }
}
