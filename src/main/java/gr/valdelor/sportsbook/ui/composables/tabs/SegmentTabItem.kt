/*
 * Pairs a tab's display name with its test tag.
 */
package gr.valdelor.sportsbook.ui.composables.tabs

data class SegmentTabItem(
    val name: String,
    val testTag: String
) {
    override fun toString(): String = "SportsSegmentedTab(name=$name, testTag=$testTag)"
}
