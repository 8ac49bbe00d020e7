/*
 * Registers a ContextAvailableCallback, built with this activity and label 2, at construction;
 * inject sets its flag first, then hands the activity to the WalkThroughHandler cast from
 * generatedComponent, so it runs at most once.
 */
package gr.valdelor.sportsbook.activities;

import common.activities.ContextAvailableCallback;

public abstract class Hilt_WalkThroughActivity extends BaseActivity {

    public boolean componentInjected =  false;

    public Hilt_WalkThroughActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 2));
    }

    @Override
    public final void inject() {
        if (!componentInjected) {
            componentInjected = true;
            final WalkThroughHandler handler = (WalkThroughHandler)this.generatedComponent();
            handler.handle((WalkThroughActivity)this);
        }
    }
}
