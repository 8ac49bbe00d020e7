/*
 * Holds an optional PhaseDto for a standings container, with its own toString label.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.sportsbook.network.model.PhaseDto

data class StandingsContainerUiModel(val phase: PhaseDto?) {
    override fun toString(): String = "StandingsContainerUIModel(phase=$phase)"
}
