/*
 * Base for WebViewActivity, built on CommonActivity. A context-available listener is added at
 * construction, and inject() passes the activity to onWebViewReady once, guarded by injected39.
 */
package common.activities;

public abstract class Hilt_WebViewActivity extends CommonActivity {

    public Hilt_WebViewActivity() {
        super();
        this.injected39 = false;
        addOnContextAvailableListener(
                new WebViewContextAvailableListener(this)
        );
    }

    @Override
    public final void inject() {
        if (!injected39) {
            injected39 = true;
            ((WebViewActivityCallback) generatedComponent()).onWebViewReady((WebViewActivity) this);
        }
    }

    public boolean injected39;

}
