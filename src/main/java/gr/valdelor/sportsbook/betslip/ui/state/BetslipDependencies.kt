/*
 * Groups the user helper and the data store helper so betslip code gets both together.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import common.helpers.DefaultDataStoreHelper
import common.helpers.SbCasinoUserHelper

class BetslipDependencies(
    val sbCasinoUserHelper: SbCasinoUserHelper,
    val defaultDataStoreHelper: DefaultDataStoreHelper
)
