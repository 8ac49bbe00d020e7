/*
 * Keeps a constructor-supplied BetBuilderBoosterHelper as a private property and declares no body.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator

import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper

class BetBuilderBoosterIndicatorMapper(
    private val betBuilderBoosterHelper: BetBuilderBoosterHelper
)
