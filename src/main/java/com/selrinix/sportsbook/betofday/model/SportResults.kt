/*
 * Closed set of result variants: one data-carrying case per sport, plus Unavailable and Empty,
 * which carry nothing, so a when over it can be exhaustive.
 */
package com.selrinix.sportsbook.betofday.model

sealed class SportResults {
    /**
     * Unavailable and Empty are plain classes, so equality is by identity; test them with is, not
     * ==.
     */
    class Unavailable : SportResults()
    class Empty : SportResults()
    data class Football(val data: FootballResultsModel) : SportResults()
    data class IceHockey(val data: IceHockeyResultsModel) : SportResults()
    data class Baseball(val data: BaseballResultsModel) : SportResults()
    data class Basketball(val data: BasketballResultsModel) : SportResults()
    data class Volleyball(val data: VolleyballResultsModel) : SportResults()
    data class WaterPolo(val data: WaterPoloResultsModel) : SportResults()
    data class Tennis(val data: TennisResultsModel) : SportResults()
}
