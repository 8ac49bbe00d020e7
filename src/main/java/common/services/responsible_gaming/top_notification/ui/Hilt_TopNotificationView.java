/*
 * Base ConstraintLayout that builds one ViewComponentManager the first time generatedComponent is
 * called and then returns that manager's component. The injected flag starts false and is not
 * changed here.
 */
package common.services.responsible_gaming.top_notification.ui;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class Hilt_TopNotificationView extends ConstraintLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.ViewComponentManager componentManager;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Later calls reuse the manager created here, so every call returns the component of that
        // one manager.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    public Hilt_TopNotificationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
