/*
 * Abstract compose-view base that creates its Hilt view component manager on the first
 * generatedComponent call, reuses it on every later call and returns that manager's component.
 */
package common.views.betslipbubble;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.ui.platform.AbstractComposeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_BetslipBubbleComposeView extends AbstractComposeView implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_BetslipBubbleComposeView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    @Override
    public final Object generatedComponent() {
        // Because creation is lazy, the manager exists only once something asks for the component.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
