/*
 * Registers a context-available listener at construction so injection runs once the context
 * exists; inject sets its flag before injecting, so any later call does nothing.
 */
package gr.valdelor.sportsbook.activities;

import common.activities.CommonActivity;

abstract class Hilt_BaseActivity extends CommonActivity {
    public boolean componentInjected = false;

    public Hilt_BaseActivity() {
        super();
        this.addOnContextAvailableListener(new HiltBaseActivityContextListener(this));
    }

    @Override
    public void inject() {
        if (!componentInjected) {
            this.componentInjected = true;
            // generatedComponent must implement BaseActivityInjector, or this cast throws
            // ClassCastException.
            final BaseActivityInjector handler = (BaseActivityInjector)this.generatedComponent();
            handler.injectActivity((BaseActivity)this);
        }
    }
}
