/*
 * Marker interface that the settings fragment's generated component is cast to during attach; it
 * declares no members.
 */
package gr.valdelor.sportsbook.betslip.ui.settings;

public interface BetslipSettingsInjector {
}
