package gr.valdelor.sportsbook.viewModels.hottab

import common.helpers.TerritoryManager

/**
 * Holder for the local configuration.
 */
class LocalConfigHolder(val localConfiguration: TerritoryManager)
