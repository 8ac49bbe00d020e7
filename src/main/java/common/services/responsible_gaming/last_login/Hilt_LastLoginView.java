package common.services.responsible_gaming.last_login;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.h;

/**
 * Base view that creates its injection component manager lazily on first request.
 */
public abstract class Hilt_LastLoginView extends FrameLayout implements dagger.hilt.internal.b_2 {
    public h componentManager;
    public boolean injected;

    /**
     * Creates the manager on first call and reuses it afterwards; the check is not synchronized,
     * so it is meant for a single thread.
     */
    @Override
    public final Object n1() {
        if (this.componentManager == null) {
            this.componentManager = new h(this);
        }
        return this.componentManager.n1();
    }

    public Hilt_LastLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
