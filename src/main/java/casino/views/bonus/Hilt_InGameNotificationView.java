/*
 * Supplies a Hilt component for a ConstraintLayout-based view. The ViewComponentManager is created
 * on the first generatedComponent call and reused on every later call.
 */
package casino.views.bonus;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_InGameNotificationView extends ConstraintLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_InGameNotificationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final Object generatedComponent() {
        // No lock guards this check, unlike a locked fragment variant, so concurrent first calls
        // could each build a manager.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
