/*
 * Immutable snapshot of the tutorial flag, story groups and selected position.
 */
package stories.viewmodels.states

import stories.domain.model.StoryGroup

data class StoryActivityState(
    val showTutorial: Boolean,
    val stories: List<StoryGroup>,
    val currentStoryGroupPosition: Int,
)
