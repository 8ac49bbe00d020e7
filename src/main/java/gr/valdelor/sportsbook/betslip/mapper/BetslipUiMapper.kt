/*
 * Holds the collaborators a betslip UI mapper needs, all passed in through its constructor and
 * kept private.
 */
package gr.valdelor.sportsbook.betslip.mapper

import com.selrinix.utils.format.odds.OddsFormatter3
import common.helpers.TaxBreakdownCalculator
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.helpers.BetslipBonusChecker

/**
 * Parameter names do not match their types, for example localConfiguration is a TerritoryManager.
 */
class BetslipUiMapper(
        private val localConfiguration: TerritoryManager,
        private val taxHelper: TaxBreakdownCalculator,
        private val oddsFormatter: OddsFormatter3,
        private val betslipPlaceButtonValidationUseCase: BetslipBonusChecker,
        private val accaBonusUiModelMapper: AccaBonusUiModelMapper,
)
