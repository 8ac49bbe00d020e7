/*
 * Combines availability, visibility and a requested position into the single position the logo
 * should actually use.
 */
package common.views.video

import gr.valdelor.sportsbook.viewModels.StreamExclusivity

data class ExclusivityLogoState(
    val isAvailable: Boolean,
    val isVisible: Boolean,
    val displayPosition: StreamExclusivity.Position,
) {
    /**
     * Computed once at construction; available but not visible, for example, gives Hidden whatever
     * displayPosition holds.
     */
    val effectivePosition: StreamExclusivity.Position = if (!isAvailable || !isVisible) {
        StreamExclusivity.Position.Hidden
    } else {
        displayPosition
    }
}
