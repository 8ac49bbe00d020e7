package gr.valdelor.sportsbook.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base view of SelectionButton that builds its component manager lazily and injects the button
 * once. A LinearLayout, as its row layout lays the odds and original odds texts side by side.
 */
public abstract class Hilt_SelectionButton extends LinearLayout implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    /** The constructors each call this; the flag keeps a second call from injecting again. */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SelectionButtonInjector) generatedComponent()).injectSelectionButton((SelectionButton) this);
        }
    }

    public Hilt_SelectionButton(Context context) {
        super(context);
    }

    public Hilt_SelectionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Hilt_SelectionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
