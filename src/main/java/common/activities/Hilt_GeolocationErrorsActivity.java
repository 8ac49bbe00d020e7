/*
 * Base for GeolocationErrorsActivity, built on CommonActivity. The constructor adds a
 * context-available listener, and inject() sends the activity to showErrors once, tracked by
 * injected34.
 */
package common.activities;

public abstract class Hilt_GeolocationErrorsActivity extends CommonActivity {

    public Hilt_GeolocationErrorsActivity() {
        super();
        this.injected34 = false;
        addOnContextAvailableListener(
                new GeolocationErrorsContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected34) {
            injected34 = true;
            ((GeolocationErrorsListener) generatedComponent()).showErrors((GeolocationErrorsActivity) this);
        }
    }

    public boolean injected34;

}
