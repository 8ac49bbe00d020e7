/*
 * Contract that the fragment's component is cast to, so that it can inject a ForYouFragment's
 * dependencies.
 */
package gr.valdelor.sportsbook.foryou.ui;

public interface ForYouFragment_GeneratedInjector {
    void injectForYouFragment(ForYouFragment forYouFragment);
}
