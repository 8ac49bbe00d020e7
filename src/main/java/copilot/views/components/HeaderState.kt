/*
 * Header sizes, each with a height fraction from 1 down to 0.2.
 */
package copilot.views.components

enum class HeaderState(val headerHeightPercent: Float) {
    FULL_SCREEN(1f),
    HEADER_40(0.40f),
    HEADER_20(0.20f),
}
