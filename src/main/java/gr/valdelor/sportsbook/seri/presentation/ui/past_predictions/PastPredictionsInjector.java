/*
 * Injection hook that Hilt_PastPredictionsFragment calls through its generated component.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions;

public interface PastPredictionsInjector {
    void injectPastPredictionsFragment(PastPredictionsFragment pastPredictionsFragment);
}
