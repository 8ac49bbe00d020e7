/*
 * Supplies a Hilt component for a FrameLayout-based view. The component manager is built on the
 * first generatedComponent call and reused on later calls, without locking.
 */
package casino.widgets;

import android.content.Context;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

abstract class Hilt_FreeSpinsView extends FrameLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_FreeSpinsView(Context context) {
        super(context);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
