/*
 * Wraps the ordered pills that RewardPills stacks top to bottom in list order.
 */
package stories.composables

data class RewardPillList(val pills: List<RewardPillItem>) {
    override fun toString(): String = "StoryThumbnailRewardsUiModel(pills=$pills)"
}
