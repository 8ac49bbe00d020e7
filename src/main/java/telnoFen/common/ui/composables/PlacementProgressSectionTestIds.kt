/*
 * Test tag strings for the placement progress card, its two value texts and its bar.
 */
package telnoFen.common.ui.composables

enum class PlacementProgressSectionTestIds(val value: String) {
    SECTION("placement_progress_section"),
    CURRENT_VALUE("placement_progress_current_value"),
    TARGET_VALUE("placement_progress_target_value"),
    PROGRESS_BAR("placement_progress_bar")
}
