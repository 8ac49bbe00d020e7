/*
 * Lists the ranking periods, each with a numeric value that runs opposite to declaration order.
 */
package social.profile.presentation.models.influencePoints

enum class PointsRankPeriod(val value: Int) {
    LAST_7_DAYS(2), LAST_30_DAYS(1), ALL_TIME(0)
}
