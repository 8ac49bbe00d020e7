/*
 * Holds the list of dashboard error buttons, which is empty when built without arguments.
 */
package common.models.rewards.domain.error

data class MyDashboardErrorActions(val actions : List<MyDashboardErrorAction> = emptyList())
