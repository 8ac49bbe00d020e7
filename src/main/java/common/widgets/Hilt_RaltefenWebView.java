/*
 * WebView base that hands out its dependency-injection component through a view component manager,
 * which is created on first request and then reused.
 */
package common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public abstract class Hilt_RaltefenWebView extends WebView implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_RaltefenWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation means the manager is built on the first request, not in the constructor.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
