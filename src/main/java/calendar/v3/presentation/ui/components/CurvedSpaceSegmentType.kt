/*
 * Five segment kinds as bare constants, carrying no data or behavior.
 */
package calendar.v3.presentation.ui.components

enum class CurvedSpaceSegmentType {
    COLUMN_SPACE,
    COLUMN_SPACE_SELECTED,
    CURVED_SPACE_LEFT,
    CURVED_SPACE_RIGHT,
    SPACE
}
