/*
 * Lists the three reward pill layouts a view can switch between.
 */
package gr.valdelor.sportsbook.ui.widgets.rewards

enum class RewardPillViewVariant {
    DEFAULT, RISK_FREE, MEGA_ODDS;

    companion object
}
