package common.services.responsible_gaming.top_notification.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base view that lazily builds its own component manager and exposes the generated component
 * through n1, so a subclass can be injected once attached.
 */
public abstract class Hilt_TopNotificationView extends FrameLayout implements dagger.hilt.internal.b_2 {
    public dagger.hilt.android.internal.managers.h componentManager;
    public boolean injected;

    @Override
    public final Object n1() {
        // Created on first request only, so constructing the view does no injection work; there is
        // no lock, so this is for main-thread use.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.h(this);
        }
        return this.componentManager.n1();
    }

    public Hilt_TopNotificationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
