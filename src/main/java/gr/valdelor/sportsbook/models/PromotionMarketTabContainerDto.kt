/*
 * Titled group of promotion market tabs, with both the title and the tab list nullable.
 */
package gr.valdelor.sportsbook.models

data class PromotionMarketTabContainerDto(
        val title: String? = null,
        val tabs: List<PromotionMarketTabDto>? = null
)
