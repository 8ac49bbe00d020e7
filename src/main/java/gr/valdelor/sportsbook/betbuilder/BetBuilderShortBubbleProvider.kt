/*
 * Gives the bet-builder bubble text: the configured short name as dynamic text, or a string
 * resource when the configuration or short name is null.
 */
package gr.valdelor.sportsbook.betbuilder

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import common.helpers.TerritoryManager

class BetBuilderShortBubbleProvider(
    private val localConfiguration: TerritoryManager
) {
    fun createBubble() = localConfiguration.getCachedConfiguration()?.betBuilderConfiguration?.shortName?.let {
        UiText.DynamicText(it)
    } ?: UiText.ResourceText(R.string.bet_builder___short_bubble_title)
}
