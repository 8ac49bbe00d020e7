/*
 * Lists the sport kinds that quick stats tells apart: football, tennis, basketball and OTHER.
 */
package gr.valdelor.sportsbook.viewModels.quickstats

enum class QuickStatsSport {
    FOOTBALL,
    TENNIS,
    BASKETBALL,
    OTHER
}
