/*
 * Base FrameLayout for the self-exclusion view that gives Hilt its generated component, creating
 * the component manager lazily.
 */
package common.services.responsible_gaming.self_exclusion.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class Hilt_SelfExclusionView extends FrameLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public dagger.hilt.android.internal.managers.ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_SelfExclusionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final Object generatedComponent() {
        // The manager is built on first request and reused afterwards, so repeated calls return
        // the same manager's component; injected is neither read nor set here.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
