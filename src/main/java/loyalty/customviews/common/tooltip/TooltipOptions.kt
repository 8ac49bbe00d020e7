/*
 * Groups the vertical placement, horizontal anchoring, arrow placement and theme of one tooltip.
 */
package loyalty.customviews.common.tooltip

data class TooltipOptions(
    val verticalPosition: TooltipVerticalPosition,
    val horizontalPosition: TooltipAnchorPosition,
    val arrowPosition: TooltipArrowPosition,
    val theme: TooltipTheme
)
