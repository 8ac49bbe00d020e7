/*
 * Holds the test tag string for the progress section's title text.
 */
package telnoFen.common.ui.composables

enum class ProgressSectionTestIds(val value : String) {
    TITLE("progress_section_title")
}
