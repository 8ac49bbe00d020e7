/*
 * Two condition modes, each of which keeps its lowercase string form in value.
 */
package common.models.rewards.domain.error

enum class MyDashboardErrorCondition(val value: String) {
    ANY("any"),
    ALL("all")
}
