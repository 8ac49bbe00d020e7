/*
 * Member-injection hook for BetCopilotFragment, called from Hilt_BetCopilotFragment.inject.
 */
package gr.valdelor.sportsbook.betcopilot.ui;

public interface BetCopilotFragment_GeneratedInjector {
   void injectBetCopilotFragment(BetCopilotFragment fragment);
}
