/*
 * Bundles a position, optional shared View, story groups and vertical string.
 */
package stories.data

import android.view.View
import stories.domain.model.StoryGroup

data class StoryNavigationData(val position: Int, val sharedView: View?, val storyGroups: List<StoryGroup>, val vertical: String)
