/*
 * Single-argument callback that dispatches on id. The argument's type must match the id, or the
 * cast throws ClassCastException. Id 0 applies a theme resource, id 1 opens a URL in-app, id 2
 * stores limit data, and any other id shows a panel with a slide-up animation.
 */
package gr.valdelor.sportsbook.activities;

import android.app.ActivityOptions;

import arch.navigation_actions.utils.panel.PanelData;

import com.betano.sportsbook.R;

import common.services.responsible_gaming.limits.model.LimitAboveThreshold;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SbActivityConsumer implements Function1 {
    public final int id;
    public final SbActivity activity;

    public SbActivityConsumer(SbActivity sbActivity, int i) {
        this.id = i;
        this.activity = sbActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        SbActivity sbActivity = this.activity;
        switch (i) {
            case 0:
                // Id 0 expects an Integer theme resource id; null would fail on intValue().
                Integer id = (Integer) obj;
                int i2 = SbActivity.REQUEST_CODE;
                // getClass() throws NullPointerException if the activity is null, before the theme
                // is applied.
                sbActivity.getClass();
                sbActivity.setTheme(id.intValue());
                return null;
            case 1:
                String it = (String) obj;
                int i3 = SbActivity.REQUEST_CODE;
                // The flags match BalanceFragmentListener.onOpenUrl, so URLs opened this way
                // behave the same.
                sbActivity.openUrlInApp(it, true, false);
                // Cases 0 and 1 return null while the others return Unit, so callers should not
                // rely on the result.
                return null;
            case 2:
                LimitAboveThreshold it2 = (LimitAboveThreshold) obj;
                sbActivity.limitsViewModel.setLimits(it2);
                return Unit.INSTANCE;
            default:
                PanelData it3 = (PanelData) obj;
                // Uses the same slide-up-over and hold animations as the notification panel in the
                // balance listeners.
                sbActivity.appNavigator.showPanelWithOptions(it3, ActivityOptions.makeCustomAnimation(sbActivity, R.anim.slide_up_in_over_other, R.anim.slide_hold));
                return Unit.INSTANCE;
        }
    }
}
