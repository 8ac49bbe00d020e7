/*
 * Contract that the generated component is cast to so it can inject a BaseActivity.
 */
package casino.activities;

public interface BaseActivityInjector {
    void inject(BaseActivity baseActivity);
}
