/*
 * Contract that the generated component is cast to so it can inject a CasinoActivity.
 */
package casino.activities;

public interface CasinoActivityInjector {
    void inject(CasinoActivity casinoActivity);
}
