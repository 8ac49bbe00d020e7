/*
 * Holds carousel state for bets of the day; the defaults give an empty list, no infinite or auto
 * scroll, and a ten-second interval.
 */
package com.selrinix.sportsbook.betofday.presentation.models

import com.selrinix.ui.carousel.models.CarouselItemsList

data class BetOfDayListUiModel(
    val betsOfDay: CarouselItemsList<BetOfDayUiModel> = CarouselItemsList(emptyList()),
    val infiniteScrollEnabled: Boolean = false,
    val autoScrollEnabled: Boolean = false,
    val autoScrollIntervalSeconds: Int = 10,
)
