/*
 * Contract for performing member injection into a BaseActivity instance.
 */
package gr.valdelor.sportsbook.activities;

public interface BaseActivityInjector {
    void injectActivity(final BaseActivity p0);
}
