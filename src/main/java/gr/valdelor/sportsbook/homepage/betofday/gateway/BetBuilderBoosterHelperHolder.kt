/*
 * Wraps a BetBuilderBoosterHelper so it can be passed around as one read-only property.
 */
package gr.valdelor.sportsbook.homepage.betofday.gateway

import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper

class BetBuilderBoosterHelperHolder(val betBuilderBoosterHelper: BetBuilderBoosterHelper)
