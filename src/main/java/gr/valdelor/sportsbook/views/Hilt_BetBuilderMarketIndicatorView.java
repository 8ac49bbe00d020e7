/*
 * Builds a MaterialCardView that injects itself through Hilt once it is constructed. The
 * constructor asks generatedComponent() for the view component, casts it to
 * BetBuilderMarketIndicatorInjector and hands over this view, so the concrete class must be
 * BetBuilderMarketIndicatorView. The component manager is created lazily on first use and kept
 * afterwards.
 */
package gr.valdelor.sportsbook.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_BetBuilderMarketIndicatorView extends MaterialCardView implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public h componentManager;
    /**
     * Guards the injection so that it runs at most once per instance.
     */
    public boolean injected;

    public Hilt_BetBuilderMarketIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection is skipped in edit mode, where layout previews build the view without a
        // running component.
        if (!isInEditMode() && !injected) {
            injected = true;
            ((BetBuilderMarketIndicatorInjector) generatedComponent()).injectMarketIndicator((BetBuilderMarketIndicatorView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on first access, which here is during construction, and reused on
        // later calls.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
