/*
 * Declares the entry point that receives a SearchAndCopilotFragment for member injection.
 */
package gr.valdelor.sportsbook.searchcopilot.ui;

public interface SearchFragmentInjector {
    void inject(SearchAndCopilotFragment searchAndCopilotFragment);
}
