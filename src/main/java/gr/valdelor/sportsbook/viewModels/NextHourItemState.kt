/*
 * Wraps a next-hours DTO with a mutable selected flag, initially false.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.NextHoursDto

class NextHourItemState(
    val model: NextHoursDto
) {
    var selected = false
}
