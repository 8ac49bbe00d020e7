/*
 * Wraps a SearchAndCopilotDataSource and exposes it as its only member.
 */
package gr.valdelor.sportsbook.searchcopilot.data.repository

import gr.valdelor.sportsbook.searchcopilot.framework.datasource.SearchAndCopilotDataSource

class SearchAndCopilotRepository(val dataSource: SearchAndCopilotDataSource)
