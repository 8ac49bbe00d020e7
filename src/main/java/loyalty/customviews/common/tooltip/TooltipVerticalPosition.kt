/*
 * Says whether a tooltip is placed below or above its anchor view.
 */
package loyalty.customviews.common.tooltip

enum class TooltipVerticalPosition {
    BELOW_ANCHOR,
    ABOVE_ANCHOR
}
