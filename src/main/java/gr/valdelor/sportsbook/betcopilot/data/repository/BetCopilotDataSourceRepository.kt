/*
 * Gives code in the same module access to the copilot network data source through an internal
 * property and an internal constructor.
 */
package gr.valdelor.sportsbook.betcopilot.data.repository

import gr.valdelor.sportsbook.betcopilot.network.datasource.BetCopilotDataSourceImpl

class BetCopilotDataSourceRepository internal constructor(
    internal val betCopilotDataSource: BetCopilotDataSourceImpl
)
