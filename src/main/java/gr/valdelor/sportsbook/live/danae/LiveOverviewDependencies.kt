/*
 * Bundles the local configuration, odds formatter and stepper selection resolver used by live
 * overview code, so they travel as one object.
 */
package gr.valdelor.sportsbook.live.danae

import common.helpers.LocalConfiguration
import com.selrinix.sportsbook.stepper.domain.usecase.ResolveStepperSelection
import com.selrinix.utils.format.odds.OddsFormatter3

class LiveOverviewDependencies(
    val localConfiguration: LocalConfiguration,
    val oddsFormatter: OddsFormatter3,
    val getStepperCardState: ResolveStepperSelection
)
