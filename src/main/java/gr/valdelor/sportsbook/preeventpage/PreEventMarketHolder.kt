/*
 * Wraps a single market view model for the pre-event page.
 */
package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.viewModels.MarketViewModel

class PreEventMarketHolder (val market: MarketViewModel)
