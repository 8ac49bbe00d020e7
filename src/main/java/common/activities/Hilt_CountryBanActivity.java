/*
 * Base for CountryBanActivity. A context-available listener is added at construction, and the
 * first inject() passes the activity to configureCountryBan while injected33 blocks repeats.
 */
package common.activities;

public abstract class Hilt_CountryBanActivity extends BaseCommonActivity {

    public Hilt_CountryBanActivity() {
        super();
        this.injected33 = false;
        addOnContextAvailableListener(
                new CountryBanContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected33) {
            injected33 = true;
            ((CountryBanActivityCallback) generatedComponent()).configureCountryBan((CountryBanActivity) this);
        }
    }

    public boolean injected33;

}
