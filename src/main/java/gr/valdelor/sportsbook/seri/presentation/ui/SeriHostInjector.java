/*
 * Type that Hilt_SeriHostFragment casts generatedComponent() to before injecting a
 * SeriHostFragment.
 */
package gr.valdelor.sportsbook.seri.presentation.ui;

public interface SeriHostInjector {
    void inject(SeriHostFragment fragment);
}
