/*
 * Lists the choices for placing a tooltip's arrow, including alignment with the anchor view's
 * center.
 */
package loyalty.customviews.common.tooltip

enum class TooltipArrowPosition {
    START,
    CENTER,
    END,
    ANCHOR_VIEW_CENTER
}
