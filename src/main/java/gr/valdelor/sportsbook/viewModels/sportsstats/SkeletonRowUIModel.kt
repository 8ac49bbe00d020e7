/*
 * Gives a skeleton row that is VISIBLE only when isLastItem is true. False, null and the
 * no-argument constructor all give GONE.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

import android.view.View

data class SkeletonRowUIModel(val isLastItem: Boolean?) {
    val visibility: Int = if (isLastItem == true) View.VISIBLE else View.GONE

    constructor() : this(false)
}
