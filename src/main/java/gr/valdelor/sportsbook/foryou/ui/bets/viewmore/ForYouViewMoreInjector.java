/*
 * Injection entry point: Hilt_ForYouViewMoreFragment casts its generated component to this type
 * and passes itself in.
 */
package gr.valdelor.sportsbook.foryou.ui.bets.viewmore;

public interface ForYouViewMoreInjector {
    public void inject(ForYouViewMoreFragment forYouViewMoreFragment);
}
