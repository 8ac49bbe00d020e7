/*
 * Pairs a top event with integer x, y and height values.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model

data class QuickStatisticsUiItem(val event: TopEventUiModel, val x: Int, val y: Int, val height: Int)
