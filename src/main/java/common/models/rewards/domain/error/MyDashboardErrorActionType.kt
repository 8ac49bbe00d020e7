/*
 * Action kinds an error button can trigger; MyDashboardErrorAction defaults to RETRY.
 */
package common.models.rewards.domain.error

enum class MyDashboardErrorActionType {
    RETRY,
    BACK,
    LOGIN
}
