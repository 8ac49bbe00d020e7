/*
 * Holds one betslip tab's id, name and position, filled from a network tab DTO.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.BetslipTabDto

data class BetslipTabViewModel(val id: Int, val name: String, val index: Int) {
    constructor(betslipTabDto: BetslipTabDto, index: Int) : this(betslipTabDto.id, betslipTabDto.name, index)

}
