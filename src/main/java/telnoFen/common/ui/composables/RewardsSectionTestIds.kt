/*
 * Test tag strings for a rewards section's title and its container.
 */
package telnoFen.common.ui.composables

enum class RewardsSectionTestIds(val value: String) {
    TITLE("rewards_section_title"),
    CONTAINER("rewards_container")
}
