/*
 * Base for CommonActivity. It registers a context-available listener, and guarded by injected5, it
 * passes the activity to configureCommon once. Here inject() is not final, so subclasses may
 * override it.
 */
package common.activities;

public abstract class Hilt_CommonActivity extends BaseCommonActivity {

    public Hilt_CommonActivity() {
        super();
        this.injected5 = false;
        addOnContextAvailableListener(
                new CommonActivityInjector(this)
        );
    }

    @Override
    public void inject() {
        if (!injected5) {
            injected5 = true;
            ((CommonActivityCallback) generatedComponent()).configureCommon((CommonActivity) this);
        }
    }

    public boolean injected5;

}
