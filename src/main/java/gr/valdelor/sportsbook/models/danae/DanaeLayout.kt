/*
 * Pairs the live overview layout with the live event layout, both declared non-null.
 */
package gr.valdelor.sportsbook.models.danae

data class DanaeLayout(
    val liveOverview: LiveOverviewLayout,
    val liveEvent: LiveEventLayout
)
