/*
 * Maps the first three virtual race finish positions to a placement key, a string resource id and
 * the numeric position, which runs from 1 to 3.
 */
package gr.valdelor.sportsbook.constants

import com.betano.sportsbook.R

enum class VirtualRacingPlacementEnum(val placement: String, val placementIdString: Int, val position: Int) {
    FIRST_PLACEMENT("FinishPosition1", R.string.virtuals___results_placement_first, 1),
    SECOND_PLACEMENT("FinishPosition2", R.string.virtuals___results_placement_second, 2),
    THIRD_PLACEMENT("FinishPosition3", R.string.virtuals___results_placement_third, 3);

    companion object
}
