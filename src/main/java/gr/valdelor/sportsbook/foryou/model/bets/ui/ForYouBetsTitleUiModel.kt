/*
 * Supplies the title and optional subtitle resources for a title component, with fixed test tags
 * for its view-more, title and subtitle parts.
 */
package gr.valdelor.sportsbook.foryou.model.bets.ui

import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitleVariant

data class ForYouBetsTitleUiModel(
    override val titleRes: Int,
    override val subtitleRes: Int?,
) : ComponentTitleVariant {
    override val overrideSubtitleRes = subtitleRes
    override val viewMoreTestTag = "bet_builder-for-you-view-more"
    override val titleTestTag = "bet_builder-for-you-title"
    override val subtitleTestTag = "bet_builder-for-you-subtitle"
}
