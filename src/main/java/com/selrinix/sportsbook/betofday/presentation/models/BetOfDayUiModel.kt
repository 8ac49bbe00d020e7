package com.selrinix.sportsbook.betofday.presentation.models

/**
 * One item of the bet of the day carousel: a sport card, a top banner or a link banner. The
 * banner id tells the rows apart (it also builds their test tags).
 */
sealed interface BetOfDayUiModel {
    val bannerId: String

    /**
     * The data a sport card shows. A null odds banner flag counts as false.
     */
    data class SportData(
        val id: String,
        val bannerId: String,
        val shouldShowEnhancedOddsBanner: Boolean? = null,
        val shouldShowSuperEnhancedOddsBanner: Boolean? = null,
    )

    /**
     * A sport card; the subtype picks the layout of the sport (see SportsEnumType), several sports
     * share one.
     */
    sealed class SportUiModel(open val data: SportData) : BetOfDayUiModel {
        override val bannerId: String
            get() = data.bannerId

        data class FootballUiModel(override val data: SportData) : SportUiModel(data)
        data class BasketballUiModel(override val data: SportData) : SportUiModel(data)
        data class TennisUiModel(override val data: SportData) : SportUiModel(data)
        data class VolleyballUiModel(override val data: SportData) : SportUiModel(data)
        data class BeachVolleyballUiModel(override val data: SportData) : SportUiModel(data)
        data class AmericanFootballUiModel(override val data: SportData) : SportUiModel(data)
        data class BaseballUiModel(override val data: SportData) : SportUiModel(data)
        data class IceHockeyUiModel(override val data: SportData) : SportUiModel(data)
        data class WaterPoloUiModel(override val data: SportData) : SportUiModel(data)
        data class RacingUiModel(override val data: SportData) : SportUiModel(data)
        data class CombatSportUiModel(override val data: SportData) : SportUiModel(data)
        data class EntertainmentUiModel(override val data: SportData) : SportUiModel(data)
        data class PoliticsUiModel(override val data: SportData) : SportUiModel(data)
        data class Default(override val data: SportData) : SportUiModel(data)
        data class Unknown(override val data: SportData) : SportUiModel(data)
    }

    /**
     * A banner that links out: the largest image present is shown (x3, then x2, then x1), with an
     * action button when it has a title.
     */
    data class LinkBanner(
        override val bannerId: String,
        val url: String?,
        val imageX1: String?,
        val imageX2: String?,
        val imageX3: String?,
        val animatedImage: String?,
        val actionButtonTitle: String?,
        val onClick: () -> Unit,
    ) : BetOfDayUiModel
}
