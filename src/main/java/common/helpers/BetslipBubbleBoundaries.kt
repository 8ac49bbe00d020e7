/*
 * Stores the four corners of a betslip bubble as integer x/y points. A corner can be read from a
 * view, and each corner defaults to the origin.
 */
package common.helpers

import android.view.View

data class BetslipBubbleBoundaries(
    val upLeft: Location,
    val upRight: Location,
    val downLeft: Location,
    val downRight: Location
) {
    data class Location(
        val x: Int,
        val y: Int
    ) {
        companion object ViewLocationFactory {
            /**
             * A null view gives (0, 0). Float coordinates are cut toward zero by toInt, so a view
             * x of 12.9 becomes 12.
             */
            fun fromView(view: View?): Location = Location(
                x = view?.x?.toInt() ?: 0,
                y = view?.y?.toInt() ?: 0
            )
        }
    }

    /**
     * The no-argument form puts every corner at (0, 0).
     */
    constructor() : this(
        upLeft = Location(x = 0, y = 0),
        upRight = Location(x = 0, y = 0),
        downLeft = Location(x = 0, y = 0),
        downRight = Location(x = 0, y = 0)
    )
}
